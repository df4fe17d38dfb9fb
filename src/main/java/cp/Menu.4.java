package cp;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

// Kelas pembuat menu utama
public class Menu extends JFrame implements DropTargetListener {  // Membuat kelas menu utama

    private byte[][] Kunci = new byte[16][16];                                  // Menyiapkan matrik 16x16 untuk kunci
    private byte[] r, b, g, a;                                                  // Menyiapkan nilai setiap bidang warna RGBA
    private int w, h, n;                                                        // w untuk lebar, h untuk tinggi, dan n untuk ode dekripsi

    private int tipe = 0;
    ArrayList<String> lFile = new ArrayList<>(10);                              // List File yang pernah dibuka
    File dir = null;                                                            // Menentukan direktori

    // Inisialisasi variable global yang diperlukan
    static javax.swing.JMenu MenuJendela;
    static javax.swing.JMenuItem MenuSimpan;
    static javax.swing.JPanel PBack;
    static javax.swing.JPanel PFore;
    private javax.swing.JPopupMenu PMenuBuka;
    private javax.swing.JButton btnEnkripsi;
    static javax.swing.JButton btnSimpan;
    static javax.swing.JComboBox cmbTebal;
    static javax.swing.JDesktopPane desktopPane;
    public static javax.swing.JFileChooser jFC;
    static javax.swing.JLabel jLabelPersen;
    static javax.swing.JLabel jLabelResolusi;
    static javax.swing.JSlider jsO;
    static javax.swing.JToggleButton tbFill2;
    static javax.swing.JToggleButton tbFill3;

    private void desktopPaneComponentRemoved(java.awt.event.ContainerEvent evt) {                                             // Program yang akan berjalan ketika sebuah Citra lain ditutup
        JInternalFrame[] array = desktopPane.getAllFrames();
        ResetMenuJendela();
        if (array.length > 0) {
            MenuJendela.addSeparator();
            UpdateMrnuJendela();

        // Memilih Citra pada posisi teratas
            array[0].moveToFront();
            try {
                array[0].setSelected(true);
            } catch (PropertyVetoException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else {
            Aktifasi(false);
            jLabelResolusi.setText(" ");
            jLabelPersen.setText(" ");
        }
    }

// Prosedure enkripsi
// Bermula pada saat menekan tombol
    private void MenuEnkripsiActionPerformed(java.awt.event.ActionEvent evt) {                                             // Program yang akan berjalan ketika menu enkripsi diklik
        Citra c = (Citra) desktopPane.getSelectedFrame();
        PasswordDlg pd = new PasswordDlg(this, rootPaneCheckingEnabled);
// Menampilkan form untuk input Password
// Letakkan form untuk input password pada titik tengah layar
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        int x = (screenSize.width - pd.getWidth()) / 2;
        int y = (screenSize.height - pd.getHeight()) / 2;
        pd.setLocation(x, y);
// Judul disesuaikan dengan menu yang mengaksesnya
        pd.setTitle(ResourceBundle.getBundle("cp/cp").getString("ENKRIPSICITRA"));
        String s = null;
        pd.setVisible(true);
        if (pd.Ok) // Jika user menekan tombol OK
        {
            s = pd.s;
        }
        pd.dispose(); // Membuang objek Form Input Password
        if (s != null) // Melanjutkan proses jika tombol OK ditekan
        {
            c.p.Undoq();
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
// Matrik kunci 16x16 diisi mulai dari nilai 127 menurun
            byte nilai = (byte) 127;
            int wi = c.p.img.getWidth();
            int hi = c.p.img.getHeight();
            int ni = java.lang.Math.min(wi / 2, hi / 2);
            ni = java.lang.Math.min(ni, 9); // Matrik maksimum adalah 9
// Mencari ordo terbesar yang membagi lebar dan tinggi
            int ordo = 0;
            for (int i = 2; i <= 9; i++) {
                if (wi % i == 0 && hi % i == 0) {
                    ordo = i;
                }
            }
// Memulai prosedure enkripsi 
            ReadPic(c.p.img); // Membaca gambar asli
            if (ordo > 0) {
                ReShuffle(ordo);
            }
            nilai = (byte) 127;
            // Inisialisasi kunci sebanyak 16x16
            InitEnkrip(nilai, s);
            Vigenere(); // proses Vigenere
            CryptRGB(true); // Enkripsi nilai RGB
// Menjadikan gambar hasil enkripsi sebagai gambar pada Citra
            c.p.img = DrawPic();
            c.p.repaint(); // Menyegarkan gambar
            c.p.ubah = true;
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            btnSimpan.setEnabled(true);
            MenuSimpan.setEnabled(true);
        }
    }

// Inisialisasi matrik Kunci
    private void InitEnkrip(byte nilai, String s) {                                             // Program yang digunakan untuk menyiapkan 16x16 kunci enkripsi
        int i, j;
        for (i = 0; i <= 15; i++) {
            for (j = 0; j <= 15; j++) {
                Kunci[i][j] = nilai;
                nilai--;
            }
        }
        byte[] sandi = s.getBytes(); // Meresap katakunci ke matrik bertipe bytes
        for (i = 0; i < sandi.length; i++) {
            boolean ktmu1 = false;
            for (byte baris = 0; baris < 16; baris++) {
                byte kolom = 0;
                while (kolom < 16) {
                    if (sandi[i] != Kunci[baris][kolom]) {
                        kolom++;
                    } else {
                        ktmu1 = true;
                        byte b1;
                        byte k1;
                        if (i % 2 == 0) {
                            b1 = dover(baris);
                            k1 = dover(kolom);
                        } else {
                            b1 = over(baris);
                            k1 = over(kolom);
                        }
                        byte k = Kunci[b1][k1];
                        Kunci[b1][k1] = sandi[i];
                        Kunci[baris][kolom] = k;
                        break;
                    }
                }
                if (ktmu1) {
                    break;
                }
            }
        }
    }

    public void ReShuffle(int ordo) {                // Program yang digunakan untuk mengacak gambar
        int index = ordo * ordo - 1;
        ArrayList<Integer> list = new ArrayList();
        for (int i = index + 1; i > 0; i--) {
            list.add(i - 1);
        }
        byte[] at = a.clone();
        byte[] rt = r.clone();
        byte[] gt = g.clone();
        byte[] bt = b.clone();
        int x1, y1, x2, y2, y, x, idx, idx2;
        int l = w / ordo;
        int t = h / ordo;
        for (int i = 0; i < ordo * ordo; i++) {
            x1 = (int) (i % ordo) * l;
            y1 = (i / ordo) * t;
            int z = list.get(i);
            x2 = (int) (z % ordo) * l;
            y2 = (z / ordo) * t;
            for (y = 0; y < t; y++) {
                for (x = 0; x < l; x++) {
                    idx = ((y + y1) * w + (x + x1));
                    idx2 = ((y + y2) * w + (x + x2));
                    at[idx2] = a[idx];
                    rt[idx2] = r[idx];
                    gt[idx2] = g[idx];
                    bt[idx2] = b[idx];
                }
            }
        }
        list.clear();
        a = at.clone();
        r = rt.clone();
        g = gt.clone();
        b = bt.clone();
    }

    private void btnEnkripsiActionPerformed(java.awt.event.ActionEvent evt) {                                             // Program yang akan berjalan ketika tombol enkripsi diklik
// Memindahkan fungsi dari menu Enkripsi
        MenuEnkripsiActionPerformed(evt);
    }

    private void MenuDekripsiActionPerformed(java.awt.event.ActionEvent evt) {                                             // Program dekripsi

        Citra c = (Citra) desktopPane.getSelectedFrame();
        PasswordDlg pd = new PasswordDlg(this, rootPaneCheckingEnabled);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        int x = (screenSize.width - pd.getWidth()) / 2;
        int y = (screenSize.height - pd.getHeight()) / 2;
        pd.setLocation(x, y);
        pd.setTitle(ResourceBundle.getBundle("cp/cp").getString("DEKRIPSICITRA"));
        String s = null;
        pd.setVisible(true);
        if (pd.Ok) {
            s = pd.s;
        }
        pd.dispose();
        if (s != null) // Jika tombol OK
        {
            c.p.Undoq();
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            byte nilai = (byte) 127;
            InitEnkrip(nilai, s); // Inisialisasi kunci sebanyak 16x16
            ReadPic(c.p.img); // Membaca gambar asli
            Vigenere(); // Proses Vigenere
            CryptRGB(false); // Dekripsi nilai RGB
            w = c.p.img.getWidth();
            h = c.p.img.getHeight();
            n = java.lang.Math.min(w / 2, h / 2);
            n = java.lang.Math.min(n, 9); // Maksimal matrik adalah 9
            int ordo = 0;
            for (int i = 2; i <= 9; i++) {
                if (w % i == 0 && h % i == 0) {
                    ordo = i;
                }
            }
            if (ordo > 0) {
                ReShuffle(ordo);
            }
// Citra asli telah didapatkan
            c.p.img = DrawPic(); // Menjadikan gambar asli pada Citra
            c.p.repaint(); // Menyegarkan tampilan Citra
            c.p.ubah = true;
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            btnSimpan.setEnabled(true);
            MenuSimpan.setEnabled(true);
        }
    }

    private void btnDekripsiActionPerformed(java.awt.event.ActionEvent evt) {                                             // Program yang akan dijalankan ketika tombol dekripsi ditekan
// Memindahkan Menu Dekripsi
        MenuDekripsiActionPerformed(evt);
        btnEnkripsi.setSelected(false);
    }

    private void MenuSimpanSebagaiActionPerformed(java.awt.event.ActionEvent evt) {                                             // Program yang digunakan untuk menyimpan gambar sebagai lokasi lainnya
        jFC.setDialogTitle(ResourceBundle.getBundle("cp/cp").getString("SIMPANCITRASEBAGAI"));
// Mengatur filter file yang bisa disimpan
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
        jFC.setAcceptAllFileFilterUsed(false);
        jFC.resetChoosableFileFilters();
        jFC.setFileFilter(filter);
        jFC.addChoosableFileFilter(filter2);
        jFC.addChoosableFileFilter(filter3);
        jFC.addChoosableFileFilter(filter4);
// Menampilkan preview gambar di dalam dialog
        jFC.setAccessory(new ImagePreviewer(jFC));
// Memberi ikon untuk setiap file ber-ekstensi jpg, png, dll.
        jFC.setFileView(new FileIconView());
        String nf = desktopPane.getSelectedFrame().getTitle();
        int pos = nf.indexOf(".");
        if (pos >= 0) {
            nf = nf.substring(0, nf.indexOf("."));
            jFC.setSelectedFile(new File(nf));
        }
        jFC.setLocation(Center(jFC.getWidth(), jFC.getHeight()));
        if (jFC.showDialog(this, ResourceBundle.getBundle("cp/cp").getString("SIMPAN")) != JFileChooser.CANCEL_OPTION) {
            String EXT = "";
            String Extension = jFC.getFileFilter().getDescription();
// Lihat ekstension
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
             // Menentukan file mana di mana gambar akan disimpan
            File f = new File(path);
            if (!path.toLowerCase().endsWith(EXT)) {
                f = new File(path += EXT);
            }
            Citra c = (Citra) desktopPane.getSelectedFrame();
            if (f.exists()) // Jika file dipilih telah ada
            {
                Object[] options = {ResourceBundle.getBundle("cp/cp").getString("YA"),
                    ResourceBundle.getBundle("cp/cp").getString("TIDAK")}; // Meminta konfirmasi overwrite
                int result = JOptionPane.showOptionDialog(this,
                        path + ResourceBundle.getBundle("cp/cp").getString(" TIMPA"),
                        ResourceBundle.getBundle("cp/cp").getString("SIMPANCITRASEBAGAI"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.WARNING_MESSAGE,
                        null,
                        options,
                        options[0]);
                if (result == JOptionPane.YES_OPTION) // Jika iya
                {  // Menyimpan file di lokasi file yang dipilih
                    SaveImage(f);
                    SimpanDaftarFile(f); // Memindahkan lokasi ke List atas
                }
            } else // File baru disimpan
            {
                SaveImage(f);
                SimpanDaftarFile(f); // Memindahkan lokasi ke List atas
            }
        }
    }

// Sub Menyimpan daftar file yang pernah dibuka
    private void SimpanDaftarFile(File f) {                 // Menyimpan daftar file yang pernah dibuka
        dir = f;
        boolean ktmu = false;
        int li;
// Memeriksa apakah file telah ada di dalam daftar
        for (li = 0; li < lFile.size(); li++) {
            if (f.getAbsolutePath().equals(lFile.get(li))) {
                ktmu = true;
                break;
            }
        }
        if (ktmu != true) // Jika belum ada
        {
// Mencatat lokasi file di posisi teratas
            if (lFile.size() == 10) { // Daftar berukuran maksimum 10
                lFile.remove(lFile.size() - 1);
            }
            lFile.add(0, f.getAbsolutePath()); // Menyisipkan file ke posisi teratas
        }
// Membangun daftar pada Popup Menu
        PMenuBuka.removeAll();
        for (li = 0; li < lFile.size(); li++) {
            PMenuBuka.add(new javax.swing.JMenuItem(new javax.swing.AbstractAction(lFile.get(li), new javax.swing.ImageIcon(getClass().getResource("/cp/Icon/image.png"))) {
                public void actionPerformed(java.awt.event.ActionEvent e) // Event ketika lokasi file pada daftar diakses
                {
// Memeriksa apakah lokasi dipilih telah dibuka sebelumnya
                    JInternalFrame[] array = desktopPane.getAllFrames();
                    boolean ktmu = false;
                    if (array.length > 0) {
                        for (int i = 0; i < array.length; i++) // Berikan Focus pada lokasi yang telah dibuka
                        {
                            Citra c = (Citra) array[i];
                            if (e.getActionCommand().toString().equals(c.path)) {
                                c.moveToFront();
                                try {
                                    c.setSelected(true);
                                    ktmu = true;
                                    break;
                                } catch (java.beans.PropertyVetoException pe) {

                                }
                            }
                        }
                    }
                    if (!ktmu) { // Jika tidak tada, buka file tersebut
                        File f = new File(e.getActionCommand().toString());
                        if (f.exists()) {
                            setCursor(new Cursor(Cursor.WAIT_CURSOR));
                            String fn = e.getActionCommand().toString();
                            Citra c = BaruCitra();
                            c.setTitle(f.getName());
                            c.p.img = loadImage(fn);
                            c.path = e.getActionCommand().toString();
                            desktopPane.add(c, javax.swing.JLayeredPane.DEFAULT_LAYER);
                            try {
                                c.setSelected(true);
                            } catch (PropertyVetoException ex) {
                                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                        } else {
                            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                            JOptionPane.showMessageDialog(rootPane, e.getActionCommand().toString() + ResourceBundle.getBundle("cp/cp").getString("TIDAKDITEMUKAN"), ResourceBundle.getBundle("cp/cp").getString("KESALAHAN"), JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }));
        }
    }

    private void MenuSimpanActionPerformed(java.awt.event.ActionEvent evt) {                                             // Program yang digunakan untuk menyimpan gambar ke file aslinya
        String nf = desktopPane.getSelectedFrame().getTitle().toLowerCase();
        Citra c = (Citra) desktopPane.getSelectedFrame();
        if ((!"".equals(c.path)) && (nf.toLowerCase().lastIndexOf(".png") > -1
                || nf.toLowerCase().lastIndexOf(".jpg") > -1
                || nf.toLowerCase().lastIndexOf(".bmp") > -1
                || nf.toLowerCase().lastIndexOf(".gz") > -1 || nf.toLowerCase().lastIndexOf(".gif") > -1)
        ) {
            File f = new File(c.path);
            SaveImage(f);
            c.p.img = loadImage(f.toString());
            SimpanDaftarFile(f);
        } else {
            MenuSimpanSebagaiActionPerformed(evt);
        }
    }

    private void btnSimpanActionPerformed(java.awt.event.ActionEvent evt) {                                             // Program yang akan dijalankan ketika tombol simpan ditekan
// Memindahkan Menu Simpan
        MenuSimpanActionPerformed(evt);
    }

    private void CitraBaru(BufferedImage bi) {                 // Membuat citra baru 
          Citra c = new Citra();
          c.p.img = bi;
          c.p.ubah = true;
          c.path = "";
          desktopPane.add(c, javax.swing.JLayeredPane.DEFAULT_LAYER);
          try {
              c.setSelected(true);
          } catch (PropertyVetoException ex) {
              Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
          }
      } 

      private void MenuBaruKlipboardActionPerformed(java.awt.event.ActionEvent evt) {    // Membuat jendela baru dari papan klip
          Toolkit toolkit = Toolkit.getDefaultToolkit();
          Clipboard clipboard = toolkit.getSystemClipboard();
          clipboard.getContents(this);
          
          Transferable clipboardContent = clipboard.getContents(this);
          if ((clipboardContent != null) && (clipboardContent.isDataFlavorSupported(DataFlavor.imageFlavor))) {
              try {
                  // Membuat jendela citra baru pada desktopPane
                  Citra c = BaruCitra();
                  c.p.img = (BufferedImage) clipboardContent.getTransferData(DataFlavor.imageFlavor);
                  c.p.ubah = true;
                  c.path = "";        // File tidak berada pada lokasi lain
                  desktopPane.add(c, javax.swing.JLayeredPane.DEFAULT_LAYER);
                  c.setSelected(true);
              } catch (UnsupportedFlavorException | IOException | PropertyVetoException e) {
                  JOptionPane.showMessageDialog(this, e);
              }
          } else {
              JOptionPane.showMessageDialog(rootPane, ResourceBundle.getBundle("cp/cp").getString("TIDAKADADATACITRADKLIPBOARD"),
                      ResourceBundle.getBundle("cp/cp").getString("BUATCITRA"), JOptionPane.WARNING_MESSAGE);
          }
      }
      
      private void MenuSalinActionPerformed(java.awt.event.ActionEvent evt) {                                             // Menyalin obyek vektor dalam bentuk string
          Citra c = (Citra) desktopPane.getSelectedFrame();
          if ((c.p.selection != null) && (!c.p.selection.isEmpty())) {
          Toolkit toolkit = Toolkit.getDefaultToolkit();
          Clipboard clipboard = toolkit.getSystemClipboard();
          // Jika sebuah gambar terpilih
              if ((c.p.tipe == 1) || (c.p.tipe == 15)) {
                  ImageSelection selection = new ImageSelection(c.p.klip);
                  clipboard.setContents(selection, null);
              } // Jika sebuah obyek vektor terpilih
            else if ((c.p.tipe == 5) || (c.p.tipe == 8) || (c.p.tipe == 6) || (c.p.tipe == 4) || (c.p.tipe == 14) || (c.p.tipe == 13) || (c.p.tipe == 11) || (c.p.tipe == 12)) {
              int isi = 0;
              if (tbFill2.isSelected()) {
                  isi = 1;
              } else if (tbFill3.isSelected()) {
                  isi = 2;
              }
              String selection = String.valueOf(c.p.tipe);
              if ((tipe == 4) || (tipe == 11) || (tipe == 12)) {
                  selection = selection + "\n" + String.valueOf(c.p.Awal.x) + "\n" + String.valueOf(c.p.Awal.y)
                          + "\n" + String.valueOf(c.p.Akhir.x) + "\n" + String.valueOf(c.p.Akhir.y);
              } else {
                  selection
                          = selection + "\n" + String.valueOf(c.p.selection.x) + "\n" + String.valueOf(c.p.selection.y)
                          + "\n" + String.valueOf(c.p.selection.x + c.p.selection.width) + "\n" + String.valueOf(c.p.selection.y + c.p.selection.height);
              }
              selection = selection + "\n" + String.valueOf(cmbTebal.getSelectedIndex()) + "\n" + String.valueOf(jsO.getValue()) + "\n" + String.valueOf(PFore.getBackground().getRGB()) + "\n" + String.valueOf(PBack.getBackground().getRGB()) + "\n" + String.valueOf(isi);
              if (tipe == 8) {
                  selection = selection + "\n" + c.p.txt;
              } else if (tipe == 11) {
                  selection = selection + "\n" + String.valueOf(c.p.ctrl1.x) + "\n" + String.valueOf(c.p.ctrl1.y);
              } else if (tipe == 12) {
                  selection = selection + "\n" + String.valueOf(c.p.ctrl1.x) + "\n" + String.valueOf(c.p.ctrl1.y) + "\n" + String.valueOf(c.p.ctrl2.x) + "\n" + String.valueOf(c.p.ctrl2.y);
              } else if (tipe == 13) {
                  selection = selection + "\n" + String.valueOf(c.p.sarc1) + "\n" + String.valueOf(c.p.sarc2) + "\n" + String.valueOf(c.p.iarc);
              }
              StringSelection data = new StringSelection(selection);
              toolkit = Toolkit.getDefaultToolkit();
              clipboard = toolkit.getSystemClipboard();
              clipboard.setContents(data, data);
          }
      }
  }

  private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {
    // Flip horizontal
      Toolkit toolkit = Toolkit.getDefaultToolkit();
          Clipboard clipboard = toolkit.getSystemClipboard();
          Citra c = (Citra) desktopPane.getSelectedFrame();
          c.p.Undoq();
          if ((c.p.selection != null) && (!c.p.selection.isEmpty())) {
              c.p.klip = FlipImage(c.p.klip, true);
              c.p.drag = true;
          } else {
              c.p.img = FlipImage(c.p.img,true);
          }
          c.p.repaint();
  }
  
  private BufferedImage FlipImage(BufferedImage image,boolean Horz){
      w = image.getWidth();
      h = image.getHeight();
      BufferedImage bi = new BufferedImage(w, h, image.getType());
      bi = RasterCopy(image.getColorModel(), bi);
      Graphics2D gd = bi.createGraphics();

      if (Horz) 
          gd.drawImage(image, 0, 0, w, h, w, 0, 0, h, null);
      else 
          gd.drawImage(image, 0, 0, w, h, 0, h, w, 0, null);
      
      gd.dispose();
      return bi;
      
  }

 private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
         // Flip vertikal      
          Toolkit toolkit = Toolkit.getDefaultToolkit();
          Clipboard clipboard = toolkit.getSystemClipboard();
          Citra c = (Citra) desktopPane.getSelectedFrame();
          c.p.Undoq();
          if ((c.p.selection != null) && (!c.p.selection.isEmpty())) { // Bekerja pada seleksi
              c.p.klip = FlipImage(c.p.klip, false);
              c.p.drag = true;
          } else { // Bekerja pada seluruh gambar
              c.p.img = FlipImage(c.p.img, false);
          }
          c.p.repaint();
 }

  private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {
         // Rotate kanan
          Toolkit toolkit = Toolkit.getDefaultToolkit();
          Clipboard clipboard = toolkit.getSystemClipboard();
          Citra c = (Citra) desktopPane.getSelectedFrame();
          c.p.Undoq();
          if ((c.p.selection != null) && (!c.p.selection.isEmpty())) { // Bekerja pada seleksi
              Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
              g2.fillRect(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
              c.p.klip = Flip90Image(c.p.klip, true);
              c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
              c.p.drag = true;
          } else { // Bekerja pada seluruh gambar
              c.p.img = Flip90Image(c.p.img, true);
          }
          c.p.repaint();
  }
  
 private BufferedImage Flip90Image(BufferedImage image,boolean right){
      w = image.getWidth();
      h = image.getHeight();
      BufferedImage bi = new BufferedImage(h, w, image.getType());
      bi = RasterCopy(image.getColorModel(), bi);
      if (right) {
          for (int i = 0; i < w; i++) {
              for (int j = 0; j < h; j++) {
                  bi.setRGB(h - 1 - j, i, image.getRGB(i, j));
              }
          }

      } else {
          for (int i = 0; i < w; i++) {
              for (int j = 0; j < h; j++) {
                  bi.setRGB(j, w - 1 - i, image.getRGB(i, j));
              }
          }
      } 
      return bi;
  }

}
