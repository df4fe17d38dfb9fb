package cp;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.color.ColorSpace;
import java.awt.dnd.DropTargetListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ColorConvertOp;
import java.awt.image.FilteredImageSource;
import java.awt.image.PixelGrabber;
import java.awt.image.RGBImageFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public class Menu extends JFrame implements DropTargetListener
{

	/**
	 * Per-channel copies of the last image passed to ReadPic, one entry per pixel. Each entry is
	 * the 0..255 channel value minus 128.
	 */
	private byte[] r, b, g, a;
	/**
	 * Shared scratch fields. resize, ReadPixel and the sepia handler overwrite w and h, and
	 * ReadPic and DrawPic overwrite n, so read them only right after the call that set them.
	 */
	private int w, h, n;
	/**
	 * Keluar stops closing frames, and does not exit, when this is true after a frame's close
	 * action. It is reset at the start of each Keluar call.
	 */
	boolean btl = false;
    /**
     * formWindowOpened reads the "fullscreen" key from this node, defaulting to false.
     */
    private static Preferences prq = pr.node("com.example.cryppic");//Preferences untuk registrasi cryppic
	private javax.swing.JButton BtnMin;
	private javax.swing.JButton BtnPlus;
	private javax.swing.JMenu MenuAntarmuka;
	private javax.swing.JMenuItem MenuBW;
	private javax.swing.JMenu MenuBahasa;
	private javax.swing.JMenu MenuBantu;
	private javax.swing.JMenuItem MenuBaru;
	private javax.swing.JMenuItem MenuBaruKlipboard;
	private javax.swing.JMenuItem MenuBesar;
	private javax.swing.JMenuItem MenuBuka;
	private javax.swing.JMenuItem MenuBuram;
	private javax.swing.JMenuItem MenuBusur;
	private javax.swing.JMenuItem MenuCetak;
	private javax.swing.JMenuItem MenuCubic;
	private javax.swing.JMenuItem MenuDekripsi;
	private javax.swing.JMenuItem MenuEnkripsi;
	private javax.swing.JMenu MenuFile;
	private javax.swing.JMenu MenuFilter;
	private javax.swing.JMenuItem MenuGaris;
	private javax.swing.JMenuItem MenuGunting;
	private javax.swing.JMenuItem MenuHapus;
	private javax.swing.JMenuItem MenuItemKeluar;
	static javax.swing.JMenu MenuJendela;
	private javax.swing.JMenuItem MenuKecerahan;
	private javax.swing.JMenuItem MenuKecil;
	private javax.swing.JMenuItem MenuKecoklatan;
	private javax.swing.JMenuItem MenuKejenuhan;
	private javax.swing.JMenuItem MenuKemiringan;
	private javax.swing.JMenuItem MenuKlise;
	private javax.swing.JMenuItem MenuKotak;
	private javax.swing.JMenuItem MenuKotak2;
	private javax.swing.JMenuItem MenuOval;
	private javax.swing.JMenuItem MenuPosterize;
	private javax.swing.JMenuItem MenuPreperensi;
	private javax.swing.JMenu MenuProses;
	private javax.swing.JMenuItem MenuPuzzle;
	private javax.swing.JMenuItem MenuQuad;
	static javax.swing.JMenuItem MenuRedo;
	private javax.swing.JMenu MenuRotasi;
	private javax.swing.JMenuItem MenuSalin;
	static javax.swing.JMenuItem MenuSeleksiInvert;
	private javax.swing.JMenuItem MenuSeleksiK;
	private javax.swing.JMenuItem MenuSeleksiO;
	private javax.swing.JMenuItem MenuSeleksiSemua;
	private javax.swing.JMenuItem MenuSembunyi;
	static javax.swing.JMenuItem MenuSimpan;
	private javax.swing.JMenuItem MenuSimpanSebagai;
	private javax.swing.JMenuItem MenuSusun;
	private javax.swing.JMenuItem MenuTajam;
	private javax.swing.JMenu MenuTampil;
	private javax.swing.JMenuItem MenuTampilkan;
	private javax.swing.JMenuItem MenuTangkapLayar;
	private javax.swing.JMenuItem MenuTempel;
	private javax.swing.JMenuItem MenuTempelBaru;
	private javax.swing.JMenuItem MenuTumpuk;
	private javax.swing.JMenuItem MenuTutup;
	private javax.swing.JMenu MenuUbah;
	private javax.swing.JMenuItem MenuUkuranCitra;
	static javax.swing.JMenuItem MenuUndo;
	private javax.swing.JMenu MenuWarna;
	private javax.swing.JMenuItem MenuWarnaSeimbang;
	static JPanel PBack;
	static JPanel PFore;
	private javax.swing.JMenuItem aboutMenuItem;
	private javax.swing.JButton btnCetak;
	private javax.swing.JButton btnDekripsi;
	private javax.swing.JButton btnEnkripsi;
	private javax.swing.JButton btnGunting;
	private javax.swing.JButton btnHapus;
	private javax.swing.JButton btnHide;
	private javax.swing.JButton btnRedo;
	private javax.swing.JButton btnSalin;
	private javax.swing.JButton btnShow;
	static javax.swing.JButton btnSimpan;
	private javax.swing.JButton btnTempel;
	private javax.swing.JButton btnUndo;
	private javax.swing.JRadioButtonMenuItem cbMenuArab;
	private javax.swing.JRadioButtonMenuItem cbMenuIndia;
	private javax.swing.JRadioButtonMenuItem cbMenuIndo;
	private javax.swing.JRadioButtonMenuItem cbMenuInggris;
	private javax.swing.JRadioButtonMenuItem cbMenuJepang;
	private javax.swing.JRadioButtonMenuItem cbMenuJerman;
	private javax.swing.JCheckBoxMenuItem cbMenuPenggaris;
	private javax.swing.JRadioButtonMenuItem cbMenuRumania;
	static javax.swing.JComboBox cmbTebal;
	static javax.swing.JDesktopPane desktopPane;
	private javax.swing.JButton jButton1;
	private javax.swing.JButton jButton2;
	private javax.swing.JButton jButton3;
	private javax.swing.JButton jButton4;
	private javax.swing.JMenu jMenu6;
	private javax.swing.JMenuItem jMenuItem1;
	private javax.swing.JMenuItem jMenuItem2;
	private javax.swing.JMenuItem jMenuItem3;
	private javax.swing.JMenuItem jMenuItem4;
	private javax.swing.JMenuItem jMenuItem5;
	private javax.swing.JMenuItem jMenuItem7;
	static javax.swing.JSlider jSlider1;
	private javax.swing.JToggleButton jTButtonBuka;
	static javax.swing.JSlider jsO;
	private javax.swing.JMenuItem menuEmboss;
	static javax.swing.JToggleButton tbCrop;
	static javax.swing.JToggleButton tbFill;
	static javax.swing.JToggleButton tbGaris;
	static javax.swing.JToggleButton tbKotak;
	static javax.swing.JToggleButton tbOval;
	static javax.swing.JToggleButton tbPenghapus;
	static javax.swing.JToggleButton tbPensil;
	static javax.swing.JToggleButton tbPick;
	static javax.swing.JToggleButton tbSeleksi;
	static javax.swing.JToggleButton tbTeks;
	/**
	 * Tool modes that pick tooltip text in updatelocale. bSeleksi picks SELEKSI when true and
	 * SELEKSIOVAL otherwise. bGaris 1 picks GARIS, 2 picks GARISQUAD and anything else GARISCUBIC.
	 * bOval and bKotak set to 1 pick OVAL or KOTAK, and anything else picks BUSUR or KOTAKTUMPUL.
	 */
	Boolean bSeleksi = true;
	Byte bGaris = 1;
	Byte bKotak = 1;
	Byte bOval = 1;
	/**
	 * Works on the floating image klip when a non-empty selection exists, and otherwise on the
	 * whole image. A null selection and an empty one both mean the whole image. The ColorSolarize
	 * result is inverted afterwards.
	 */
	private void MenuSolarizeActionPerformed(java.awt.event.ActionEvent evt)
	{// GEN-FIRST:event_MenuSolarizeActionPerformed
		Citra c = (Citra) desktopPane.getSelectedFrame();
		// Undoq is called before bi is read or replaced.
		c.p.ubah = true;c.p.Undoq();
		BufferedImage bi2 = null, bi;
		if (c.p.selection != null && !c.p.selection.isEmpty())
		{
			bi = c.p.klip;
		}
		else
		{
			bi = c.p.img;
		}
		// These three types go through img2RGB first. The original is kept in bi2 and passed to
		// SwapImg with the filtered result. For any other type bi2 stays null and SwapImg is
		// skipped.
		if (bi.getType() == BufferedImage.TYPE_4BYTE_ABGR || bi.getType() == BufferedImage.TYPE_INT_ARGB || bi.getType() == BufferedImage.TYPE_BYTE_INDEXED)
		{
			bi2 = bi;
			bi = img2RGB(bi);
		}
		RGBImageFilter irf = new ColorSolarize();
		FilteredImageSource filteredSrc = new FilteredImageSource(bi.getSource(), irf);
		java.awt.Image im = Toolkit.getDefaultToolkit().createImage(filteredSrc);
		// The target keeps the source width, height and type. Drawing the filtered Toolkit image
		// into it turns the result back into a BufferedImage.
		bi = new BufferedImage(bi.getWidth(), bi.getHeight(), bi.getType());
		bi.createGraphics().drawImage(im, 0, 0, this);
		// Scale -1 with offset 255 inverts each colour band: v becomes 255 - v, so 200 becomes 55.
		java.awt.image.RescaleOp op = new java.awt.image.RescaleOp(-1.0f, 255.0f, null);
		bi = op.filter(bi, null);
		if (bi2 != null)
		{
			bi = SwapImg(bi2, bi);
		}
		if (c.p.selection != null && !c.p.selection.isEmpty())
		{
			c.p.klip = bi;
			c.p.drag = true;
		}
		else
		{
			c.p.img = bi;
		}
		c.repaint();
	}// GEN-LAST:event_MenuSolarizeActionPerformed

	/**
	 * Sepia: converts to grayscale, then adds a fixed offset per band. Selection and image-type
	 * handling match the solarize handler.
	 */
	private void MenuSephiaActionPerformed(java.awt.event.ActionEvent evt)
	{// GEN-FIRST:event_MenuSephiaActionPerformed
		Citra c = (Citra) desktopPane.getSelectedFrame();
		c.p.ubah = true;c.p.Undoq();
		BufferedImage bi2 = null, bi;
		if (c.p.selection != null && !c.p.selection.isEmpty())
		{
			bi = c.p.klip;
		}
		else
		{
			bi = c.p.img;
		}
		// w and h come from the image before img2RGB and set the size of bi3.
		w = bi.getWidth();
		h = bi.getHeight();
		if (bi.getType() == BufferedImage.TYPE_4BYTE_ABGR || bi.getType() == BufferedImage.TYPE_INT_ARGB || bi.getType() == BufferedImage.TYPE_BYTE_INDEXED)
		{
			bi2 = bi;
			bi = img2RGB(bi);
		}
		// Converting to CS_GRAY gives a gray image. Drawing it into bi3, which has bi's type, puts
		// the gray value in every colour band, so the per-band offsets below start from equal
		// values.
		ColorSpace cs = ColorSpace.getInstance(ColorSpace.CS_GRAY);
		BufferedImageOp biop = new ColorConvertOp(cs, null);
		BufferedImage bi2_ = biop.filter(bi, null);
		BufferedImage bi3 = new BufferedImage(w, h, bi.getType());
		Graphics g2 = bi3.createGraphics();
		g2.drawImage(bi2_, 0, 0, null);
		g2.dispose();
		float scales[] =
		{
			1f, 1f, 1f
		};
		// With scale 1, gray 100 becomes red 140, green 120 and blue 80. RescaleOp clamps results
		// to 0..255, so gray 230 gives red 255 and gray 10 gives blue 0.
		float offsets[] =
		{
			40f, 20f, -20f
		};
		java.awt.image.RescaleOp op = new java.awt.image.RescaleOp(scales, offsets, null);
		bi = op.filter(bi3, null);
		if (bi2 != null)
		{
			bi = SwapImg(bi2, bi);
		}
		if (c.p.selection != null && !c.p.selection.isEmpty())
		{
			c.p.klip = bi;
			c.p.drag = true;
			c.p.klip = bi;
		}
		else
		{
			c.p.img = bi;
		}
		c.repaint();
	}// GEN-LAST:event_MenuSephiaActionPerformed

	/**
	 * Opens the web page in the default browser. A bad URI or an I/O failure is only printed to
	 * the error stream.
	 */
	private void jMenuItem6ActionPerformed(java.awt.event.ActionEvent evt)
	{// GEN-FIRST:event_jMenuItem6ActionPerformed
		try
		{
			java.net.URI uri = new java.net.URI("https://cryppic.example/");
			java.awt.Desktop.getDesktop().browse(uri);
		}
		catch (java.net.URISyntaxException | IOException e)
		{
			System.err.println(e.getMessage());
		}
	}// GEN-LAST:event_jMenuItem6ActionPerformed

	private void formMouseMoved(MouseEvent evt)
	{
	}

	private void desktopPaneMouseMoved(MouseEvent evt)
	{
	}

	/**
	 * The stored "fullscreen" preference maximizes the frame in both directions; it stays an
	 * ordinary decorated window.
	 */
	private void formWindowOpened(WindowEvent evt)
	{
		if (prq.getBoolean("fullscreen", false))
		{
			this.setExtendedState(MAXIMIZED_BOTH);

		}
	}

	/**
	 * Closes internal frames from last to first through their default close action, then saves
	 * preferences and exits. With no frames open it exits at once.
	 */
	private void Keluar()
	{
		JInternalFrame[] frames = desktopPane.getAllFrames();
		int nf = frames.length;
		// Reset here so a value left over from an earlier exit attempt can't cancel this one.
		btl = false;
		for (; nf > 0; nf--)
		{
			frames[nf - 1].doDefaultCloseAction();
			// btl being true after any close action aborts the whole exit. Remaining frames stay
			// open, and neither PutPreference nor System.exit runs.
			if (btl)
			{
				break;
			}
		}
		if (!btl)
		{
			PutPreference();
			System.exit(0);
		}
	}
	static DlgTeks dlgtesk;
	static DlgArc dlgarc;

	/**
	 * Reapplies every label and tooltip from bundle cp/cp, which is looked up for the current
	 * default locale, so call this after changing the locale. A missing key throws
	 * MissingResourceException partway through. dlgtesk, dlgarc and the DlgTeks and DlgArc static
	 * fields must already exist.
	 */
	public void updatelocale()
	{
		java.util.ResourceBundle Bahasa = java.util.ResourceBundle.getBundle("cp/cp");
		btnHide.setToolTipText(Bahasa.getString("SEMBUNYIKANPESAN"));
		btnShow.setToolTipText(Bahasa.getString("PESANTERSEMBUNYI"));
		MenuSembunyi.setText(Bahasa.getString("SEMBUNYIKANPESAN") + "...");
		MenuTampilkan.setText(Bahasa.getString("PESANTERSEMBUNYI") + "...");
		cbMenuIndia.setText(Bahasa.getString("INDIA"));
		cbMenuRumania.setText(Bahasa.getString("RUMANIA"));
		MenuSeleksiInvert.setText(Bahasa.getString("INVERTSELEKSI"));
		DlgTeks.tbMiring.setToolTipText(Bahasa.getString("MIRING"));
		DlgTeks.tbTebal.setToolTipText(Bahasa.getString("TEBAL"));
		DlgTeks.tbGarisBawah.setToolTipText(Bahasa.getString("GARISBAWAH"));
		DlgTeks.spSize.setToolTipText(Bahasa.getString("UKURAN"));
		DlgTeks.cmHuruf.setToolTipText(Bahasa.getString("HURUF"));
		dlgtesk.setTitle(Bahasa.getString("HURUF"));
		dlgarc.setTitle(Bahasa.getString("BUSUR"));
		String[] s = new String[9];
		s[0] = java.util.ResourceBundle.getBundle("cp/cp").getString("BUKA");
		s[1] = java.util.ResourceBundle.getBundle("cp/cp").getString("PIE");
		s[2] = java.util.ResourceBundle.getBundle("cp/cp").getString("CHORD");
		DlgArc.cbTipe = new JComboBox<String>(s);
		DlgArc.jLabel1.setText(Bahasa.getString("SUDUTAWAL"));
		DlgArc.jLabel2.setText(Bahasa.getString("SUDUTBUSUR"));
		DlgArc.jLabel3.setText(Bahasa.getString("TIPE"));

		cbMenuPenggaris.setText(Bahasa.getString("PENGGARIS"));
		cbMenuJepang.setText(Bahasa.getString("JEPANG"));
		cbMenuArab.setText(Bahasa.getString("ARAB"));
		MenuPreperensi.setText(Bahasa.getString("PREFERENSI") + "...");
		MenuPosterize.setText(Bahasa.getString("POSTERIZE") + "...");
		MenuBW.setText(Bahasa.getString("HITAMPUTIH"));
		MenuPuzzle.setText(Bahasa.getString("PUZZLECITRA"));
		jSlider1.setToolTipText(Bahasa.getString("SKALATAMPILAN"));
		BtnMin.setToolTipText(Bahasa.getString("PERKECILTAMPILAN"));
		BtnPlus.setToolTipText(Bahasa.getString("PERBESARTAMPILAN"));
		jButton4.setToolTipText(Bahasa.getString("BARU"));
		jButton1.setToolTipText(Bahasa.getString("TANGKAPLAYAR"));
		jTButtonBuka.setToolTipText(Bahasa.getString("BUKACITRA"));
		btnSimpan.setToolTipText(Bahasa.getString("SIMPAN"));
		btnCetak.setToolTipText(Bahasa.getString("CETAKCITRA"));
		btnGunting.setToolTipText(Bahasa.getString("GUNTING"));
		btnSalin.setToolTipText(Bahasa.getString("SALIN"));
		btnTempel.setToolTipText(Bahasa.getString("TEMPEL"));
		btnHapus.setToolTipText(Bahasa.getString("HAPUS"));
		btnUndo.setToolTipText(Bahasa.getString("UNDO"));
		btnRedo.setToolTipText(Bahasa.getString("REDO"));
		btnEnkripsi.setToolTipText(Bahasa.getString("ENKRIPSI"));
		btnDekripsi.setToolTipText(Bahasa.getString("DEKRIPSI"));
		tbPensil.setToolTipText(Bahasa.getString("PENSIL"));
		tbPenghapus.setToolTipText(Bahasa.getString("PENGHAPUS"));
		tbKotak.setToolTipText(Bahasa.getString("KOTAK"));
		tbOval.setToolTipText(Bahasa.getString("OVAL"));
		tbFill.setToolTipText(Bahasa.getString("ISIWARNA"));
		tbCrop.setToolTipText(Bahasa.getString("POTONG"));
		tbTeks.setToolTipText(Bahasa.getString("TEKS"));
		tbGaris.setToolTipText(Bahasa.getString("GARIS"));
		tbPick.setToolTipText(Bahasa.getString("AMBILWARNA"));
		cmbTebal.setToolTipText(Bahasa.getString("KETEBALANGARIS"));
		jsO.setToolTipText(Bahasa.getString("OPOSITAS"));
		PFore.setToolTipText(Bahasa.getString("WARNADEPAN"));
		PBack.setToolTipText(Bahasa.getString("WARNALATAR"));
		jButton2.setToolTipText(Bahasa.getString("STANDARWARNADEPANDANWARNALATAR"));
		jButton3.setToolTipText(Bahasa.getString("TUKARWARNADEPANDENGANWARNALATAR"));
		MenuFile.setText(Bahasa.getString("BERKAS"));
		MenuBaru.setText(Bahasa.getString("BARU") + "...");
		jMenu6.setText(Bahasa.getString("BUAT"));
		MenuBaruKlipboard.setText(Bahasa.getString("DARIKLIPBOARD"));
		MenuTangkapLayar.setText(Bahasa.getString("TANGKAPLAYAR") + "...");
		MenuBuka.setText(Bahasa.getString("BUKA") + "...");
		MenuTutup.setText(Bahasa.getString("TUTUP"));
		MenuSimpan.setText(Bahasa.getString("SIMPAN"));
		MenuSimpanSebagai.setText(Bahasa.getString("SIMPANSEBAGAI..."));
		MenuCetak.setText(Bahasa.getString("CETAK..."));
		MenuItemKeluar.setText(Bahasa.getString("KELUAR"));
		MenuUbah.setText(Bahasa.getString("UBAH"));
		MenuUndo.setText(Bahasa.getString("UNDO"));
		MenuRedo.setText(Bahasa.getString("REDO"));
		MenuGunting.setText(Bahasa.getString("GUNTING"));
		MenuSalin.setText(Bahasa.getString("SALIN"));
		MenuTempel.setText(Bahasa.getString("TEMPEL"));
		MenuTempelBaru.setText(Bahasa.getString("TEMPELSEBAGAICITRABARU"));
		MenuHapus.setText(Bahasa.getString("HAPUS"));
		MenuSeleksiSemua.setText(Bahasa.getString("SELEKSISEMUA"));
		MenuTampil.setText(Bahasa.getString("TAMPILAN"));
		MenuBesar.setText(Bahasa.getString("BESARKAN"));
		MenuKecil.setText(Bahasa.getString("KECILKAN"));
		MenuAntarmuka.setText(Bahasa.getString("ANTARMUKA"));
		MenuBahasa.setText(Bahasa.getString("BAHASA"));
		cbMenuIndo.setText(Bahasa.getString("INDONESIA"));
		cbMenuInggris.setText(Bahasa.getString("INGGRIS"));
		MenuProses.setText(Bahasa.getString("CITRA"));
		MenuEnkripsi.setText(Bahasa.getString("ENKRIPSICITRA"));
		MenuDekripsi.setText(Bahasa.getString("DEKRIPSICITRA"));
		MenuRotasi.setText(Bahasa.getString("ROTASI"));
		jMenuItem3.setText(Bahasa.getString("90SEARAHJAM"));
		jMenuItem4.setText(Bahasa.getString("90 BERLAWANARAHJAM"));
		jMenuItem1.setText(Bahasa.getString("BALIKVERTIKAL"));
		jMenuItem2.setText(Bahasa.getString("BALIKHORISONTAL"));
		MenuUkuranCitra.setText(Bahasa.getString("UKURANCITRA") + "...");
		MenuWarna.setText(Bahasa.getString("WARNA"));
		MenuKecoklatan.setText(Bahasa.getString("KECOKLATAN"));
		MenuKlise.setText(Bahasa.getString("KLISE"));
		MenuBuram.setText(Bahasa.getString("BURAM"));
		MenuTajam.setText(Bahasa.getString("TAJAM"));
		menuEmboss.setText(Bahasa.getString("EMBOSS"));
		MenuWarnaSeimbang.setText(Bahasa.getString("WARNASEIMBANG") + "...");
		MenuKecerahan.setText(Bahasa.getString("KECERAHANKONTRAS") + "...");
		MenuKejenuhan.setText(Bahasa.getString("WARNAKEJENUHAN") + "...");
		MenuJendela.setText(Bahasa.getString("JENDELA"));
		MenuTumpuk.setText(Bahasa.getString("TUMPUK"));
		MenuSusun.setText(Bahasa.getString("SUSUNSEMUA"));
		MenuFilter.setText(Bahasa.getString("FILTER"));
		MenuBantu.setText(Bahasa.getString("BANTUAN"));
		jMenuItem5.setText(Bahasa.getString("HALAMANWEB"));
		aboutMenuItem.setText(Bahasa.getString("MENGENAICRYPPIC") + "...");
		cbMenuJerman.setText(Bahasa.getString("JERMAN"));
		jMenuItem7.setText(Bahasa.getString("INFOSISTEM"));
		MenuSeleksiK.setText(Bahasa.getString("SELEKSI"));
		MenuSeleksiO.setText(Bahasa.getString("SELEKSIOVAL"));
		MenuGaris.setText(Bahasa.getString("GARIS"));
		MenuQuad.setText(Bahasa.getString("GARISQUAD"));
		MenuCubic.setText(Bahasa.getString("GARISCUBIC"));
		MenuKotak.setText(Bahasa.getString("KOTAK"));
		MenuKotak2.setText(Bahasa.getString("KOTAKTUMPUL"));
		MenuOval.setText(Bahasa.getString("OVAL"));
		MenuBusur.setText(Bahasa.getString("BUSUR"));
		MenuKemiringan.setText(Bahasa.getString("KEMIRINGANCITRA") + "...");
		// Tooltips for these tool buttons follow the current mode fields, so they stay right after
		// a language switch.
		if (bSeleksi)
		{
			tbSeleksi.setToolTipText(Bahasa.getString("SELEKSI"));
		}
		else
		{
			tbSeleksi.setToolTipText(Bahasa.getString("SELEKSIOVAL"));
		}
		if (bGaris.intValue()==1)
		{
			tbGaris.setToolTipText(Bahasa.getString("GARIS"));
		}
		else if (bGaris.intValue()==2)
		{
			tbGaris.setToolTipText(Bahasa.getString("GARISQUAD"));
		}
		else
		{
			tbGaris.setToolTipText(Bahasa.getString("GARISCUBIC"));
		}
		if (bOval.intValue()==1)
		{
			tbOval.setToolTipText(Bahasa.getString("OVAL"));
		}
		else
		{
			tbOval.setToolTipText(Bahasa.getString("BUSUR"));
		}
		if (bKotak.intValue()==1)
		{
			tbKotak.setToolTipText(Bahasa.getString("KOTAK"));
		}
		else
		{
			tbKotak.setToolTipText(Bahasa.getString("KOTAKTUMPUL"));
		}

		// The filter menu is emptied and then rebuilt by initFilter. If initFilter throws, the
		// exception is logged and the menu keeps only what was added before the failure.
		MenuFilter.removeAll();
		try
		{
			initFilter();
		}
		catch (MalformedURLException | ClassNotFoundException ex)
		{
			Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * Scales the whole image to newW by newH with bilinear interpolation. The result has img's
	 * type, so img must not be TYPE_CUSTOM, which the BufferedImage constructor rejects. Also
	 * overwrites w and h.
	 */
	public BufferedImage resize(BufferedImage img, int newW, int newH)
	{
		w = img.getWidth();
		h = img.getHeight();
		BufferedImage dimg = new BufferedImage(newW, newH, img.getType());
		dimg = RasterCopy(img.getColorModel(),dimg);
		Graphics2D gd = dimg.createGraphics();
		gd.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		// The source rectangle 0,0 to w,h maps onto 0,0 to newW,newH, so resizing 100x50 to
		// 200x100 doubles each side.
		gd.drawImage(img, 0, 0, newW, newH, 0, 0, w, h, null);
		gd.dispose();
		return dimg;
	}

	/**
	 * Returns every pixel as a default ARGB int in row order, w*h entries long; 640x480 gives
	 * 307200. Sets w and h. An interrupt is only logged, and the grabber's pixels are returned
	 * anyway.
	 */
	private int[] ReadPixel(BufferedImage image)
	{
		w = image.getWidth();
		h = image.getHeight();

		PixelGrabber pg;
		pg = new PixelGrabber(image, 0, 0, w, h, true);
		try
		{
			pg.grabPixels();
		}
		catch (InterruptedException ex)
		{
			Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
		}
		return (int[]) pg.getPixels();
	}

	/**
	 * Splits each pixel into the a, r, g and b arrays, each of length n, the pixel count.
	 */
	public void ReadPic(BufferedImage bi)
	{
		int[] pixels = ReadPixel(bi);
		n = pixels.length;
		r = new byte[n];
		g = new byte[n];
		b = new byte[n];
		a = new byte[n];
		for (int i = 0; i < n; i++)
		{
			// Each channel is stored as its value minus 128, giving -128..127. For alpha, >> 24
			// sign-extends, so alpha 255 gives -1, and -1 - 128 = -129. The byte cast wraps that
			// to 127, the same as 255 - 128. Alpha 0 gives -128.
			a[i] = (byte) (((pixels[i] & 0xff000000) >> 24) - 128);
			r[i] = (byte) (((pixels[i] & 0x00ff0000) >> 16) - 128);
			g[i] = (byte) (((pixels[i] & 0x0000ff00) >> 8) - 128);
			b[i] = (byte) (((pixels[i] & 0x000000ff)) - 128);
		}
	}

	/**
	 * n is in.length / 4, so 40 bytes give 10 pixels, which are handed to DrawPixel.
	 */
	public BufferedImage DrawPic(byte[] in)
	{
		n = in.length / 4;
		int[] pixels = new int[n];
		for (int i = 0; i < n; i++)
		{
			// Adding 128 reverses the ReadPic offset, so -128 gives 0 and 127 gives 255. The four
			// values are packed as alpha, red, green and blue, from the high byte to the low.
			pixels[i] = (((in[i] + 128) << 24) | ((in[i + 1] + 128) << 16) | ((in[i + 2] + 128) << 8) | (in[i + 3] + 128));
		}
		return DrawPixel(pixels);
	}
}
