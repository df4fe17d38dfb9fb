package cp;
import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

// Main window of the image encryption tool: pixel drawing, colour channel encryption,
// the Vigenere key stream, the key-grid substitution step, locale setup and the entry point.
public class Menu extends javax.swing.JFrame implements DropTargetListener {

private byte[][] Kunci = new byte[16][16];
private byte[][] v;
private byte[] r;
private byte[] b;
private byte[] g;
private byte[] a;
private int w;
private int h;
private int n;
private static Preferences prq = Menu.pr.node("com.example.cryppic");


public BufferedImage DrawPic() {     //menggambar gambar hasil enkrip/dekrip
    n = a.length;
    int[] pixels = new int[n];
    for (int i = 0; i < n; i++) {
        int alphaBits = (a[i] + 128)   << 24;
        int redBits = (r[i] + 128)  << 16;
        int greenBits = (g[i] + 128)<< 8;
        int blueBits = b[i] + 128;
        pixels[i] = alphaBits | redBits | greenBits | blueBits;
    }
    return DrawPixel(pixels);
}

private BufferedImage DrawPixel(int[] pixels) {
    BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    bi.setRGB(0, 0, w, h, pixels, 0, w);
    return bi;
}

public void CryptRGB(boolean Inc) {
    int i, j, k = 0;
    for (i = 0; i < w; i++) {
        for (j = 0; j < h; j++) {                //enkrip/dekrip RGB dengan Vigenere
            if (Inc){
                r[k] = (byte) (((r[k] + v[i][j]) % 256)- 128);
                g[k] = (byte) (((g[k] + v[i][j]) % 256)- 128);
                b[k] = (byte) (((b[k] + v[i][j]) % 256)- 128);
            } else {
                r[k] = (byte) (((r[k] - v[i][j]) % 256)- 128);
                g[k] = (byte) (((g[k] - v[i][j]) % 256)- 128);
                b[k] = (byte) (((b[k] - v[i][j]) % 256)- 128);
            }
            k++;
        }
    }
}

public byte getVKunci(int i){         // konversi indeks 1 dimensi ke 2 dimensi
    int j, k;
    j = k = 0;
    if(i < 16) {
        k = i;
    } else {
        j = i/16;
        k = i%16;
    }
    byte hasil = Kunci[j][k];
    return hasil;
}   

public void Vigenere(){   //Fungsi Pengolahan Tabel Vigenere
    int i, j, k = 0;
    v = new byte[w][h];
    byte[] dtv = new byte[w * h];
    int awal = Kunci[0][0] + 128;
    for (i = 0; i < w; i++) {
        for (j = 0; j < h; j++) {           //buat tabel vigenere
            if(k <= awal){    //ambil nilai kunci
                v[i][j] = getVKunci(k);
                dtv[k] = v[i][j];
            } else {
                dtv[k] = (byte)((dtv[k-1] + dtv[k - awal])%256 - 128);
                v[i][j] = dtv[k];
            }
            k++;       
        }
    }
}

public void CryptRGB2(boolean Inc){  //memroses dan menukar pasangan nilai dengan tabel kunci
    byte j1, k1, j2, k2, baris1, kolom1;
    k1 = k2 = j2 = baris1 = kolom1 = 0;
    n = (r.length / 2);
    for (int i = 0; i < n; i++) {
        boolean b1 = false, b2 = false;
        for (j1 = 0; j1 < 16; j1++) {
            for (k1 = 0; k1 < 16; k1++) {
                if (!b1 && r[i*2] == Kunci[j1][k1]) {
                    baris1 = j1;
                    kolom1 = k1;
                    b1 = true;
                }
                if (!b2 && r[i*2 + 1] == Kunci[j1][k1]) {
                    j2 = j1;
                    k2 = k1;
                    b2 = true;
                }
                if (b1 && b2) {
                    if (baris1 == j2) {
                        if (kolom1 != k2) {
                            if (Inc){
                                kolom1 = over(kolom1); k2 = over(k2);
                            } else {
                                kolom1 = dover(kolom1); k2 = dover(k2);
                            }
                        }
                    } else if (kolom1 == k2) {
                        if (Inc){
                            baris1 = over(baris1); j2 = over(j2);
                        } else {
                            baris1 = dover(baris1); j2 = dover(j2);
                        }
                    } else {
                        int T = kolom1; kolom1 = k2; k2 = (byte) T;   
                    }
                    r[i*2] = Kunci[baris1][kolom1];
                    r[i*2 + 1] = Kunci[j2][k2]; 
                    j1 = k1 = 16; 
                }
            }
        }
        b1 = b2 = false; // G
        for (j1 = 0; j1 < 16; j1++) {
            for (k1 = 0; k1 < 16; k1++) {
                if (!b1 && g[i*2] == Kunci[j1][k1]) {
                    baris1 = j1;
                    kolom1 = k1;
                    b1 = true;
                }
                if (!b2 && g[i*2 + 1] == Kunci[j1][k1]) {
                    j2 = j1;
                    k2 = k1;
                    b2 = true;
                }
                if (b1 && b2) {
                    if (baris1 == j2) {
                        if (kolom1 != k2) {
                            if (Inc){
                                kolom1 = over(kolom1); k2 = over(k2);
                            } else {
                                kolom1 = dover(kolom1); k2 = dover(k2);
                            }
                        }
                    } else if (kolom1 == k2) {
                        if (Inc){
                            baris1 = over(baris1); j2 = over(j2);
                        } else {
                            baris1 = dover(baris1); j2 = dover(j2);
                        }
                    } else {
                        int T = kolom1; kolom1 = k2; k2 = (byte) T;   
                    }
                    g[i*2] = Kunci[baris1][kolom1];
                    g[i*2 + 1] = Kunci[j2][k2]; 
                    j1 = k1 = 16; 
                }
            }
        }
        b1 = b2 = false;  // B
        for (j1 = 0; j1 < 16; j1++) {
            for (k1 = 0; k1 < 16; k1++) {
                if (!b1 && b[i*2] == Kunci[j1][k1]) {
                    baris1 = j1;
                    kolom1 = k1;
                    b1 = true;
                }
                if (!b2 && b[i*2 + 1] == Kunci[j1][k1]) {
                    j2 = j1;
                    k2 = k1;
                    b2 = true;
                }
                if (b1 && b2) {
                    if (baris1 == j2) {
                        if (kolom1 != k2) {
                            if (Inc){
                                kolom1 = over(kolom1); k2 = over(k2);
                            } else {
                                kolom1 = dover(kolom1); k2 = dover(k2);
                            }
                        }
                    } else if (kolom1 == k2) {
                        if (Inc){
                            baris1 = over(baris1); j2 = over(j2);
                        } else {
                            baris1 = dover(baris1); j2 = dover(j2);
                        }
                    } else {
                        int T = kolom1; kolom1 = k2; k2 = (byte) T;   
                    }
                    b[i*2] = Kunci[baris1][kolom1];
                    b[i*2 + 1] = Kunci[j2][k2]; 
                    j1 = k1 = 16; 
                }
            }
        }
    }
}

public byte over(byte nilai){
    nilai += 1;
    if(nilai == 16)
        nilai = 0;
    return nilai;
}

public byte dover(byte nilai){
    nilai -= 1;
    if(nilai == -1)
        nilai = 15;
    return nilai;
}


public static Locale setDefaultLocale(){
    Locale locale = null;
    if(locale == null){
        if(!System.getProperty("java.version").startsWith("1.7.")){
            locale = Locale.getDefault();
        }else{
            try{
                Class localeClass = Class.forName("java.util.Locale");
                Class categoryClass = Class.forName("java.util.Locale$Category");
                Object data =null;
                for(Object object : categoryClass.getEnumConstants()){
                    if(object.toString().equals("FORMAT")){
                        data = object;
                    }
                }
                Method method = localeClass.getMethod("getDefault", categoryClass);
                locale = (Locale) method.invoke(Locale.getDefault(), data);
                Locale.setDefault(locale);
            }catch(ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException localeException){
            }
        }
    }
    return locale;
}

/**
 * @param args the command line arguments
 */
public static void main(String args[]) {
    // Mencari Look n Feel yang diinginkan
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
        lf.add(info.getName());
        
        if(prq.get("looknfeel", "Nimbus").equals(info.getName())){
            try {
                UIManager.setLookAndFeel(info.getClassName());
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
               Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            } 
        }
    }

    /* Create and display the form */
    java.awt.EventQueue.invokeLater(new Runnable() {
        public void run() {
        String lo = prq.get("locale", setDefaultLocale().getLanguage().toString());
        switch(lo){
            case "de": Locale.setDefault(new Locale("de")); break;
            case "ja": Locale.setDefault(new Locale("ja")); break;
            case "ro": Locale.setDefault(new Locale("ro")); break;
            case "ar": Locale.setDefault(new Locale("ar")); break;
            case "in":
            case "id": Locale.setDefault(new Locale("id")); break;
            case "hi": Locale.setDefault(new Locale("hi")); break;
            default: Locale.setDefault(new Locale("en")); break;
        }
        Menu menu = new Menu();

            switch(lo){
                case "id":
                case "in":  menu.cbMenuIndo.setSelected(true);break;
                case "ro":  menu.cbMenuRumania.setSelected(true);break;
                case "de":  menu.cbMenuJerman.setSelected(true);break;
                case "ja":  menu.cbMenuJepang.setSelected(true);break;
                case "ar":  menu.cbMenuArab.setSelected(true);break;
                case "hi":  menu.cbMenuIndia.setSelected(true);break;
                default: menu.cbMenuInggris.setSelected(true);break;
            }
            menu.setVisible(true);
        }
    });
}

Boolean bSeleksi = true;
Byte bGaris = 1, bKotak = 1, bOval = 1;
ArrayList <String> l1 = new ArrayList<>(), l2 = new ArrayList<>(), lFile = new ArrayList<>(10);
Point po;
File dir = null;         // penyimpanan berkas Direktori

static ArrayList <String> lf = new ArrayList<>();        // daftar nama looknfeel yang terpasang
static final int BSELEKSI = 1, BPENSIL = 2, BPENGHAPUS = 3, BGARIS = 4, BKOTAK = 5, BOVAL = 6,
                 BKROP = 7, BTEKS = 8, BFILL = 9, BPICK = 10, BQUAD = 11, BCUBIC = 12, BBUSUR = 13,
                 BKOTAK2 = 14, BSELEKSI2 = 15;
private javax.swing.JButton BtnMin;
private javax.swing.JButton BtnPlus;
static javax.swing.JLabel KlipTxt;
private javax.swing.JRadioButtonMenuItem Menu11;
private javax.swing.JRadioButtonMenuItem Menu12;
private javax.swing.JRadioButtonMenuItem Menu14;
private javax.swing.JRadioButtonMenuItem Menu21;
private javax.swing.JRadioButtonMenuItem Menu41;
private javax.swing.JRadioButtonMenuItem Menu81;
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
private javax.swing.JMenuItem MenuSephia;
static javax.swing.JMenuItem MenuSimpan;
private javax.swing.JMenuItem MenuSimpanSebagai;
private javax.swing.JMenuItem MenuSolarize;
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
static javax.swing.JPanel PBack;
static javax.swing.JPanel PFore;
private javax.swing.JPopupMenu PMenuBuka;
private javax.swing.JPopupMenu PMenuGaris;
private javax.swing.JPopupMenu PMenuKotak;
private javax.swing.JPopupMenu PMenuOval;
private javax.swing.JPopupMenu PMenuSeleksi;
static javax.swing.JLabel PixelTxt;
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
private javax.swing.ButtonGroup buttonGroupAntarmuka;
private javax.swing.ButtonGroup buttonGroupBahasa;
private javax.swing.ButtonGroup buttonGroupJendela;
private javax.swing.ButtonGroup buttonGroupSkala;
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
private javax.swing.JButton jButton7;
private javax.swing.JButton jButton8;
private javax.swing.JButton jButton9;
public static javax.swing.JFileChooser jFC;
static javax.swing.JLabel jLabelPersen;
static javax.swing.JLabel jLabelResolusi;
private javax.swing.JLayeredPane jLayeredPane1;
private javax.swing.JMenu jMenu6;
private javax.swing.JMenuItem jMenuItem1;
private javax.swing.JMenuItem jMenuItem2;
private javax.swing.JMenuItem jMenuItem3;
private javax.swing.JMenuItem jMenuItem4;
private javax.swing.JMenuItem jMenuItem5;
private javax.swing.JMenuItem jMenuItem6;
private javax.swing.JMenuItem jMenuItem7;
private javax.swing.JPanel jPanel1;
private javax.swing.JPopupMenu.Separator jSeparator1;
private javax.swing.JPopupMenu.Separator jSeparator10;
private javax.swing.JToolBar.Separator jSeparator11;
private javax.swing.JToolBar.Separator jSeparator12;
private javax.swing.JPopupMenu.Separator jSeparator13;
private javax.swing.JPopupMenu.Separator jSeparator14;
private javax.swing.JPopupMenu.Separator jSeparator15;
private javax.swing.JPopupMenu.Separator jSeparator16;
private javax.swing.JPopupMenu.Separator jSeparator17;
private javax.swing.JPopupMenu.Separator jSeparator18;
private javax.swing.JToolBar.Separator jSeparator2;
private javax.swing.JPopupMenu.Separator jSeparator3;
private javax.swing.JPopupMenu.Separator jSeparator4;
private javax.swing.JPopupMenu.Separator jSeparator5;
private javax.swing.JToolBar.Separator jSeparator6;
private javax.swing.JPopupMenu.Separator jSeparator7;
private javax.swing.JPopupMenu.Separator jSeparator8;
private javax.swing.JPopupMenu.Separator jSeparator9;
static javax.swing.JSlider jSlider1;
private javax.swing.JToggleButton jTButtonBuka;
private javax.swing.JToolBar jToolBar10;
private javax.swing.JToolBar jToolBar2;
private javax.swing.JToolBar jToolBar6;
private javax.swing.JToolBar jToolBar8;
static javax.swing.JSlider jsO;
private javax.swing.JMenuBar menuBar;
private javax.swing.JMenuItem menuEmboss;
static javax.swing.JToggleButton tbCrop;
static javax.swing.JToggleButton tbFill;
static javax.swing.JToggleButton tbFill1;
static javax.swing.JToggleButton tbFill2;
static javax.swing.JToggleButton tbFill3;
static javax.swing.JToggleButton tbGaris;
static javax.swing.JToggleButton tbKotak;
static javax.swing.JToggleButton tbOval;
static javax.swing.JToggleButton tbPenghapus;
static javax.swing.JToggleButton tbPensil;
static javax.swing.JToggleButton tbPick;
static javax.swing.JToggleButton tbSeleksi;
static javax.swing.JToggleButton tbTeks;
// End of variables declaration                   


 @Override 
public void dragEnter(DropTargetDragEvent dtde) {}

@Override
public void dragOver(DropTargetDragEvent dtde) {}

@Override
public void dropActionChanged(DropTargetDragEvent dtde) {}

@Override
public void dragExit(DropTargetEvent dte) {}

}
