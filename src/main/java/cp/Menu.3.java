package cp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Main window. Each image is a Citra internal frame on desktopPane, and the code assumes every
 * frame there is a Citra. The tool buttons, undo/redo items and slider are static and shared by
 * all frames.
 */
public class Menu extends JFrame implements DropTargetListener {

    private int tipe = 0;
    /**
     * Set to true when the user picks the cancel choice in the close prompt of TutupCitra.
     */
    boolean btl = false;
    /**
     * Open checks the chosen path against this list before deciding whether to look for a frame
     * already showing that file.
     */
    ArrayList<String> lFile = new ArrayList<String>(10);
    /**
     * Holds the file most recently opened through BukaCitra.
     */
    File dir = null;

    /**
     * Selects the first interface menu item whose action command equals s and stops there. If
     * nothing matches, the current selection is left as it is.
     */
    private void UpdateMenu(String s) {
	for(int i = 0; i < MenuAntarmuka.getItemCount(); i++){
	    if(MenuAntarmuka.getItem(i).getActionCommand().toString().equals(s)){
		MenuAntarmuka.getItem(i).setSelected(true);
		break;
	    }
	}
    }//end updatemenu

    private void MenuItemKeluarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MenuItemKeluarActionPerformed
	Keluar();
    }//GEN-LAST:event_MenuItemKeluarActionPerformed

    private void MenuBukaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MenuBukaActionPerformed
	jFC.setDialogTitle(ResourceBundle.getBundle("cp/cp").getString("BUKACITRA"));
	ExtFileFilter filter = new ExtFileFilter();
	filter.addExtension("jpg");
	filter.addExtension("jpeg");
	filter.addExtension("gif");
	filter.addExtension("png");
	filter.addExtension("bmp");
	filter.setDescription(ResourceBundle.getBundle("cp/cp").getString("TIPECITRA"));
	jFC.resetChoosableFileFilters();
	jFC.setAcceptAllFileFilterUsed(true);
	jFC.setFileFilter(filter);
	jFC.setAccessory(new ImagePreviewer(jFC));
	jFC.setFileView(new FileIconView());
	jFC.setLocation(Center(jFC.getWidth(), jFC.getHeight()));
	if(jFC.showDialog(this, ResourceBundle.getBundle("cp/cp").getString("BUKA"))!=JFileChooser.CANCEL_OPTION){
	    // The frame search compares absolute paths. If no matching frame accepts selection, ktmu
	    // stays false and the file is opened again in a new frame.
	    if(lFile.contains(jFC.getSelectedFile().getPath())){
		JInternalFrame[] array = desktopPane.getAllFrames();
		boolean ktmu = false;
		if(array.length>0){
		    for(int i=0;i<array.length;i++){
			Citra c = (Citra)array[i];
			if(!jFC.getSelectedFile().getAbsolutePath().equals(c.path)){
			    continue;
			}
			c.moveToFront();
			try {
			    c.setSelected(true);
			    ktmu = true;
			    break;
			} catch (PropertyVetoException pe) {
			}
		    }
		}
		if(!ktmu){
		    BukaCitra(jFC.getSelectedFile().getPath());
		}
	    } else {
		BukaCitra(jFC.getSelectedFile().getPath());
	    }
	}
    }//GEN-LAST:event_MenuBukaActionPerformed
   
    /**
     * Shows the wait cursor while the image is read. A null image, meaning a read error or a
     * format ImageIO cannot decode, gives the unsupported-format dialog.
     */
    private void BukaCitra(String fn){
	setCursor(new Cursor(Cursor.WAIT_CURSOR));
	BufferedImage bi = loadImage(fn);
	if(bi != null) {
	    Citra c = BaruCitra();
	    jFC.setSelectedFile(new File(fn));
	    c.setTitle(jFC.getSelectedFile().getName());
	    dir = jFC.getSelectedFile();
	    c.p.img = bi;
	    SimpanDaftarFile(jFC.getSelectedFile());
	    c.path = jFC.getSelectedFile().getAbsolutePath();
	    // Image, title and path are set before the add, because adding fires
	    // desktopPaneComponentAdded, which rebuilds the window menu and enables the controls.
	    desktopPane.add(c, JLayeredPane.DEFAULT_LAYER);
	    try {
		c.setSelected(true);
	    } catch (PropertyVetoException ex) {
		Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
	    }
	} else {
	    JOptionPane.showMessageDialog(rootPane,ResourceBundle.getBundle("cp/cp").getString("FORMATFILE")+fn+ResourceBundle.getBundle("cp/cp").getString("TIDAKDIDUKUNG"), ResourceBundle.getBundle("cp/cp").getString("KESALAHAN"), JOptionPane.ERROR_MESSAGE);
	}
	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    
    
    /**
     * Builds a frame whose closing goes through TutupCitra and whose activation copies the current
     * tool, undo state and slider value into it.
     */
    private Citra BaruCitra(){
	Citra c = new Citra();
	c.addInternalFrameListener(new InternalFrameListener() {
	    @Override
	    public void internalFrameOpened(InternalFrameEvent ife) {
		// Uses the desktop's selected frame, not the event source.
		Citra c = (Citra)desktopPane.getSelectedFrame();
		c.repaint();
	    }

	    @Override
	    public void internalFrameClosing(InternalFrameEvent ife) {
		TutupCitra();
	    }

	    @Override
	    public void internalFrameClosed(InternalFrameEvent ife) {
		
	    }

	    @Override
	    public void internalFrameIconified(InternalFrameEvent ife) {
	    }

	    @Override
	    public void internalFrameDeiconified(InternalFrameEvent ife) {
	    }

	    @Override
	    public void internalFrameActivated(InternalFrameEvent ife) {
		Citra c = (Citra)desktopPane.getSelectedFrame();
		// Starts at 3 because the window menu always begins with Tumpuk, Susun and a separator,
		// and one item per frame follows them.
		for(int i= 3;i<MenuJendela.getItemCount();i++){
		    if(((MenuItemCitra)MenuJendela.getItem(i)).id == c.id){
			MenuJendela.getItem(i).setSelected(true);
			break;
		    }
		}
		ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
		// Tooltip text tells apart the variants sharing one button: selection gives 1 or 15, line
		// gives 4, 11 or 12, box gives 5 or 14, oval gives 6 or 13. If no toggle is selected, the
		// frame keeps its previous tipe.
		if(tbSeleksi.isSelected()){
		    c.p.tipe = tbSeleksi.getToolTipText().equals(bundle.getString("SELEKSI"))?1:15;
		} else if(tbPensil.isSelected()){
		    c.p.tipe = 2;
		} else if (tbPenghapus.isSelected()){
		    c.p.tipe = 3;
		} else if (tbGaris.isSelected()){
		    if(tbGaris.getToolTipText().equals(bundle.getString("GARIS"))){
			c.p.tipe = 4;
		    } else if (tbGaris.getToolTipText().equals(bundle.getString("GARISQUAD"))){
			c.p.tipe = 11;
		    } else {
			c.p.tipe = 12;
		    }
		} else if (tbKotak.isSelected()){
		    c.p.tipe = tbKotak.getToolTipText().equals(bundle.getString("KOTAK"))?5:14;
		} else if (tbOval.isSelected()){
		    c.p.tipe = tbOval.getToolTipText().equals(bundle.getString("OVAL"))?6:13;
		} else if (tbCrop.isSelected()){
		    c.p.tipe = 7;
		} else if (tbTeks.isSelected()){
		    c.p.tipe = 8;
		} else if (tbFill.isSelected()){
		    c.p.tipe = 9;
		} else if (tbPick.isSelected()){
		    c.p.tipe = 10;
		}
		// Undo and redo reflect the activated frame's own manager, and the slider takes that
		// frame's sk.
		MenuUndo.setEnabled(c.p.um.canUndo());
		MenuRedo.setEnabled(c.p.um.canRedo());
		
		jSlider1.setValue(c.p.sk);
		jSlider1.repaint();
		jSlider1.revalidate();
	    }

	    @Override
	    public void internalFrameDeactivated(InternalFrameEvent ife) {
	    }
	});
	return c;
    }
    
    /**
     * Returns null when the read throws IOException or when ImageIO finds no reader for the file.
     */
    public static BufferedImage loadImage(String fn){
	BufferedImage bi = null;
	new File (".");
	try {
	    bi = ImageIO.read(new File (fn));
	} catch (IOException ex) {
	    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
	}
	return bi;    
    }
    
    /**
     * Acts on the selected frame. Choice 0 saves and then disposes, 2 sets btl and keeps the
     * frame, and anything else disposes without saving. That includes closing the dialog, which
     * returns -1.
     */
    private void TutupCitra(){
	Citra c = (Citra)desktopPane.getSelectedFrame();
	if(c.p.ubah) {
	    Object[] options = {ResourceBundle.getBundle("cp/cp").getString("YA"),ResourceBundle.getBundle("cp/cp").getString("TIDAK"),ResourceBundle.getBundle("cp/cp").getString("BATAL")};
	    int result = JOptionPane.showOptionDialog(c, ResourceBundle.getBundle("cp/cp").getString("CITRABERUBAH")+" "+c.getTitle()+" ?", ResourceBundle.getBundle("cp/cp").getString("PERHATIAN"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[0]);
	    if(result==0){
		jFC.setDialogTitle(ResourceBundle.getBundle("cp/cp").getString("SIMPANCITRASEBAGAI"));
		ExtFileFilter filter = new ExtFileFilter();
		filter.addExtension("png");
		filter.setDescription("PNG (*.png)");
		ExtFileFilter filter2 = new ExtFileFilter();
		filter2.addExtension("jpg");
		filter2.addExtension("jpeg");
		filter2.setDescription("JPEG (*.jpg,*.jpeg)");
		ExtFileFilter filter3 = new ExtFileFilter();
		filter3.addExtension("bmp");
		filter3.setDescription("BMP (*.bmp)");
		ExtFileFilter filter4 = new ExtFileFilter();
		filter4.addExtension("gif");
		filter4.setDescription("GIF (*.gif)");
		// The all-files filter is turned off so that a chosen filter always decides the extension
		// below.
		jFC.setAcceptAllFileFilterUsed(false);
		jFC.resetChoosableFileFilters();
		jFC.addChoosableFileFilter(filter);
		jFC.addChoosableFileFilter(filter2);
		jFC.addChoosableFileFilter(filter3);
		jFC.addChoosableFileFilter(filter4);
		jFC.setAccessory(new ImagePreviewer(jFC));
		jFC.setFileView(new FileIconView());
		String nf = c.getTitle();
		// The proposed name is cut at the first dot, so "photo.v2.png" becomes "photo".
		int pos = nf.indexOf(".");
		if(pos>=0){
		    nf = nf.substring(0,nf.indexOf("."));
		}
		jFC.setSelectedFile(new File(nf));
		if(jFC.showDialog(c, ResourceBundle.getBundle("cp/cp").getString("SIMPAN"))==JFileChooser.CANCEL_OPTION){
		    return;
		}
		String EXT = "";
		String Extension = jFC.getFileFilter().getDescription();
		// The extension comes from the filter description compared in upper case. "PNG (*.png)"
		// becomes "PNG (*.PNG)", which gives ".png". The descriptions set above must stay in step
		// with these cases.
		switch (Extension.toUpperCase().trim()) {
		    case "PNG (*.PNG)":
			EXT = ".png";
			break;
		    case "JPEG (*.JPG,*.JPEG)":
			EXT = ".jpg";
			break;
		    case "BMP (*.BMP)":
			EXT = ".bmp";
			break;
		    case "GIF (*.GIF)":
			EXT = ".gif";
			break;
		}
		String path = jFC.getSelectedFile().getPath();
		File f = new File(path); 
		path = jFC.getSelectedFile().getAbsolutePath();
		// The check ignores case. "a.PNG" is kept as it is, while "a" becomes "a.png".
		if(!path.toLowerCase().endsWith(EXT)){
		    path = path + EXT;
		    f = new File(path);
		}
		if(f.exists()){
		    Object[] opsi = {ResourceBundle.getBundle("cp/cp").getString("YA"),ResourceBundle.getBundle("cp/cp").getString("TIDAK")};
		    int i = JOptionPane.showOptionDialog(c, path+ResourceBundle.getBundle("cp/cp").getString("TIMPA"), ResourceBundle.getBundle("cp/cp").getString("SIMPANCITRASEBAGAI"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, opsi, opsi[0]);
		    if(i==0){
			SaveImage(f);
			SimpanDaftarFile(f);
		    }
		} else {
		    SaveImage(f);
		    SimpanDaftarFile(f);
		}
		c.dispose();
	    } else if(result==2){
		btl = true;
	    } else {
		c.dispose();
	    }
	} else {
	    c.dispose();
	}
    }
    
    /**
     * The format follows the file name suffix. Any suffix other than png, bmp or gif is written as
     * JPEG.
     */
    private void SaveImage(File f){
	Citra c = (Citra)desktopPane.getSelectedFrame();
	try {
	    if(f.getName().toLowerCase().endsWith(".png")){
		ImageIO.write(c.p.img, "png", f);
	    } else if(f.getName().toLowerCase().endsWith(".bmp")){
		// Non-BGR images are redrawn into a 3-byte BGR copy first, because ImageIO.write writes
		// nothing and returns false when no writer accepts the image type.
		if (c.p.img.getType() != BufferedImage.TYPE_3BYTE_BGR){
		    int wo = c.p.img.getWidth();
		    int ho = c.p.img.getHeight();
		    BufferedImage bi = new BufferedImage(wo, ho, BufferedImage.TYPE_3BYTE_BGR);
		    bi.createGraphics().drawImage(c.p.img, 0, 0, this);
		    c.p.img = bi;
		}
		ImageIO.write(c.p.img, "bmp", f);
	    } else if(f.getName().toLowerCase().endsWith(".gif")){
		ImageIO.write(c.p.img, "gif", f);
	    } else {
		ImageIO.write(c.p.img, "jpg", f);
	    }
	    // The frame's image is reloaded from disk so it shows what the chosen format actually
	    // stored. If an IOException occurs, none of these updates happen and the frame stays
	    // marked as changed.
	    c.p.img = loadImage(f.getAbsolutePath());
	    c.p.repaint();
	    MenuSimpan.setEnabled(false);
	    c.p.ubah = false;
	    c.path = f.getAbsolutePath();
	    c.setTitle(f.getName());
	} catch (IOException e){}
    }

    /**
     * Cascades the frames 30 px apart, each sized to the desktop minus count*30. With 3 frames on
     * 900x600, each becomes 810x510 at (0,0), (30,30) and (60,60). The loop runs from the last
     * array entry, so that entry lands at (0,0).
     */
    private void MenuTumpukActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MenuTumpukActionPerformed
	int x = 0;
	int y = 0;
	int FRAME_OFFSET = 30;
	JInternalFrame[] allFrames = desktopPane.getAllFrames();
	int frameHeight = (desktopPane.getHeight() - (allFrames.length * FRAME_OFFSET));
	int frameWidth = (desktopPane.getWidth() - (allFrames.length * FRAME_OFFSET));
	for (int i = allFrames.length - 1; i >= 0; i--) {
	    allFrames[i].setSize(frameWidth, frameHeight);
	    allFrames[i].setLocation(x, y);
	    x = x + FRAME_OFFSET;
	    y = y + FRAME_OFFSET;
	}
    }//GEN-LAST:event_MenuTumpukActionPerformed

    private void aboutMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_aboutMenuItemActionPerformed
	JOptionPane.showMessageDialog(rootPane, ResourceBundle.getBundle("cp/cp").getString("DESTENTANG"), ResourceBundle.getBundle("cp/cp").getString("MENGENAICRYPPIC"), JOptionPane.INFORMATION_MESSAGE,new javax.swing.ImageIcon(getClass().getResource("/cp/Icon/CrypPic.png")));
    }//GEN-LAST:event_aboutMenuItemActionPerformed

    private void MenuTutupActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MenuTutupActionPerformed
	desktopPane.getSelectedFrame().doDefaultCloseAction();
    }//GEN-LAST:event_MenuTutupActionPerformed

    /**
     * Stacks the frames full width with height desktop height / count, using integer division.
     * With 3 frames on a height of 601, each is 200 high at y 0, 200 and 400, leaving 1 px unused.
     */
    private void MenuSusunActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MenuSusunActionPerformed
	Component[] allFrames = desktopPane.getAllFrames();
	int frameHeight = desktopPane.getHeight() / allFrames.length;
	int y = 0;
	for (int i = 0; i < allFrames.length; i++) {
	    allFrames[i].setSize(desktopPane.getWidth(), frameHeight);
	    allFrames[i].setLocation(0, y);
	    y = y + frameHeight;
	}
    }//GEN-LAST:event_MenuSusunActionPerformed

    /**
     * Rebuilds the fixed head of the window menu. A new ButtonGroup drops the old frame items, and
     * the new Tumpuk and Susun items start out enabled until Aktifasi runs.
     */
    private void ResetMenuJendela(){
	    MenuJendela.removeAll();
	    buttonGroupJendela = new ButtonGroup();
	    MenuTumpuk = new JMenuItem();
	    ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
	    MenuTumpuk.setText(bundle.getString("TUMPUK"));
	    MenuTumpuk.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent evt) {
			    MenuTumpukActionPerformed(evt);
		    }
	    });
	    MenuSusun = new JMenuItem();
	    MenuSusun.setText(bundle.getString("SUSUNSEMUA"));
	    MenuSusun.addActionListener(new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent evt) {
			MenuSusunActionPerformed(evt);
		    }
	    });
	    MenuJendela.add(MenuTumpuk);
	    MenuJendela.add(MenuSusun);
    }//end reset menu
    
    /**
     * Adds one radio item per frame, ordered by ascending id. l is sorted while ll keeps the frame
     * order, so indexOf maps each id back to its frame. For example, ids [5,2,9] give frame
     * indices 1, 0, 2. Equal ids map to the first matching frame.
     */
    private void UpdateMrnuJendela(){
	
	    JInternalFrame[] array = desktopPane.getAllFrames();
	    ArrayList<Integer> l = new ArrayList<Integer>();
	    ArrayList<Integer> ll = new ArrayList<Integer>();
	    for(int i=0;i<array.length;i++){
		MenuItemCitra menu = new MenuItemCitra(array[i]);
		menu.id = ((Citra)array[i]).id;
		l.add(menu.id);
		ll.add(menu.id);
	    }
	    Collections.sort(l);
	    for(int i = 0; i < array.length;i++){
		int j = ll.indexOf(l.get(i));
		MenuItemCitra menu = new MenuItemCitra(array[j]);
		menu.id = ((Citra)array[j]).id;
		menu.addActionListener(new ActionListener() {

		    @Override
		    public void actionPerformed(ActionEvent ae) {
			((JRadioButtonMenuItem)ae.getSource()).setSelected(true);
			JInternalFrame frame = ((MenuItemCitra)ae.getSource()).getFrame();
			frame.moveToFront();
			try {
			    frame.setSelected(true);
			} catch (PropertyVetoException e) {
			}
		    }
		});
		buttonGroupJendela.add(menu);
		MenuJendela.add(menu);
	    }
	    l.clear();
	    ll.clear();
    }
    
    private void desktopPaneComponentAdded(java.awt.event.ContainerEvent evt) {//GEN-FIRST:event_desktopPaneComponentAdded
	// This order (reset, separator, then frame items) puts the first frame item at index 3, which
	// the activation handler relies on.
	ResetMenuJendela();
	MenuJendela.addSeparator();
	UpdateMrnuJendela();
	Aktifasi(true);
	// Resets the zoom label for the newly added frame.
	jLabelPersen.setText("100% ");
    }//GEN-LAST:event_desktopPaneComponentAdded
    
    /**
     * Enables or disables every image-dependent control together, including each item of the
     * filter menu.
     */
    private void Aktifasi(Boolean b){
	btnShow.setEnabled(b);
	btnHide.setEnabled(b);
	
	MenuSephia.setEnabled(b);
	MenuSolarize.setEnabled(b);
	
	MenuSembunyi.setEnabled(b);
	MenuTampilkan.setEnabled(b);
	cbMenuPenggaris.setEnabled(b);
	MenuSimpanSebagai.setEnabled(b);
	MenuPosterize.setEnabled(b);
	MenuPuzzle.setEnabled(b);
	MenuBW.setEnabled(b);
	MenuTumpuk.setEnabled(b);
	MenuSusun.setEnabled(b);
	MenuTutup.setEnabled(b);
	MenuDekripsi.setEnabled(b);
	MenuEnkripsi.setEnabled(b);
	MenuUkuranCitra.setEnabled(b);
	MenuRotasi.setEnabled(b);
	MenuSeleksiSemua.setEnabled(b);
	MenuKecoklatan.setEnabled(b);
	MenuKlise.setEnabled(b);
	MenuTajam.setEnabled(b);
	MenuBuram.setEnabled(b);
	MenuCetak.setEnabled(b);
	MenuGunting.setEnabled(b);
	MenuTempel.setEnabled(b);
	MenuHapus.setEnabled(b);
	MenuSalin.setEnabled(b);
	MenuBesar.setEnabled(b);
	MenuKecil.setEnabled(b);
	Menu41.setEnabled(b);
	Menu21.setEnabled(b);
	Menu81.setEnabled(b);
	Menu11.setEnabled(b);
	Menu12.setEnabled(b);
	Menu14.setEnabled(b);
	jSlider1.setEnabled(b);
	MenuUndo.setEnabled(b);
	MenuRedo.setEnabled(b);
	tbPenghapus.setEnabled(b);
	tbPensil.setEnabled(b);
	tbSeleksi.setEnabled(b);
	tbPenghapus.setEnabled(b);
	tbGaris.setEnabled(b);
	tbKotak.setEnabled(b);
	tbOval.setEnabled(b);
	BtnPlus.setEnabled(b);
	BtnMin.setEnabled(b);
	tbCrop.setEnabled(b);
	tbTeks.setEnabled(b);
	MenuSimpan.setEnabled(b);
	btnSimpan.setEnabled(b);
	tbFill.setEnabled(b);
	tbPick.setEnabled(b);
	menuEmboss.setEnabled(b);
	
	MenuKecerahan.setEnabled(b);
	MenuWarnaSeimbang.setEnabled(b);
	MenuKejenuhan.setEnabled(b);
	MenuKemiringan.setEnabled(b);
	
	for(int i=0;i<MenuFilter.getItemCount();i++){
	    MenuFilter.getItem(i).setEnabled(b);
	}
    }
    /**
     * Clears every tool toggle.
     */
    private void Diseleksi(){
	Boolean bi = false;
	tbPenghapus.setSelected(bi);
	tbPensil.setSelected(bi);
	tbSeleksi.setSelected(bi);
	tbPenghapus.setSelected(bi);
	tbGaris.setSelected(bi);
	tbKotak.setSelected(bi);
	tbOval.setSelected(bi);
	tbCrop.setSelected(bi);
	tbTeks.setSelected(bi);
	tbFill.setSelected(bi);
	tbPick.setSelected(bi);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton BtnMin;
    private JButton BtnPlus;
    private JRadioButtonMenuItem Menu11;
    private JRadioButtonMenuItem Menu12;
    private JRadioButtonMenuItem Menu14;
    private JRadioButtonMenuItem Menu21;
    private JRadioButtonMenuItem Menu41;
    private JRadioButtonMenuItem Menu81;
    private JMenu MenuAntarmuka;
    private JMenuItem MenuBW;
    private JMenuItem MenuBesar;
    private JMenuItem MenuBuram;
    private JMenuItem MenuCetak;
    private JMenuItem MenuDekripsi;
    private JMenuItem MenuEnkripsi;
    private JMenu MenuFilter;
    private JMenuItem MenuGunting;
    private JMenuItem MenuHapus;
    static JMenu MenuJendela;
    private JMenuItem MenuKecerahan;
    private JMenuItem MenuKecil;
    private JMenuItem MenuKecoklatan;
    private JMenuItem MenuKejenuhan;
    private JMenuItem MenuKemiringan;
    private JMenuItem MenuKlise;
    private JMenuItem MenuPosterize;
    private JMenuItem MenuPuzzle;
    static JMenuItem MenuRedo;
    private JMenu MenuRotasi;
    private JMenuItem MenuSalin;
    private JMenuItem MenuSeleksiSemua;
    private JMenuItem MenuSembunyi;
    private JMenuItem MenuSephia;
    static JMenuItem MenuSimpan;
    private JMenuItem MenuSimpanSebagai;
    private JMenuItem MenuSolarize;
    private JMenuItem MenuSusun;
    private JMenuItem MenuTajam;
    private JMenuItem MenuTampilkan;
    private JMenuItem MenuTempel;
    private JMenuItem MenuTumpuk;
    private JMenuItem MenuTutup;
    private JMenuItem MenuUkuranCitra;
    static JMenuItem MenuUndo;
    private JMenuItem MenuWarnaSeimbang;
    private JButton btnHide;
    private JButton btnShow;
    static JButton btnSimpan;
    private ButtonGroup buttonGroupJendela;
    private JCheckBoxMenuItem cbMenuPenggaris;
    static JDesktopPane desktopPane;
    public static JFileChooser jFC;
    static JLabel jLabelPersen;
    static JSlider jSlider1;
    private JMenuItem menuEmboss;
    static JToggleButton tbCrop;
    static JToggleButton tbFill;
    static JToggleButton tbGaris;
    static JToggleButton tbKotak;
    static JToggleButton tbOval;
    static JToggleButton tbPenghapus;
    static JToggleButton tbPensil;
    static JToggleButton tbPick;
    static JToggleButton tbSeleksi;
    static JToggleButton tbTeks;
    // End of variables declaration//GEN-END:variables
}
