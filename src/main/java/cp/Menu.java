package cp;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.Policy;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;
import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.UndoableEditEvent;
import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import java.awt.Component;
import java.awt.Cursor;
import java.beans.PropertyVetoException;
import java.util.Collections;
import javax.swing.JOptionPane;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import java.awt.Graphics2D;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.AWTException;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Shape;
import java.awt.image.ColorModel;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.awt.image.WritableRaster;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Desktop;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.net.URI;
import java.net.URISyntaxException;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.colorchooser.AbstractColorChooserPanel;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.awt.image.RescaleOp;
import java.text.NumberFormat;
import java.util.Locale;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImageOp;
import java.awt.image.ColorConvertOp;
import java.awt.image.FilteredImageSource;
import java.awt.image.PixelGrabber;
import java.awt.image.RGBImageFilter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.io.ByteArrayOutputStream;
import java.util.ListIterator;

/**
 * The frame is its own DropTargetListener, so the DropTarget made in the constructor sends drops
 * anywhere on the window to drop; the other four callbacks are empty. Tool and colour state is
 * held once for the whole window, and the internalFrameActivated listener from BaruCitra copies it
 * into whichever Citra becomes active.
 */
public class Menu extends JFrame implements DropTargetListener{

    /**
     * Gets one radio item per installed look and feel in the constructor, built from lf; each
     * item's action command is the look and feel's display name, which is what UpdateMenu and the
     * item's own action compare.
     */
    private JMenu MenuAntarmuka;
    private JMenu MenuFilter;
    private JButton btnRedo;
    private JButton btnUndo;
    /**
     * Keeps the look-and-feel items exclusive; initComponents creates it, so it exists before the
     * constructor's loop adds items to it.
     */
    private ButtonGroup buttonGroupAntarmuka;
    private JRadioButtonMenuItem cbMenuArab;
    private JRadioButtonMenuItem cbMenuIndia;
    private JRadioButtonMenuItem cbMenuIndo;
    private JRadioButtonMenuItem cbMenuInggris;
    private JRadioButtonMenuItem cbMenuJepang;
    private JRadioButtonMenuItem cbMenuJerman;
    private JRadioButtonMenuItem cbMenuRumania;
    
    /**
     * Absolute paths of the plugin jars that loaded. Index i here pairs with index i in
     * lFilterName. Both lists only grow: initFilter appends each time it runs, including the run
     * from updatelocale.
     */
    ArrayList<String> lJar=new ArrayList<String>();
    /**
     * Value of each loaded plugin's filterName field; the text of a clicked Filter item is looked
     * up here to find the jar at the same index.
     */
    ArrayList<String> lFilterName=new ArrayList<String>();
    
    /**
     * Static, like MenuUndo. Any change to its enabled state reaches btnRedo through
     * MenuRedoStateChanged, so code that only sets MenuRedo still keeps the toolbar in step.
     */
    static JMenuItem MenuRedo;    

    /**
     * Key table built by Vigenere with one byte per pixel position, v[x][y] for x below w and y
     * below h. CryptRGB reads it with the same w and h, so Vigenere must run again whenever the
     * image size changes.
     */
    private byte[][] v;
    /**
     * Armed by jsOMousePressed. Cleared by the first jsOStateChanged call that takes an undo
     * snapshot, so a whole slider drag gives one undo step.
     */
    boolean bUndoJsO = false;
    /**
     * Made with this frame as both the component and the listener, so drops anywhere on the window
     * reach drop.
     */
    DropTarget dt;
    /**
     * Proxy switch, loaded from the preference "proxy" (default off). drop copies the host and
     * port into the JVM-wide http.proxyHost and http.proxyPort properties only while this is on.
     */
    boolean bProxy;
    /**
     * Stored under the preference key "hhtp", which PutPreference writes with the same spelling.
     * MenuPreperensiActionPerformed changes it only while the proxy is switched on, so turning the
     * proxy off keeps the old host for the next dlg.init.
     */
    String sHTTP;
    /**
     * Proxy port, 8080 when nothing is saved; like the host, it only changes while the proxy is
     * on.
     */
    int iPort;
    
    /**
     * Shared dialogs made once in the constructor and placed at the window's start point.
     * updatelocale retitles both and relabels their static controls, so they must exist before any
     * language change.
     */
    static DlgTeks dlgteks;
    static DlgArc dlgarc;
    
    /**
     * Root of the current user's preference tree; prq below is the node holding window position,
     * fullscreen flag, look and feel, locale and proxy settings between runs.
     */
    private static Preferences pr = Preferences.userRoot();
    private static Preferences prq = pr.node("com.gonjovi.cryppic");
    
    /**
     * Order matters here. initFilter needs MenuFilter and desktopPane from initComponents; the
     * window size used for centring is only known after the pack() at the end of initComponents;
     * and the look-and-feel loop reads lf, which main fills before it calls this constructor.
     */
    public Menu() {
        this.bProxy = prq.getBoolean("proxy", false);
        this.sHTTP = prq.get("hhtp", "");
        this.iPort = prq.getInt("port", 8080);

        // Creates every component; nearly all later steps in this constructor use fields it
        // assigns.
        initComponents();

        try {
            // A failure while loading plugins is logged and the window still opens, with the
            // Filter menu as initFilter left it.
            initFilter();
        } catch (MalformedURLException ex) {
            Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // From here on, drops on the frame reach drop.
        this.dt = new DropTarget(this,this);
        Toolkit tool=Toolkit.getDefaultToolkit();        
        Dimension dScreen=tool.getScreenSize();
        // The window icon comes from a resource packed next to the classes.
        InputStream imgStream = this.getClass().getResourceAsStream(
                "/cp/Icon/CrypPic.png");     
            BufferedImage bi = null;
        
        try {
            bi = ImageIO.read(imgStream);
        } catch (IOException ex) {
            Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
        }
         ImageIcon myImg = new ImageIcon(bi);
        this.setIconImage(myImg.getImage());      
        // A saved position of (-1, -1), the default when none is stored, means first start; the
        // window is then centred. Example: a 1000×600 window on a 1920×1080 screen goes to (460,
        // 240).
        int x = prq.getInt("x", -1);
        int y = prq.getInt("y", -1);
        if (x == -1 && y == -1) {
            x = (dScreen.width - getWidth()) / 2;
            y = (dScreen.height - getHeight()) / 2;
        }

        setLocation(x, y);
        // Both dialogs are modal (true) and have no owner frame; they are placed at the window's
        // start point rather than centred.
        this.dlgteks=new DlgTeks(null,true);
        dlgteks.setLocation(x, y);
        this.dlgarc=new DlgArc(null,true);
        dlgarc.setLocation(x, y);
        // One radio item per installed look and feel. The AbstractAction name becomes the item's
        // text and action command, which is what the action compares with each installed entry's
        // name.
        for(int i=0;i<lf.size();i++){            
            JRadioButtonMenuItem item = new JRadioButtonMenuItem(new AbstractAction(lf.get(i))
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {  
                    try {
                    // The installed list is searched again at click time, because lf keeps only
                    // display names and setLookAndFeel needs the class name.
                    for(UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {                    
                        if(e.getActionCommand().toString().equals(info.getName())){
                            javax.swing.UIManager.setLookAndFeel(info.getClassName());
                            // Without updateComponentTreeUI the components already built would
                            // keep drawing with the old look and feel.
                            SwingUtilities.updateComponentTreeUI(Menu.this);                         
                            // GTK+ is applied but not stored, so the next start uses whichever
                            // look and feel was saved before it.
                            if(!e.getActionCommand().toString().equals("GTK+"))
                            prq.put("looknfeel", e.getActionCommand().toString());
                            break;
                        }
                    }
                    
                } catch (ClassNotFoundException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                } catch (InstantiationException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IllegalAccessException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                } catch (UnsupportedLookAndFeelException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                }
                }
            });
            // Added to the group first, so choosing one look and feel unticks the previous one.
            buttonGroupAntarmuka.add(item);
            MenuAntarmuka.add(item);
        }
        // Ticks the saved look and feel, or Nimbus when none is saved; main has already applied it
        // before any component was built.
        UpdateMenu(prq.get("looknfeel", "Nimbus"));
        
        // These items were given fixed texts in initComponents; here they take the bundle's names
        // for the locale that main has just set.
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        cbMenuJepang.setText(bundle.getString("JEPANG"));
        cbMenuArab.setText(bundle.getString("ARAB"));
        cbMenuIndia.setText(bundle.getString("INDIA"));
        cbMenuRumania.setText(bundle.getString("RUMANIA"));
        cbMenuIndo.setText(bundle.getString("INDONESIA"));      
        cbMenuInggris.setText(bundle.getString("INGGRIS"));
        cbMenuJerman.setText(bundle.getString("JERMAN"));
    }

    // Loads the filter plugins (jar files in the Plugins folder) and adds a menu item for each.
    private void initFilter() throws MalformedURLException, ClassNotFoundException{
        // The policy and security manager are installed before any plugin class is loaded, so
        // permission checks made while plugin code runs go through PluginPolicy.
        Policy.setPolicy(new PluginPolicy());
            System.setSecurityManager(new SecurityManager());
            // The folder is Plugins under the working directory, not under the application's jar.
            // Example: started in /opt/app, it looks in /opt/app/./Plugins/.
            File fdir=new File(".");
            String s=fdir.getAbsolutePath();
            s=s+"/Plugins/";
            fdir=new File(s);
              // Without the folder the Filter menu is hidden; the else branches further down do
              // that.
              if (fdir.exists()){
                FilenameFilter select= new FileListFilter(null, "jar");
                // listFiles returns null when the folder cannot be read, which the next check
                // covers.
                File[] contents = fdir.listFiles(select);             
                if (contents != null) {
                    for (File file : contents) {
                        if (file.exists()) {                             
                            try {
                                // Each jar gets its own class loader whose only URL is that jar,
                                // so a plugin's classes are found in its own jar.
                                ClassLoader unauthorizedLoader = URLClassLoader.newInstance(new URL[] {file.toURI().toURL()});                                   
                                // Cuts the last four characters, the ".jar". Example: Sharpen.jar
                                // must hold class plugins.cryppic.Sharpen.
                                String filtername=file.getName().substring(0, file.getName().length()-4);
                                // A jar without that class is logged and skipped.
                                Object obj = unauthorizedLoader.loadClass("plugins.cryppic."+filtername).newInstance();
                                // This instance is only used to read filterName; each click below
                                // builds a fresh one, so no plugin state is carried between runs.
                                FilterCitra fc=(FilterCitra)obj;                                                                         
                                // lJar and lFilterName are parallel lists: index i holds a jar path and the
                                // filter name shown on its menu item.
                                lJar.add(file.getAbsolutePath());
                                // Added right after lJar, keeping the two lists' indices paired.
                                lFilterName.add(fc.filterName);
                                // s now holds the filter's name, which becomes the new item's text
                                // and action command.
                                s=fc.filterName;
                                // The action does not keep fc or file; it looks the jar up again
                                // by name on every click.
                                MenuFilter.add(new JMenuItem(new AbstractAction(s){
                                 @Override
                                 public void actionPerformed(ActionEvent e){
                                  
                                    try {
                                        File f=null;
                                        // The clicked item is matched by its text against lFilterName, and
                                        // only the first match runs, so two plugins with the same
                                        // filterName both run the first one's jar.
                                        for(int i=0;i<lJar.size();i++){
                                            // The action command is the item's text, that is the
                                            // filterName recorded when the item was made.
                                            if (e.getActionCommand().toString().equals(lFilterName.get(i))){
                                                f=new File(lJar.get(i));
                                                // A jar deleted since start-up hides the whole
                                                // Filter menu on click and runs nothing.
                                                if (f.exists()){                                            
                                                ClassLoader unauthorizedLoader = URLClassLoader.newInstance(new URL[] {f.toURI().toURL()});                                        
                                                String filtername=f.getName().substring(0, f.getName().length()-4);
                                                Object obj = unauthorizedLoader.loadClass("plugins.cryppic."+filtername).newInstance();
                                                FilterCitra fc=(FilterCitra)obj;
                                                // Relies on a selected frame; the filter items are
                                                // disabled while no frame is open, by the loop after
                                                // the scan and by Aktifasi(false).
                                                Citra c=(Citra) desktopPane.getSelectedFrame();
                                                // The undo point set here before the plugin runs is
                                                // paired below with either undoableEditHappened
                                                // (when fc.isChange) or removeUndoPoint, the same
                                                // pattern the adjustment dialogs use.
                                                c.p.setUndoPoint();
                                                // With no selection, or an empty one, the plugin
                                                // gets the whole image and isKlip false; otherwise
                                                // it gets the floating clip and isKlip true.
                                                if ((c.p.selection==null)||(c.p.selection.isEmpty())){
                                                    fc.isKlip=false;
                                                    fc.image=c.p.img;                                            
                                                }
                                                else{
                                                    fc.image=c.p.klip;
                                                    fc.isKlip=true;
                                                }
                                                // The plugin works on fc.image and reports through
                                                // fc.isChange whether the result should replace the
                                                // original.
                                                fc.run();  
                                               
                                                // The result goes back to whichever of img or klip
                                                // was handed over, chosen again by the same
                                                // selection test; a clip result also sets drag, as
                                                // the built-in filters do.
                                                if (fc.isChange){                                               
                                                    if ((c.p.selection==null)||(c.p.selection.isEmpty()))
                                                        c.p.img=fc.image;
                                                    else{
                                                        c.p.klip=fc.image;
                                                        c.p.drag=true;
                                                    }
                                                    // One undo step per filter run, then all four undo
                                                    // and redo controls are set from the frame's undo
                                                    // state.
                                                    c.p.um.undoableEditHappened(new UndoableEditEvent(c.p, new URCitra()));
                                                     MenuUndo.setEnabled(c.p.um.canUndo());
                                                     MenuRedo.setEnabled(c.p.um.canRedo());
                                                    btnUndo.setEnabled(c.p.um.canUndo());
                                                    btnRedo.setEnabled(c.p.um.canRedo());
                                                    c.p.repaint();
                                                    c.p.revalidate();
                                                }
                                                else
                                                   c.p.removeUndoPoint();
                                                }
                                                else
                                                    MenuFilter.setVisible(false);
                                                // Leaves after the first matching name, whether or
                                                // not the jar was still there.
                                                return;
                                            }
                                        }

                                    } catch (InstantiationException ex) {
                                        Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                                    } catch (IllegalAccessException ex) {
                                        Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                                    } catch (ClassNotFoundException ex) {
                                        Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                                    } catch (MalformedURLException ex) {
                                        Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            }));
                              
                            } catch (InstantiationException ex) {
                                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                            } catch (IllegalAccessException ex) {
                                 Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                            } catch (ClassNotFoundException ex) {
                                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                            }
                    }
                 }
                    // Filter items start enabled only if frames are already open; at start-up none
                    // are, so they begin disabled and Aktifasi enables them with the first image.
                    JInternalFrame[] jf=desktopPane.getAllFrames();
                    int nf=jf.length;
                for(int i=0;i<MenuFilter.getItemCount();i++){
                     if (nf>0)
                        MenuFilter.getItem(i).setEnabled(true);
                     else   
                        MenuFilter.getItem(i).setEnabled(false);
                 }
                   
                }else
                    MenuFilter.setVisible(false);
            }else
                MenuFilter.setVisible(false);    
    }


    private JButton BtnPlus;
    /**
     * Status text beside jButton8 in the bottom row; static, so it can be set without a Menu
     * instance.
     */
    static JLabel KlipTxt;
    private JRadioButtonMenuItem Menu11;
    private JRadioButtonMenuItem Menu12;
    private JRadioButtonMenuItem Menu14;
    private JRadioButtonMenuItem Menu21;
    private JRadioButtonMenuItem Menu41;
    private JRadioButtonMenuItem Menu81;
    private JMenuItem MenuBW;
    private JMenu MenuBahasa;
    private JMenu MenuBantu;
    private JMenuItem MenuBaru;
    private JMenuItem MenuBaruKlipboard;
    private JMenuItem MenuBesar;
    private JMenuItem MenuBuka;
    private JMenuItem MenuBuram;
    private JMenuItem MenuBusur;
    private JMenuItem MenuCetak;
    private JMenuItem MenuCubic;
    private JMenuItem MenuDekripsi;
    private JMenuItem MenuEnkripsi;
    private JMenu MenuFile;
    private JMenuItem MenuGaris;
    private JMenuItem MenuGunting;
    private JMenuItem MenuHapus;
    private JMenuItem MenuItemKeluar;
    static JMenu MenuJendela;
    private JMenuItem MenuKecerahan;
    private JMenuItem MenuKecil;
    private JMenuItem MenuKecoklatan;
    private JMenuItem MenuKejenuhan;
    private JMenuItem MenuKemiringan;
    private JMenuItem MenuKlise;
    private JMenuItem MenuKotak;
    private JMenuItem MenuKotak2;
    private JMenuItem MenuOval;
    private JMenuItem MenuPosterize;
    private JMenuItem MenuPreperensi;
    private JMenu MenuProses;
    private JMenuItem MenuPuzzle;
    private JMenuItem MenuQuad;
    private JMenu MenuRotasi;
    private JMenuItem MenuSalin;
    static JMenuItem MenuSeleksiInvert;
    private JMenuItem MenuSeleksiK;
    private JMenuItem MenuSeleksiO;
    private JMenuItem MenuSeleksiSemua;
    private JMenuItem MenuSembunyi;
    private JMenuItem MenuSephia;
    static JMenuItem MenuSimpan;
    private JMenuItem MenuSimpanSebagai;
    private JMenuItem MenuSolarize;
    private JMenuItem MenuSusun;
    private JMenuItem MenuTajam;
    private JMenu MenuTampil;
    private JMenuItem MenuTampilkan;
    private JMenuItem MenuTangkapLayar;
    private JMenuItem MenuTempel;
    private JMenuItem MenuTempelBaru;
    private JMenuItem MenuTumpuk;
    private JMenuItem MenuTutup;
    private JMenu MenuUbah;
    private JMenuItem MenuUkuranCitra;
    static JMenuItem MenuUndo;
    private JMenu MenuWarna;
    private JMenuItem MenuWarnaSeimbang;
    /**
     * Foreground swatch: its background colour is the current drawing colour. The copy code reads
     * it and a pasted shape record sets it.
     */
    static JPanel PFore;
    private JPopupMenu PMenuBuka;
    private JPopupMenu PMenuGaris;
    private JPopupMenu PMenuKotak;
    private JPopupMenu PMenuOval;
    private JPopupMenu PMenuSeleksi;

    /**
     * Status text beside jButton9 in the bottom row; static, like KlipTxt.
     */
    static JLabel PixelTxt;
    private JMenuItem aboutMenuItem;
    private JButton btnCetak;
    private JButton btnDekripsi;
    private JButton btnEnkripsi;
    private JButton btnGunting;
    private JButton btnHapus;
    private JButton btnHide;
    private JButton btnSalin;
    private JButton btnShow;
    /**
     * Static, and also enabled by the encryption and decryption handlers; MenuSimpanStateChanged
     * keeps it in step with MenuSimpan.
     */
    static JButton btnSimpan;
    private JButton btnTempel;
    private ButtonGroup buttonGroupBahasa;
    private ButtonGroup buttonGroupJendela;
    private ButtonGroup buttonGroupSkala;
    private JCheckBoxMenuItem cbMenuPenggaris;
    /**
     * Line width. Code that copies or pastes a shape stores the selected index (0 for 1 px up to
     * 14 for 15 px), not the label text.
     */
    static JComboBox cmbTebal;
    /**
     * Holds every Citra frame. Its container listener rebuilds the window menu and switches the
     * tools on or off as frames are added or removed.
     */
    static JDesktopPane desktopPane;
    private JButton jButton1;
    private JButton btnWarnaStandar;
    private JButton btnTukarWarna;
    private JButton jButton4;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    /**
     * One chooser shared by open, save, save as and extraction of hidden files; each use resets
     * the filters, accessory and file view first, because the previous use may have changed them.
     */
    public static JFileChooser jFC;
    static JLabel jLabelPersen;
    static JLabel jLabelResolusi;
    private JLayeredPane jLayeredPane1;
    private JMenu MenuBuat;
    private JMenuItem MenuBalikVertikal;
    private JMenuItem MenuBalikHorisontal;
    private JMenuItem MenuRotasiKanan;


    /**
     * Builds the window in a fixed order: every object first, then properties and listeners group
     * by group, then the menus, then the GroupLayout and pack(). Each listener only forwards to a
     * named handler method, so behaviour lives in those handlers.
     */
    private void initComponents() {

        PMenuBuka = new JPopupMenu();
        PMenuSeleksi = new JPopupMenu();
        MenuSeleksiK = new JMenuItem();
        MenuSeleksiO = new JMenuItem();
        PMenuGaris = new JPopupMenu();
        MenuGaris = new JMenuItem();
        MenuQuad = new JMenuItem();
        MenuCubic = new JMenuItem();
        PMenuKotak = new JPopupMenu();
        MenuKotak = new JMenuItem();
        MenuKotak2 = new JMenuItem();
        PMenuOval = new JPopupMenu();
        MenuOval = new JMenuItem();
        MenuBusur = new JMenuItem();
        jFC = new JFileChooser();
        buttonGroupBahasa = new ButtonGroup();
        buttonGroupAntarmuka = new ButtonGroup();
        buttonGroupSkala = new ButtonGroup();
        buttonGroupJendela = new ButtonGroup();
        desktopPane = new JDesktopPane();
        jButton7 = new JButton();
        jSlider1 = new javax.swing.JSlider();
        jLabelPersen = new JLabel();
        BtnMin = new JButton();
        BtnPlus = new JButton();
        jLabelResolusi = new JLabel();
        jButton8 = new JButton();
        KlipTxt = new JLabel();
        jButton9 = new JButton();
        PixelTxt = new JLabel();
        jToolBar2 = new JToolBar();
        jButton4 = new JButton();
        jButton1 = new JButton();
        jTButtonBuka = new JToggleButton();
        btnSimpan = new JButton();
        jSeparator6 = new JToolBar.Separator();
        btnCetak = new JButton();
        jSeparator11 = new JToolBar.Separator();
        btnGunting = new JButton();
        btnSalin = new JButton();
        btnTempel = new JButton();
        btnHapus = new JButton();
        jSeparator12 = new JToolBar.Separator();
        btnUndo = new JButton();
        btnRedo = new JButton();
        jSeparator2 = new JToolBar.Separator();
        btnEnkripsi = new JButton();
        btnDekripsi = new JButton();
        btnHide = new JButton();
        btnShow = new JButton();
        jPanel1 = new JPanel();
        jToolBar10 = new JToolBar();
        tbSeleksi = new JToggleButton();
        tbPensil = new JToggleButton();
        tbPenghapus = new JToggleButton();
        tbKotak = new JToggleButton();
        tbFill = new JToggleButton();
        jToolBar6 = new JToolBar();
        tbCrop = new JToggleButton();
        tbTeks = new JToggleButton();
        tbGaris = new JToggleButton();
        tbOval = new JToggleButton();
        tbPick = new JToggleButton();
        cmbTebal = new JComboBox<String>();
        jsO = new javax.swing.JSlider();
        this.jLayeredPane1 = new javax.swing.JLayeredPane();
        PFore = new JPanel();
        PBack = new JPanel();
        btnWarnaStandar = new JButton();
        btnTukarWarna = new JButton();
        jToolBar8 = new JToolBar();
        tbFill1 = new JToggleButton();
        tbFill2 = new JToggleButton();
        tbFill3 = new JToggleButton();
        menuBar = new JMenuBar();
        MenuFile = new JMenu();
        MenuBaru = new JMenuItem();
        MenuBuat = new JMenu();
        MenuBaruKlipboard = new JMenuItem();
        MenuTangkapLayar = new JMenuItem();
        MenuBuka = new JMenuItem();
        MenuTutup = new JMenuItem();
        jSeparator7 = new JPopupMenu.Separator();
        MenuSimpan = new JMenuItem();
        MenuSimpanSebagai = new JMenuItem();
        jSeparator1 = new JPopupMenu.Separator();
        MenuCetak = new JMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        MenuItemKeluar = new JMenuItem();
        MenuUbah = new JMenu();
        MenuUndo = new JMenuItem();
        MenuRedo = new JMenuItem();
        jSeparator8 = new JPopupMenu.Separator();
        MenuGunting = new JMenuItem();
        MenuSalin = new JMenuItem();
        MenuTempel = new JMenuItem();
        MenuTempelBaru = new JMenuItem();
        MenuHapus = new JMenuItem();
        MenuSeleksiSemua = new JMenuItem();
        jSeparator14 = new JPopupMenu.Separator();
        MenuSeleksiInvert = new JMenuItem();
        MenuPreperensi = new JMenuItem();
        MenuTampil = new JMenu();
        MenuBesar = new JMenuItem();
        MenuKecil = new JMenuItem();
        jSeparator15 = new JPopupMenu.Separator();
        Menu81 = new JRadioButtonMenuItem();
        Menu41 = new JRadioButtonMenuItem();
        Menu21 = new JRadioButtonMenuItem();
        Menu11 = new JRadioButtonMenuItem();
        Menu12 = new JRadioButtonMenuItem();
        Menu14 = new JRadioButtonMenuItem();
        jSeparator13 = new JPopupMenu.Separator();
        cbMenuPenggaris = new JCheckBoxMenuItem();
        jSeparator16 = new JPopupMenu.Separator();
        MenuAntarmuka = new JMenu();
        MenuBahasa = new JMenu();
        cbMenuArab = new JRadioButtonMenuItem();
        cbMenuIndo = new JRadioButtonMenuItem();
        cbMenuIndia = new JRadioButtonMenuItem();
        cbMenuInggris = new JRadioButtonMenuItem();
        cbMenuJepang = new JRadioButtonMenuItem();
        cbMenuJerman = new JRadioButtonMenuItem();
        cbMenuRumania = new JRadioButtonMenuItem();
        MenuProses = new JMenu();
        MenuEnkripsi = new JMenuItem();
        MenuDekripsi = new JMenuItem();
        MenuSembunyi = new JMenuItem();
        MenuTampilkan = new JMenuItem();
        MenuPuzzle = new JMenuItem();
        jSeparator9 = new JPopupMenu.Separator();
        this.MenuRotasi = new javax.swing.JMenu();
        this.MenuRotasiKanan = new javax.swing.JMenuItem();
        this.MenuRotasiKiri = new javax.swing.JMenuItem();
        this.jSeparator3 = new javax.swing.JPopupMenu.Separator();
        this.MenuBalikVertikal = new javax.swing.JMenuItem();
        this.MenuBalikHorisontal = new javax.swing.JMenuItem();
        jSeparator5 = new JPopupMenu.Separator();
        MenuUkuranCitra = new JMenuItem();
        MenuKemiringan = new JMenuItem();
        MenuWarna = new JMenu();
        MenuBW = new JMenuItem();
        MenuKecoklatan = new JMenuItem();
        MenuSephia = new JMenuItem();
        MenuKlise = new JMenuItem();
        MenuSolarize = new JMenuItem();
        jSeparator10 = new JPopupMenu.Separator();
        MenuBuram = new JMenuItem();
        MenuTajam = new JMenuItem();
        menuEmboss = new JMenuItem();
        MenuWarnaSeimbang = new JMenuItem();
        MenuKecerahan = new JMenuItem();
        MenuKejenuhan = new JMenuItem();
        MenuPosterize = new JMenuItem();
        MenuFilter = new JMenu();
        MenuJendela = new JMenu();
        MenuTumpuk = new JMenuItem();
        MenuSusun = new JMenuItem();
        MenuBantu = new JMenu();
        MenuHalamanWeb = new JMenuItem();
        MenuDonasi = new JMenuItem();
        jSeparator17 = new JPopupMenu.Separator();
        MenuInfoSistem = new JMenuItem();
        jSeparator18 = new JPopupMenu.Separator();
        aboutMenuItem = new JMenuItem();

        // Un-presses the open button whenever the recent-files popup closes or is cancelled; the
        // toggle button was left pressed when the popup was shown.
        PMenuBuka.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
                PMenuBukaPopupMenuCanceled(evt);
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                PMenuBukaPopupMenuWillBecomeInvisible(evt);
            }

            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        // Same for the selection tool's variant popup: closing it un-presses tbSeleksi. The tool
        // is only chosen when one of its items runs.
        PMenuSeleksi.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
                PMenuSeleksiPopupMenuCanceled(evt);
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                PMenuSeleksiPopupMenuWillBecomeInvisible(evt);
            }

            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        // Popup items for the two selection variants; their handlers change tbSeleksi's icon and
        // tooltip, and the tooltip is later compared with bundle texts to tell the variants apart.
        MenuSeleksiK.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/seleksiM.png")));
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        MenuSeleksiK.setText(bundle.getString("SELEKSI"));
        MenuSeleksiK.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSeleksiKActionPerformed(evt);
            }
        });
        PMenuSeleksi.add(MenuSeleksiK);

        MenuSeleksiO.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/seleksi2M.png")));
        MenuSeleksiO.setText(bundle.getString("SELEKSIOVAL"));
        MenuSeleksiO.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSeleksiOActionPerformed(evt);
            }
        });
        PMenuSeleksi.add(MenuSeleksiO);

        // Variant popup of the line tool: straight, quadratic and cubic, tipe 4, 11 and 12.
        PMenuGaris.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
                PMenuGarisPopupMenuCanceled(evt);
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                PMenuGarisPopupMenuWillBecomeInvisible(evt);
            }

            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        MenuGaris.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/garisM.png")));
        MenuGaris.setText(bundle.getString("GARIS"));
        MenuGaris.setToolTipText(bundle.getString("GARIS"));
        MenuGaris.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuGarisActionPerformed(evt);
            }
        });
        PMenuGaris.add(MenuGaris);

        MenuQuad.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/quadM.png")));
        MenuQuad.setText(bundle.getString("GARISQUAD"));
        MenuQuad.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuQuadActionPerformed(evt);
            }
        });
        PMenuGaris.add(MenuQuad);

        MenuCubic.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/qubicM.png")));
        MenuCubic.setText(bundle.getString("GARISCUBIC"));
        MenuCubic.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuCubicActionPerformed(evt);
            }
        });
        PMenuGaris.add(MenuCubic);

        // Variant popup of the box tool, tipe 5 and 14.
        PMenuKotak.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
                PMenuKotakPopupMenuCanceled(evt);
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                PMenuKotakPopupMenuWillBecomeInvisible(evt);
            }

            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        MenuKotak.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/kotakM.png")));
        MenuKotak.setText(bundle.getString("KOTAK"));
        MenuKotak.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuKotakActionPerformed(evt);
            }
        });
        PMenuKotak.add(MenuKotak);

        MenuKotak2.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/kotak2M.png")));
        MenuKotak2.setText(bundle.getString("KOTAKTUMPUL"));
        MenuKotak2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuKotak2ActionPerformed(evt);
            }
        });
        PMenuKotak.add(MenuKotak2);

        // Variant popup of the oval tool, tipe 6 and 13.
        PMenuOval.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
                PMenuOvalPopupMenuCanceled(evt);
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                PMenuOvalPopupMenuWillBecomeInvisible(evt);
            }

            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

        MenuOval.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/ovalM.png")));
        MenuOval.setText(bundle.getString("OVAL"));
        MenuOval.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuOvalActionPerformed(evt);
            }
        });
        PMenuOval.add(MenuOval);

        MenuBusur.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/curvaM.png")));
        MenuBusur.setText(bundle.getString("BUSUR"));
        MenuBusur.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBusurActionPerformed(evt);
            }
        });
        PMenuOval.add(MenuBusur);

        // Closing does nothing by itself; formWindowClosing calls Keluar, which may keep the
        // program running when the user cancels saving an image.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("CrypPic");
        // Ctrl plus wheel anywhere over the frame changes the zoom slider; see
        // formMouseWheelMoved.
        addMouseWheelListener(new java.awt.event.MouseWheelListener() {

            public void mouseWheelMoved(java.awt.event.MouseWheelEvent evt) {
                formMouseWheelMoved(evt);
            }
        });
        addWindowListener(new java.awt.event.WindowAdapter() {

            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }

            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseMoved(java.awt.event.MouseEvent evt) {
                formMouseMoved(evt);
            }
        });

        desktopPane.setAutoscrolls(true);
        desktopPane.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseMoved(java.awt.event.MouseEvent evt) {
                desktopPaneMouseMoved(evt);
            }
        });
        // Adding or removing a Citra rebuilds the window menu and turns the editing tools on or
        // off.
        desktopPane.addContainerListener(new java.awt.event.ContainerAdapter() {

            public void componentAdded(java.awt.event.ContainerEvent evt) {
                desktopPaneComponentAdded(evt);
            }

            public void componentRemoved(java.awt.event.ContainerEvent evt) {
                desktopPaneComponentRemoved(evt);
            }
        });

        // jButton7, jButton8 and jButton9 are disabled buttons used only as icons in the status
        // row; their disabled icon is the same picture, so they do not look greyed out.
        jButton7.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/size.png")));
        jButton7.setBorder(null);
        jButton7.setBorderPainted(false);
        jButton7.setContentAreaFilled(false);
        jButton7.setDisabledIcon(new ImageIcon(getClass().getResource("/cp/Icon/size.png")));
        jButton7.setEnabled(false);
        jButton7.setFocusPainted(false);
        jButton7.setFocusable(false);
        jButton7.setRolloverEnabled(false);

        // The zoom slider runs in steps 1..7, not percentages; Zoom turns them into 25%, 50%, 75%,
        // 100%, 200%, 400% and 800%, and 4 (100%) is the start value.
        jSlider1.setMajorTickSpacing(1);
        jSlider1.setMaximum(7);
        jSlider1.setMinimum(1);
        jSlider1.setMinorTickSpacing(1);
        jSlider1.setSnapToTicks(true);
        jSlider1.setToolTipText(bundle.getString("SKALATAMPILAN"));
        jSlider1.setValue(4);
        jSlider1.setEnabled(false);
        jSlider1.setPreferredSize(new java.awt.Dimension(200, 17));
        // Every value change, including those made by the scale items, the plus and minus buttons
        // and the wheel, reaches Zoom through this listener.
        jSlider1.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSlider1StateChanged(evt);
            }
        });

        // Shows the zoom percentage; set to "100% " when a frame is added and blanked when the
        // last one closes.
        jLabelPersen.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelPersen.setText(" ");
        jLabelPersen.setHorizontalTextPosition(SwingConstants.RIGHT);

        BtnMin.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/min.png")));
        BtnMin.setToolTipText(bundle.getString("PERKECILTAMPILAN"));
        BtnMin.setBorderPainted(false);
        BtnMin.setContentAreaFilled(false);
        BtnMin.setDisabledIcon(new ImageIcon(getClass().getResource("/cp/Icon/min.png")));
        BtnMin.setEnabled(false);
        BtnMin.setFocusPainted(false);
        BtnMin.setFocusable(false);
        BtnMin.setPreferredSize(new java.awt.Dimension(17, 17));
        BtnMin.setRolloverEnabled(false);
        BtnMin.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BtnMinActionPerformed(evt);
            }
        });

        BtnPlus.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/max.png")));
        BtnPlus.setToolTipText(bundle.getString("PERBESARTAMPILAN"));
        BtnPlus.setBorderPainted(false);
        BtnPlus.setContentAreaFilled(false);
        BtnPlus.setDisabledIcon(new ImageIcon(getClass().getResource("/cp/Icon/max.png")));
        BtnPlus.setEnabled(false);
        BtnPlus.setFocusPainted(false);
        BtnPlus.setFocusable(false);
        BtnPlus.setPreferredSize(new java.awt.Dimension(17, 17));
        BtnPlus.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BtnPlusActionPerformed(evt);
            }
        });

        jLabelResolusi.setText(" ");

        jButton8.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/klip.png")));
        jButton8.setBorder(null);
        jButton8.setBorderPainted(false);
        jButton8.setContentAreaFilled(false);
        jButton8.setDisabledIcon(new ImageIcon(getClass().getResource("/cp/Icon/klip.png")));
        jButton8.setEnabled(false);
        jButton8.setFocusPainted(false);
        jButton8.setFocusable(false);
        jButton8.setRolloverEnabled(false);

        KlipTxt.setText(" ");

        jButton9.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/pixel.png")));
        jButton9.setBorder(null);
        jButton9.setBorderPainted(false);
        jButton9.setContentAreaFilled(false);
        jButton9.setDisabledIcon(new ImageIcon(getClass().getResource("/cp/Icon/pixel.png")));
        jButton9.setEnabled(false);
        jButton9.setFocusPainted(false);
        jButton9.setFocusable(false);
        jButton9.setRolloverEnabled(false);

        PixelTxt.setText(" ");

        // The main toolbar cannot be dragged off the window.
        jToolBar2.setFloatable(false);
        jToolBar2.setRollover(true);
        jToolBar2.setFocusable(false);

        jButton4.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/filenew.png")));
        jButton4.setToolTipText(bundle.getString("BARU"));
        jButton4.setFocusable(false);
        jButton4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButton4.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jButton4.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jToolBar2.add(jButton4);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/lphoto.png")));
        jButton1.setToolTipText(bundle.getString("TANGKAPLAYAR"));
        jButton1.setFocusable(false);
        jButton1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButton1.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jToolBar2.add(jButton1);

        jTButtonBuka.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/folder_image.png")));
        jTButtonBuka.setToolTipText(bundle.getString("BUKACITRA"));
        jTButtonBuka.setFocusable(false);
        jTButtonBuka.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jTButtonBuka.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // The press point is recorded on mousePressed, before actionPerformed fires on release, so
        // the action can tell a press in the button's lower-right area from one elsewhere.
        jTButtonBuka.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTButtonBukaMousePressed(evt);
            }
        });
        jTButtonBuka.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTButtonBukaActionPerformed(evt);
            }
        });
        jToolBar2.add(jTButtonBuka);

        // Save starts disabled; Aktifasi enables it once a frame exists, and the encryption
        // handlers enable it after a change.
        btnSimpan.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/SavePic.png")));
        btnSimpan.setToolTipText(bundle.getString("SIMPAN"));
        btnSimpan.setEnabled(false);
        btnSimpan.setFocusable(false);
        btnSimpan.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnSimpan.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnSimpan.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSimpanActionPerformed(evt);
            }
        });
        jToolBar2.add(btnSimpan);
        jToolBar2.add(jSeparator6);

        btnCetak.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/fileprint1.png")));
        btnCetak.setToolTipText(bundle.getString("CETAKCITRA"));
        btnCetak.setEnabled(false);
        btnCetak.setFocusable(false);
        btnCetak.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnCetak.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnCetak.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCetakActionPerformed(evt);
            }
        });
        jToolBar2.add(btnCetak);
        jToolBar2.add(jSeparator11);

        btnGunting.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/editcut.png")));
        btnGunting.setToolTipText(bundle.getString("GUNTING"));
        btnGunting.setEnabled(false);
        btnGunting.setFocusable(false);
        btnGunting.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnGunting.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnGunting.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuntingActionPerformed(evt);
            }
        });
        jToolBar2.add(btnGunting);

        btnSalin.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/editcopy.png")));
        btnSalin.setToolTipText(bundle.getString("SALIN"));
        btnSalin.setEnabled(false);
        btnSalin.setFocusable(false);
        btnSalin.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnSalin.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnSalin.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalinActionPerformed(evt);
            }
        });
        jToolBar2.add(btnSalin);

        btnTempel.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/editpaste.png")));
        btnTempel.setToolTipText(bundle.getString("TEMPEL"));
        btnTempel.setEnabled(false);
        btnTempel.setFocusable(false);
        btnTempel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnTempel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnTempel.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTempelActionPerformed(evt);
            }
        });
        jToolBar2.add(btnTempel);

        btnHapus.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/editdelete.png")));
        btnHapus.setToolTipText(bundle.getString("HAPUS"));
        btnHapus.setEnabled(false);
        btnHapus.setFocusable(false);
        btnHapus.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnHapus.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnHapus.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnHapusActionPerformed(evt);
            }
        });
        jToolBar2.add(btnHapus);
        jToolBar2.add(jSeparator12);

        btnUndo.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/undo.png")));
        btnUndo.setToolTipText(bundle.getString("UNDO"));
        btnUndo.setEnabled(false);
        btnUndo.setFocusable(false);
        btnUndo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnUndo.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnUndo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnUndoActionPerformed(evt);
            }
        });
        jToolBar2.add(btnUndo);

        btnRedo.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/redo.png")));
        btnRedo.setToolTipText(bundle.getString("REDO"));
        btnRedo.setEnabled(false);
        btnRedo.setFocusable(false);
        btnRedo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnRedo.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnRedo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRedoActionPerformed(evt);
            }
        });
        jToolBar2.add(btnRedo);
        jToolBar2.add(jSeparator2);

        btnEnkripsi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/encrypted.png")));
        btnEnkripsi.setToolTipText(bundle.getString("ENKRIPSI"));
        btnEnkripsi.setEnabled(false);
        btnEnkripsi.setFocusable(false);
        btnEnkripsi.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnEnkripsi.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnEnkripsi.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEnkripsiActionPerformed(evt);
            }
        });
        jToolBar2.add(btnEnkripsi);

        btnDekripsi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/decrypted.png")));
        btnDekripsi.setToolTipText(bundle.getString("DEKRIPSI"));
        btnDekripsi.setEnabled(false);
        btnDekripsi.setFocusable(false);
        btnDekripsi.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnDekripsi.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnDekripsi.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDekripsiActionPerformed(evt);
            }
        });
        jToolBar2.add(btnDekripsi);

        btnHide.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/hide.png")));
        btnHide.setToolTipText(bundle.getString("SEMBUNYIKANPESAN"));
        btnHide.setEnabled(false);
        btnHide.setFocusable(false);
        btnHide.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnHide.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnHide.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnHideActionPerformed(evt);
            }
        });
        jToolBar2.add(btnHide);

        btnShow.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/show.png")));
        btnShow.setToolTipText(bundle.getString("PESANTERSEMBUNYI"));
        btnShow.setEnabled(false);
        btnShow.setFocusable(false);
        btnShow.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btnShow.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btnShow.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnShowActionPerformed(evt);
            }
        });
        jToolBar2.add(btnShow);

        // jToolBar10 and jToolBar6 are the two vertical tool columns on the left panel; together
        // with the fill buttons they hold all the drawing tools.
        jToolBar10.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(1, 1, 1, 1)));
        jToolBar10.setFloatable(false);
        jToolBar10.setOrientation(SwingConstants.VERTICAL);
        jToolBar10.setRollover(true);

        tbSeleksi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/seleksi.png")));
        tbSeleksi.setToolTipText(bundle.getString("SELEKSI"));
        tbSeleksi.setEnabled(false);
        tbSeleksi.setFocusable(false);
        tbSeleksi.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbSeleksi.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // tbSeleksi, tbKotak, tbGaris and tbOval record the press point because each has a variant
        // popup; the other tool buttons need no position.
        tbSeleksi.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                tbSeleksiMousePressed(evt);
            }
        });
        tbSeleksi.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbSeleksiActionPerformed(evt);
            }
        });
        jToolBar10.add(tbSeleksi);

        tbPensil.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/pensil.png")));
        tbPensil.setToolTipText(bundle.getString("PENSIL"));
        tbPensil.setEnabled(false);
        tbPensil.setFocusable(false);
        tbPensil.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbPensil.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbPensil.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbPensilActionPerformed(evt);
            }
        });
        jToolBar10.add(tbPensil);

        tbPenghapus.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/penghapus.png")));
        tbPenghapus.setToolTipText(bundle.getString("PENGHAPUS"));
        tbPenghapus.setEnabled(false);
        tbPenghapus.setFocusable(false);
        tbPenghapus.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbPenghapus.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbPenghapus.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbPenghapusActionPerformed(evt);
            }
        });
        jToolBar10.add(tbPenghapus);

        tbKotak.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/kotak.png")));
        tbKotak.setToolTipText(bundle.getString("KOTAK"));
        tbKotak.setEnabled(false);
        tbKotak.setFocusable(false);
        tbKotak.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbKotak.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbKotak.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                tbKotakMousePressed(evt);
            }
        });
        tbKotak.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbKotakActionPerformed(evt);
            }
        });
        jToolBar10.add(tbKotak);

        tbFill.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/fill.png")));
        tbFill.setToolTipText(bundle.getString("ISIWARNA"));
        tbFill.setEnabled(false);
        tbFill.setFocusable(false);
        tbFill.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbFill.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbFill.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbFillActionPerformed(evt);
            }
        });
        jToolBar10.add(tbFill);

        jToolBar6.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(1, 1, 1, 1)));
        jToolBar6.setFloatable(false);
        jToolBar6.setOrientation(SwingConstants.VERTICAL);
        jToolBar6.setRollover(true);

        tbCrop.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/crop.png")));
        tbCrop.setToolTipText(bundle.getString("POTONG"));
        tbCrop.setEnabled(false);
        tbCrop.setFocusable(false);
        tbCrop.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbCrop.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbCrop.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbCropActionPerformed(evt);
            }
        });
        jToolBar6.add(tbCrop);

        tbTeks.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/text.png")));
        tbTeks.setToolTipText(bundle.getString("TEKS"));
        tbTeks.setEnabled(false);
        tbTeks.setFocusable(false);
        tbTeks.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbTeks.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbTeks.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbTeksActionPerformed(evt);
            }
        });
        jToolBar6.add(tbTeks);

        tbGaris.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/garis.png")));
        tbGaris.setToolTipText(bundle.getString("GARIS"));
        tbGaris.setEnabled(false);
        tbGaris.setFocusable(false);
        tbGaris.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbGaris.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbGaris.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                tbGarisMousePressed(evt);
            }
        });
        tbGaris.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbGarisActionPerformed(evt);
            }
        });
        jToolBar6.add(tbGaris);

        tbOval.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/oval.png")));
        tbOval.setToolTipText(bundle.getString("OVAL"));
        tbOval.setEnabled(false);
        tbOval.setFocusable(false);
        tbOval.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbOval.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbOval.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                tbOvalMousePressed(evt);
            }
        });
        tbOval.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbOvalActionPerformed(evt);
            }
        });
        jToolBar6.add(tbOval);

        tbPick.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/pickcolor.png")));
        tbPick.setToolTipText(bundle.getString("AMBILWARNA"));
        tbPick.setEnabled(false);
        tbPick.setFocusable(false);
        tbPick.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbPick.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbPick.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbPickActionPerformed(evt);
            }
        });
        jToolBar6.add(tbPick);

        // Fifteen fixed widths; the rest of the code works with the index, which is the width
        // minus one.
        cmbTebal.setModel(new DefaultComboBoxModel<String>(new String[]{"1 px", "2 px", "3 px", "4 px", "5 px", "6 px", "7 px", "8 px", "9 px", "10 px", "11 px", "12 px", "13 px", "14 px", "15 px"}));
        cmbTebal.setToolTipText(bundle.getString("KETEBALANGARIS"));
        // ComplexCellRenderer draws the entries of the width list.
        ListCellRenderer renderer = new ComplexCellRenderer();
        cmbTebal.setRenderer(renderer);
        cmbTebal.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbTebalActionPerformed(evt);
            }
        });

        // Opacity slider with JSlider's default range 0..100; it starts at 100 and is reset to 100
        // whenever a drawing tool or variant is chosen.
        jsO.setMajorTickSpacing(50);
        jsO.setMinorTickSpacing(25);
        jsO.setPaintTicks(true);
        jsO.setToolTipText(bundle.getString("OPOSITAS"));
        jsO.setValue(100);
        // A press arms the single undo snapshot for the drag that follows; see jsOMousePressed.
        jsO.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                jsOMousePressed(evt);
            }
        });
        jsO.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jsOStateChanged(evt);
            }
        });

        // Clicking anywhere on the colour area, including either swatch through its own listener,
        // opens the same colour dialog.
        jLayeredPane1.setToolTipText("");
        jLayeredPane1.setEnabled(false);
        jLayeredPane1.setFocusable(false);
        jLayeredPane1.setRequestFocusEnabled(false);
        jLayeredPane1.setVerifyInputWhenFocusTarget(false);
        jLayeredPane1.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLayeredPane1MouseClicked(evt);
            }
        });

        // PFore starts black and PBack white, the same pair btnWarnaStandar restores.
        PFore.setBackground(new java.awt.Color(0, 0, 0));
        PFore.setBorder(BorderFactory.createEtchedBorder());
        PFore.setToolTipText(bundle.getString("WARNADEPAN"));
        PFore.setFocusable(false);
        PFore.setMinimumSize(new java.awt.Dimension(48, 48));
        PFore.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                PForeMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout PForeLayout = new javax.swing.GroupLayout(PFore);
        PFore.setLayout(PForeLayout);
        PForeLayout.setHorizontalGroup(
            PForeLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 44, Short.MAX_VALUE)
        );
        PForeLayout.setVerticalGroup(
            PForeLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 44, Short.MAX_VALUE)
        );

        // PFore at (10,10) in MODAL_LAYER sits above PBack at (20,20) in DEFAULT_LAYER; both are
        // 40 pixels square, so they overlap in a 30 by 30 area with the foreground on top.
        PFore.setBounds(10, 10, 40, 40);
        jLayeredPane1.add(PFore, javax.swing.JLayeredPane.MODAL_LAYER);

        PBack.setBackground(new java.awt.Color(255, 255, 255));
        PBack.setBorder(BorderFactory.createEtchedBorder());
        PBack.setToolTipText(bundle.getString("WARNALATAR"));
        PBack.setFocusable(false);
        PBack.setMinimumSize(new java.awt.Dimension(48, 48));
        PBack.setPreferredSize(new java.awt.Dimension(48, 48));
        PBack.setRequestFocusEnabled(false);
        PBack.setVerifyInputWhenFocusTarget(false);
        PBack.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                PBackMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout PBackLayout = new javax.swing.GroupLayout(PBack);
        PBack.setLayout(PBackLayout);
        PBackLayout.setHorizontalGroup(
            PBackLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 44, Short.MAX_VALUE)
        );
        PBackLayout.setVerticalGroup(
            PBackLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 44, Short.MAX_VALUE)
        );

        PBack.setBounds(20, 20, 40, 40);
        jLayeredPane1.add(PBack, javax.swing.JLayeredPane.DEFAULT_LAYER);

        btnWarnaStandar.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/switch2.png")));
        btnWarnaStandar.setToolTipText(bundle.getString("STANDARWARNADEPANDANWARNALATAR"));
        btnWarnaStandar.setBorderPainted(false);
        btnWarnaStandar.setContentAreaFilled(false);
        btnWarnaStandar.setMinimumSize(new java.awt.Dimension(12, 12));
        btnWarnaStandar.setPreferredSize(new java.awt.Dimension(12, 12));
        btnWarnaStandar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnWarnaStandarActionPerformed(evt);
            }
        });

        // btnWarnaStandar sits below the swatches at (0,50) and btnTukarWarna to their right at
        // (50,0), each 20 pixels square.
        btnWarnaStandar.setBounds(0, 50, 20, 20);
        jLayeredPane1.add(btnWarnaStandar, javax.swing.JLayeredPane.DEFAULT_LAYER);

        btnTukarWarna.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/switch.png")));
        btnTukarWarna.setToolTipText(bundle.getString("TUKARWARNADEPANDENGANWARNALATAR"));
        btnTukarWarna.setContentAreaFilled(false);
        btnTukarWarna.setMinimumSize(new java.awt.Dimension(12, 12));
        btnTukarWarna.setPreferredSize(new java.awt.Dimension(12, 12));
        btnTukarWarna.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTukarWarnaActionPerformed(evt);
            }
        });

        btnTukarWarna.setBounds(50, 0, 20, 20);
        jLayeredPane1.add(btnTukarWarna, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jToolBar8.setFloatable(false);
        jToolBar8.setRollover(true);
        jToolBar8.setBorderPainted(false);

        // tbFill1 starts selected. The three fill buttons are not in a ButtonGroup;
        // tbFill1..3ActionPerformed keep exactly one of them selected by hand.
        tbFill1.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/fill1.png")));
        tbFill1.setSelected(true);
        tbFill1.setFocusable(false);
        tbFill1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbFill1.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbFill1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbFill1ActionPerformed(evt);
            }
        });
        jToolBar8.add(tbFill1);

        tbFill2.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/fill2.png")));
        tbFill2.setFocusable(false);
        tbFill2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbFill2.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbFill2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbFill2ActionPerformed(evt);
            }
        });
        jToolBar8.add(tbFill2);

        tbFill3.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/fill3.png")));
        tbFill3.setFocusable(false);
        tbFill3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbFill3.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        tbFill3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tbFill3ActionPerformed(evt);
            }
        });
        jToolBar8.add(tbFill3);

        // Left panel: the two tool columns side by side, then the width box, the opacity slider,
        // the colour area and the fill buttons.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addComponent(jToolBar10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jToolBar6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                .addComponent(jLayeredPane1)
                .addComponent(jToolBar8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(cmbTebal, javax.swing.GroupLayout.Alignment.TRAILING, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jsO, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 71, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jToolBar10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jToolBar6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(cmbTebal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jsO, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLayeredPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jToolBar8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 54, Short.MAX_VALUE))
        );

        MenuFile.setText(bundle.getString("BERKAS"));
        MenuFile.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuFileStateChanged(evt);
            }
        });

        MenuBaru.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK));
        MenuBaru.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/filenew_1.png")));
        MenuBaru.setText(bundle.getString("BARU") + "...");
        MenuBaru.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBaruActionPerformed(evt);
            }
        });
        MenuFile.add(MenuBaru);

        MenuBuat.setText(bundle.getString("BUAT"));

        // The same keystroke is set on MenuTempelBaru, and both items end in
        // MenuBaruKlipboardActionPerformed.
        MenuBaruKlipboard.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK | ActionEvent.SHIFT_MASK));
        MenuBaruKlipboard.setText(bundle.getString("DARIKLIPBOARD"));
        MenuBaruKlipboard.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBaruKlipboardActionPerformed(evt);
            }
        });
        MenuBuat.add(MenuBaruKlipboard);

        MenuTangkapLayar.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/lphoto_1.png")));
        MenuTangkapLayar.setText(bundle.getString("TANGKAPLAYAR") + "...");
        MenuTangkapLayar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuTangkapLayarActionPerformed(evt);
            }
        });
        MenuBuat.add(MenuTangkapLayar);

        MenuFile.add(MenuBuat);

        MenuBuka.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK));
        MenuBuka.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/folder_image_1.png")));
        MenuBuka.setMnemonic('o');
        MenuBuka.setText(bundle.getString("BUKA") + "...");
        MenuBuka.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBukaActionPerformed(evt);
            }
        });
        MenuFile.add(MenuBuka);

        MenuTutup.setText(bundle.getString("TUTUP"));
        MenuTutup.setEnabled(false);
        MenuTutup.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuTutupActionPerformed(evt);
            }
        });
        MenuFile.add(MenuTutup);
        MenuFile.add(jSeparator7);

        MenuSimpan.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));
        MenuSimpan.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/SavePic1.png")));
        MenuSimpan.setMnemonic('s');
        MenuSimpan.setText(bundle.getString("SIMPAN"));
        MenuSimpan.setDisabledIcon(null);
        MenuSimpan.setEnabled(false);
        // The change listener copies this item's enabled state to btnSimpan; the other items with
        // a toolbar twin are linked the same way.
        MenuSimpan.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuSimpanStateChanged(evt);
            }
        });
        MenuSimpan.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSimpanActionPerformed(evt);
            }
        });
        MenuFile.add(MenuSimpan);

        MenuSimpanSebagai.setMnemonic('a');
        MenuSimpanSebagai.setText(bundle.getString("SIMPANSEBAGAI..."));
        MenuSimpanSebagai.setEnabled(false);
        MenuSimpanSebagai.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSimpanSebagaiActionPerformed(evt);
            }
        });
        MenuFile.add(MenuSimpanSebagai);
        MenuFile.add(jSeparator1);

        MenuCetak.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, ActionEvent.CTRL_MASK));
        MenuCetak.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/fileprint.png")));
        MenuCetak.setText(bundle.getString("CETAK...")
    );
        MenuCetak.setEnabled(false);
        MenuCetak.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuCetakStateChanged(evt);
            }
        });
        MenuCetak.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuCetakActionPerformed(evt);
            }
        });
        MenuFile.add(MenuCetak);
        MenuFile.add(jSeparator4);

        MenuItemKeluar.setMnemonic('x');
        MenuItemKeluar.setText(bundle.getString("KELUAR"));
        MenuItemKeluar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuItemKeluarActionPerformed(evt);
            }
        });
        MenuFile.add(MenuItemKeluar);

        menuBar.add(MenuFile);

        MenuUbah.setText(bundle.getString("UBAH")
    );
        // The Edit menu's componentShown handler enables the paste items when the clipboard holds
        // an image.
        MenuUbah.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                MenuUbahComponentShown(evt);
            }
        });

        MenuUndo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z, ActionEvent.CTRL_MASK));
        MenuUndo.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/undo_1.png")));
        MenuUndo.setText(bundle.getString("UNDO"));
        MenuUndo.setEnabled(false);
        MenuUndo.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuUndoStateChanged(evt);
            }
        });
        MenuUndo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuUndoActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuUndo);

        MenuRedo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y, ActionEvent.CTRL_MASK));
        MenuRedo.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/redo_1.png")));
        MenuRedo.setText(bundle.getString("REDO"));
        MenuRedo.setEnabled(false);
        MenuRedo.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuRedoStateChanged(evt);
            }
        });
        MenuRedo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuRedoActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuRedo);
        MenuUbah.add(jSeparator8);

        MenuGunting.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.CTRL_MASK));
        MenuGunting.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/editcut_1.png")));
        MenuGunting.setText(bundle.getString("GUNTING"));
        MenuGunting.setEnabled(false);
        MenuGunting.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuGuntingStateChanged(evt);
            }
        });
        MenuGunting.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuGuntingActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuGunting);

        MenuSalin.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK));
        MenuSalin.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/editcopy_1.png")));
        MenuSalin.setText(bundle.getString("SALIN"));
        MenuSalin.setEnabled(false);
        MenuSalin.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuSalinStateChanged(evt);
            }
        });
        MenuSalin.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSalinActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuSalin);

        MenuTempel.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK));
        MenuTempel.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/editpaste_1.png")));
        MenuTempel.setText(bundle.getString("TEMPEL"));
        MenuTempel.setEnabled(false);
        MenuTempel.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuTempelStateChanged(evt);
            }
        });
        MenuTempel.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuTempelActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuTempel);

        MenuTempelBaru.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK | ActionEvent.SHIFT_MASK));
        MenuTempelBaru.setText(bundle.getString("TEMPELSEBAGAICITRABARU"));
        MenuTempelBaru.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuTempelBaruActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuTempelBaru);

        // Delete with no modifier key.
        MenuHapus.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        MenuHapus.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/editdelete_1.png")));
        MenuHapus.setText(bundle.getString("HAPUS"));
        MenuHapus.setEnabled(false);
        MenuHapus.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuHapusStateChanged(evt);
            }
        });
        MenuHapus.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuHapusActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuHapus);

        MenuSeleksiSemua.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK));
        MenuSeleksiSemua.setText(bundle.getString("SELEKSISEMUA"));
        MenuSeleksiSemua.setEnabled(false);
        MenuSeleksiSemua.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSeleksiSemuaActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuSeleksiSemua);
        MenuUbah.add(jSeparator14);

        MenuSeleksiInvert.setText(bundle.getString("INVERTSELEKSI"));
        MenuSeleksiInvert.setEnabled(false);
        MenuSeleksiInvert.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSeleksiInvertActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuSeleksiInvert);

        MenuPreperensi.setText(bundle.getString("PREFERENSI") + "...");
        MenuPreperensi.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuPreperensiActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuPreperensi);

        menuBar.add(MenuUbah);

        MenuTampil.setText(bundle.getString("TAMPILAN"));

        // Keypad plus and minus, not the main keyboard's keys.
        MenuBesar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ADD, 0));
        MenuBesar.setText(bundle.getString("BESARKAN"));
        MenuBesar.setEnabled(false);
        MenuBesar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBesarActionPerformed(evt);
            }
        });
        MenuTampil.add(MenuBesar);

        MenuKecil.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT, 0));
        MenuKecil.setText(bundle.getString("KECILKAN"));
        MenuKecil.setEnabled(false);
        MenuKecil.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuKecilActionPerformed(evt);
            }
        });
        MenuTampil.add(MenuKecil);
        MenuTampil.add(jSeparator15);

        // The six scale items share buttonGroupSkala. No item exists for slider step 3 (75%), so
        // Zoom leaves all six cleared in that case.
        buttonGroupSkala.add(Menu81);
        Menu81.setText("8:1 (800%)");
        Menu81.setEnabled(false);
        Menu81.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Menu81ActionPerformed(evt);
            }
        });
        MenuTampil.add(Menu81);

        buttonGroupSkala.add(Menu41);
        Menu41.setText("4:1 (400%)");
        Menu41.setEnabled(false);
        Menu41.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Menu41ActionPerformed(evt);
            }
        });
        MenuTampil.add(Menu41);

        buttonGroupSkala.add(Menu21);
        Menu21.setText("2:1 (200%)");
        Menu21.setEnabled(false);
        Menu21.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Menu21ActionPerformed(evt);
            }
        });
        MenuTampil.add(Menu21);

        // The plain 1 key with no modifier goes back to 100%.
        Menu11.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, 0));
        buttonGroupSkala.add(Menu11);
        Menu11.setSelected(true);
        Menu11.setText("1:1 (100%)");
        Menu11.setEnabled(false);
        Menu11.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Menu11ActionPerformed(evt);
            }
        });
        MenuTampil.add(Menu11);

        buttonGroupSkala.add(Menu12);
        Menu12.setText("1:2 (50%)");
        Menu12.setEnabled(false);
        Menu12.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Menu12ActionPerformed(evt);
            }
        });
        MenuTampil.add(Menu12);

        buttonGroupSkala.add(Menu14);
        Menu14.setText("1:4 (25%)");
        Menu14.setEnabled(false);
        Menu14.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Menu14ActionPerformed(evt);
            }
        });
        MenuTampil.add(Menu14);
        MenuTampil.add(jSeparator13);

        // Starts ticked, so new frames are built with bTampil on until the item is changed;
        // cbMenuPenggarisActionPerformed applies it to all open frames.
        cbMenuPenggaris.setSelected(true);
        cbMenuPenggaris.setText(bundle.getString("PENGGARIS"));
        cbMenuPenggaris.setEnabled(false);
        cbMenuPenggaris.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbMenuPenggarisActionPerformed(evt);
            }
        });
        MenuTampil.add(cbMenuPenggaris);
        MenuTampil.add(jSeparator16);

        MenuAntarmuka.setText(bundle.getString("ANTARMUKA"));
        MenuTampil.add(MenuAntarmuka);

        // Language items; each handler sets the default Locale and calls updatelocale, and
        // PutPreference stores the language code for the next start.
        MenuBahasa.setText(bundle.getString("BAHASA"));

        buttonGroupBahasa.add(cbMenuArab);
        cbMenuArab.setText("Arab");
        cbMenuArab.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbMenuArabActionPerformed(evt);
            }
        });
        MenuBahasa.add(cbMenuArab);

        buttonGroupBahasa.add(cbMenuIndo);
        cbMenuIndo.setText("Indonesia");
        cbMenuIndo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbMenuIndoActionPerformed(evt);
            }
        });
        MenuBahasa.add(cbMenuIndo);

        buttonGroupBahasa.add(cbMenuIndia);
        cbMenuIndia.setText(bundle.getString("INDIA"));
        cbMenuIndia.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbMenuIndiaActionPerformed(evt);
            }
        });
        MenuBahasa.add(cbMenuIndia);

        buttonGroupBahasa.add(cbMenuInggris);
        cbMenuInggris.setText("Inggris");
        cbMenuInggris.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbMenuInggrisActionPerformed(evt);
            }
        });
        MenuBahasa.add(cbMenuInggris);

        buttonGroupBahasa.add(cbMenuJepang);
        cbMenuJepang.setText("Jepang");
        cbMenuJepang.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbMenuJepangActionPerformed(evt);
            }
        });
        MenuBahasa.add(cbMenuJepang);

        buttonGroupBahasa.add(cbMenuJerman);
        cbMenuJerman.setText("Jerman");
        cbMenuJerman.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbMenuJermanActionPerformed(evt);
            }
        });
        MenuBahasa.add(cbMenuJerman);

        buttonGroupBahasa.add(cbMenuRumania);
        cbMenuRumania.setText(bundle.getString("RUMANIA"));
        cbMenuRumania.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbMenuRumaniaActionPerformed(evt);
            }
        });
        MenuBahasa.add(cbMenuRumania);

        MenuTampil.add(MenuBahasa);

        menuBar.add(MenuTampil);

        MenuProses.setText(bundle.getString("CITRA"));

        // F6 encrypts and Alt+F6 decrypts; F8 and Alt+F8 below are the hide and show items.
        MenuEnkripsi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0));
        MenuEnkripsi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/encrypted_1.png")));
        MenuEnkripsi.setText(bundle.getString("ENKRIPSICITRA"));
        MenuEnkripsi.setDisabledIcon(null);
        MenuEnkripsi.setEnabled(false);
        MenuEnkripsi.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuEnkripsiStateChanged(evt);
            }
        });
        MenuEnkripsi.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuEnkripsiActionPerformed(evt);
            }
        });
        MenuProses.add(MenuEnkripsi);

        MenuDekripsi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F6, ActionEvent.ALT_MASK));
        MenuDekripsi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/decrypted_1.png")));
        MenuDekripsi.setText(bundle.getString("DEKRIPSICITRA"));
        MenuDekripsi.setDisabledIcon(null);
        MenuDekripsi.setEnabled(false);
        MenuDekripsi.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuDekripsiStateChanged(evt);
            }
        });
        MenuDekripsi.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuDekripsiActionPerformed(evt);
            }
        });
        MenuProses.add(MenuDekripsi);

        MenuSembunyi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
        MenuSembunyi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/hide2.png")));
        MenuSembunyi.setText(bundle.getString("SEMBUNYIKANPESAN") + "...");
        MenuSembunyi.setEnabled(false);
        MenuSembunyi.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSembunyiActionPerformed(evt);
            }
        });
        MenuProses.add(MenuSembunyi);

        MenuTampilkan.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F8, ActionEvent.ALT_MASK));
        MenuTampilkan.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/show2.png")));
        MenuTampilkan.setText(bundle.getString("PESANTERSEMBUNYI") + "...");
        MenuTampilkan.setEnabled(false);
        MenuTampilkan.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuTampilkanActionPerformed(evt);
            }
        });
        MenuProses.add(MenuTampilkan);

        MenuPuzzle.setText(bundle.getString("PUZZLECITRA"));
        MenuPuzzle.setEnabled(false);
        MenuPuzzle.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuPuzzleActionPerformed(evt);
            }
        });
        MenuProses.add(MenuPuzzle);
        MenuProses.add(jSeparator9);

        MenuRotasi.setText(bundle.getString("ROTASI"));
        // The whole rotate submenu is off until Aktifasi turns it on with the first frame; its
        // items need no enabling of their own.
        MenuRotasi.setEnabled(false);

        this.MenuRotasiKanan.setText(bundle.getString("90SEARAHJAM"));
        MenuRotasiKanan.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuRotasiKananActionPerformed(evt);
            }
        });
        MenuRotasi.add(MenuRotasiKanan);

        MenuRotasiKiri.setText(bundle.getString("90 BERLAWANARAHJAM"));
        MenuRotasiKiri.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuRotasiKiriActionPerformed(evt);
            }
        });
        MenuRotasi.add(MenuRotasiKiri);
        MenuRotasi.add(jSeparator3);

        MenuBalikVertikal.setText(bundle.getString("BALIKVERTIKAL"));
        MenuBalikVertikal.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBalikVertikalActionPerformed(evt);
            }
        });
        MenuRotasi.add(MenuBalikVertikal);

        MenuBalikHorisontal.setText(bundle.getString("BALIKHORISONTAL"));
        MenuBalikHorisontal.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBalikHorisontalActionPerformed(evt);
            }
        });
        MenuRotasi.add(MenuBalikHorisontal);

        MenuProses.add(MenuRotasi);
        MenuProses.add(jSeparator5);

        MenuUkuranCitra.setText(bundle.getString("UKURANCITRA") + "...");
        MenuUkuranCitra.setEnabled(false);
        MenuUkuranCitra.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuUkuranCitraActionPerformed(evt);
            }
        });
        MenuProses.add(MenuUkuranCitra);

        MenuKemiringan.setText(bundle.getString("KEMIRINGANCITRA") + "...");
        MenuKemiringan.setEnabled(false);
        MenuKemiringan.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuKemiringanActionPerformed(evt);
            }
        });
        MenuProses.add(MenuKemiringan);

        menuBar.add(MenuProses);

        MenuWarna.setText(bundle.getString("WARNA"));

        MenuBW.setText(bundle.getString("HITAMPUTIH"));
        MenuBW.setEnabled(false);
        MenuBW.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBWActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuBW);

        MenuKecoklatan.setText(bundle.getString("KECOKLATAN"));
        MenuKecoklatan.setEnabled(false);
        MenuKecoklatan.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuKecoklatanActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuKecoklatan);

        MenuSephia.setText("Sephia");
        MenuSephia.setEnabled(false);
        MenuSephia.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSephiaActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuSephia);

        MenuKlise.setText(bundle.getString("KLISE"));
        MenuKlise.setEnabled(false);
        MenuKlise.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuKliseActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuKlise);

        MenuSolarize.setText("Solarize");
        MenuSolarize.setEnabled(false);
        MenuSolarize.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSolarizeActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuSolarize);
        MenuWarna.add(jSeparator10);

        MenuBuram.setText(bundle.getString("BURAM"));
        MenuBuram.setEnabled(false);
        MenuBuram.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBuramActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuBuram);

        MenuTajam.setText(bundle.getString("TAJAM"));
        MenuTajam.setEnabled(false);
        MenuTajam.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuTajamActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuTajam);

        menuEmboss.setText(bundle.getString("EMBOSS"));
        menuEmboss.setEnabled(false);
        menuEmboss.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuEmbossActionPerformed(evt);
            }
        });
        MenuWarna.add(menuEmboss);

        MenuWarnaSeimbang.setText(bundle.getString("WARNASEIMBANG") + "...");
        MenuWarnaSeimbang.setEnabled(false);
        MenuWarnaSeimbang.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuWarnaSeimbangActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuWarnaSeimbang);

        MenuKecerahan.setText(bundle.getString("KECERAHANKONTRAS") + "...");
        MenuKecerahan.setEnabled(false);
        MenuKecerahan.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuKecerahanActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuKecerahan);

        MenuKejenuhan.setText(bundle.getString("WARNAKEJENUHAN") + "...");
        MenuKejenuhan.setEnabled(false);
        MenuKejenuhan.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuKejenuhanActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuKejenuhan);

        MenuPosterize.setText(bundle.getString("POSTERIZE") + "...");
        MenuPosterize.setEnabled(false);
        MenuPosterize.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuPosterizeActionPerformed(evt);
            }
        });
        MenuWarna.add(MenuPosterize);

        menuBar.add(MenuWarna);

        // Empty here; initFilter fills it after initComponents returns, and hides it when no
        // plugins can be loaded.
        MenuFilter.setText(bundle.getString("FILTER"));
        menuBar.add(MenuFilter);

        // Once a frame exists the window menu holds Tumpuk at 0, Susun at 1 and a separator at 2,
        // with frame items from index 3; the activation listener in BaruCitra relies on that
        // layout.
        MenuJendela.setText(bundle.getString("JENDELA"));

        MenuTumpuk.setText(bundle.getString("TUMPUK"));
        MenuTumpuk.setEnabled(false);
        MenuTumpuk.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuTumpukActionPerformed(evt);
            }
        });
        MenuJendela.add(MenuTumpuk);

        MenuSusun.setText(bundle.getString("SUSUNSEMUA"));
        MenuSusun.setEnabled(false);
        MenuSusun.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSusunActionPerformed(evt);
            }
        });
        MenuJendela.add(MenuSusun);

        menuBar.add(MenuJendela);

        MenuBantu.setMnemonic('h');
        MenuBantu.setText(bundle.getString("BANTUAN")
    );

        MenuHalamanWeb.setText(bundle.getString("HALAMANWEB"));
        MenuHalamanWeb.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuHalamanWebActionPerformed(evt);
            }
        });
        MenuBantu.add(MenuHalamanWeb);

        MenuDonasi.setText(bundle.getString("DONASI"));
        MenuDonasi.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuDonasiActionPerformed(evt);
            }
        });
        MenuBantu.add(MenuDonasi);
        MenuBantu.add(jSeparator17);

        MenuInfoSistem.setText(bundle.getString("INFOSISTEM"));
        MenuInfoSistem.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuInfoSistemActionPerformed(evt);
            }
        });
        MenuBantu.add(MenuInfoSistem);
        MenuBantu.add(jSeparator18);

        aboutMenuItem.setText(bundle.getString("MENGENAICRYPPIC") + "...");
        aboutMenuItem.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aboutMenuItemActionPerformed(evt);
            }
        });
        MenuBantu.add(aboutMenuItem);

        menuBar.add(MenuBantu);

        setJMenuBar(menuBar);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Top row is jToolBar2; below it jPanel1 sits left of desktopPane; the bottom status row
        // holds the pixel, clip and size labels and the zoom controls.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jToolBar2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(88, 88, 88)
                .addComponent(jButton9)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(PixelTxt, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButton8)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(KlipTxt, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(33, 33, 33)
                .addComponent(jButton7)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabelResolusi, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(36, 36, 36)
                .addComponent(jLabelPersen, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(BtnMin, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSlider1, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(BtnPlus, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20))
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(desktopPane)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jToolBar2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(desktopPane, javax.swing.GroupLayout.DEFAULT_SIZE, 453, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jSlider1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(BtnMin, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabelPersen)
                            .addComponent(jLabelResolusi)))
                    .addComponent(BtnPlus, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton7)
                    .addComponent(KlipTxt)
                    .addComponent(jButton8, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PixelTxt)
                    .addComponent(jButton9, javax.swing.GroupLayout.Alignment.LEADING))
                .addGap(3, 3, 3))
        );

        // Sizes the frame to its layout; the constructor reads getWidth and getHeight afterwards
        // to centre it.
        pack();
    }


    /**
     * Recent files, newest first, at most ten, as absolute paths; SimpanDaftarFile maintains it
     * and rebuilds PMenuBuka from it.
     */
    ArrayList<String> lFile = new ArrayList<String>(10);
    /**
     * Last file opened or saved; set by BukaCitra and SimpanDaftarFile.
     */
    File dir = null;

    /**
     * Ticks the look-and-feel item whose action command equals s, stopping at the first match; if
     * none matches, the group is left with no ticked item.
     */
    private void UpdateMenu(String s) {
	for(int i = 0; i < MenuAntarmuka.getItemCount(); i++){
	    if(MenuAntarmuka.getItem(i).getActionCommand().toString().equals(s)){
		MenuAntarmuka.getItem(i).setSelected(true);
		break;
	    }
	}
    }//end updatemenu

    /**
     * Same exit path as closing the window; see Keluar.
     */
    private void MenuItemKeluarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MenuItemKeluarActionPerformed
	Keluar();
    }//GEN-LAST:event_MenuItemKeluarActionPerformed

    /**
     * If the chosen path is among the recent files and an open frame has that absolute path, that
     * frame is raised and selected instead of loading the file again. Otherwise, or if selecting
     * it is vetoed, the file opens in a new frame.
     */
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
	// ImagePreviewer and FileIconView are set on every use, since other dialogs replace the
	// accessory and file view.
	jFC.setAccessory(new ImagePreviewer(jFC));
	jFC.setFileView(new FileIconView());
	jFC.setLocation(Center(jFC.getWidth(), jFC.getHeight()));
	if(jFC.showDialog(this, ResourceBundle.getBundle("cp/cp").getString("BUKA"))!=JFileChooser.CANCEL_OPTION){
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
     * Loads fn into a new Citra. loadImage returns null for a file that cannot be read or decoded,
     * which shows an error message instead. The wait cursor is put back at the end in both cases.
     */
    private void BukaCitra(String fn){
	setCursor(new Cursor(Cursor.WAIT_CURSOR));
	BufferedImage bi = loadImage(fn);
	if(bi != null) {
	    Citra c = BaruCitra();
	    // jFC's selected file becomes fn, so the title, dir and path below all come from it; it
	    // also makes the next file dialog start at this file.
	    jFC.setSelectedFile(new File(fn));
	    c.setTitle(jFC.getSelectedFile().getName());
	    dir = jFC.getSelectedFile();
	    c.p.img = bi;
	    SimpanDaftarFile(jFC.getSelectedFile());
	    c.path = jFC.getSelectedFile().getAbsolutePath();
	    // Adding to desktopPane fires desktopPaneComponentAdded, which rebuilds the window menu
	    // and enables the tools; setSelected then fires internalFrameActivated.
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
     * Makes an empty Citra with the listener that ties it to this window; callers set img, path
     * and title and then add it to desktopPane themselves.
     */
    private Citra BaruCitra(){
	Citra c = new Citra();
	c.addInternalFrameListener(new InternalFrameListener() {
	    @Override
	    public void internalFrameOpened(InternalFrameEvent ife) {
		// Uses the selected frame rather than the event's frame; every caller selects a frame
		// right after adding it.
		Citra c = (Citra)desktopPane.getSelectedFrame();
		c.repaint();
	    }

	    @Override
	    public void internalFrameClosing(InternalFrameEvent ife) {
		// TutupCitra decides to save, dispose or keep the frame, and sets btl when it keeps it;
		// Keluar reads btl.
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
		// Runs each time a frame becomes active, so the tool, undo controls and zoom shown always
		// follow that frame.
		Citra c = (Citra)desktopPane.getSelectedFrame();
		// Starts at 3 to skip Tumpuk, Susun and the separator that come before the frame items.
		for(int i= 3;i<MenuJendela.getItemCount();i++){
		    if(((MenuItemCitra)MenuJendela.getItem(i)).id == c.id){
			MenuJendela.getItem(i).setSelected(true);
			break;
		    }
		}
		ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
		// Gives the frame the tipe code of the pressed tool, the same numbers as
		// BSELEKSI..BSELEKSI2. Variants of one button are told apart by its tooltip, which the
		// variant items set. If no tool is pressed, the frame keeps its previous tipe.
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
		// Undo and redo follow the active frame's own undo state; the toolbar buttons follow
		// through the menu items' change listeners.
		MenuUndo.setEnabled(c.p.um.canUndo());
		MenuRedo.setEnabled(c.p.um.canRedo());
		
		// If the frame's step differs from the slider, this fires jSlider1StateChanged and so Zoom
		// on this frame, which ticks the matching scale item.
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
     * Returns null when the file cannot be read or no ImageIO reader knows its format; the
     * IOException is logged, not thrown.
     */
    public static BufferedImage loadImage(String fn){
	BufferedImage bi = null;
	try {
	    bi = ImageIO.read(new File (fn));
	} catch (IOException ex) {
	    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
	}
	// An image of a custom type (0), such as a 16-bit PNG, becomes ARGB: the tools and filters
	// make images of the image's own type, and none of type 0 can be made.
	if (bi != null && bi.getType() == BufferedImage.TYPE_CUSTOM) bi = makeImg(bi, BufferedImage.TYPE_INT_ARGB);
	// Callers check for null before using the result.
	return bi;    
    }
    
    /**
     * Acts on the selected frame. Choice 0 saves and then disposes; if nothing was saved, it sets
     * btl and keeps the frame, as choice 2 does. Anything else disposes without saving. That
     * includes closing the dialog, which returns -1.
     */
    private void TutupCitra(){
	// c.p.ubah is the unsaved-changes flag; a frame without changes is disposed with no question.
	Citra c = (Citra)desktopPane.getSelectedFrame();
	if(c.p.ubah) {
	    Object[] options = {ResourceBundle.getBundle("cp/cp").getString("YA"),ResourceBundle.getBundle("cp/cp").getString("TIDAK"),ResourceBundle.getBundle("cp/cp").getString("BATAL")};
	    // The three options are Yes, No and Cancel in that order, so their indices match
	    // YES_OPTION, NO_OPTION and CANCEL_OPTION.
	    int result = JOptionPane.showOptionDialog(c, ResourceBundle.getBundle("cp/cp").getString("CITRABERUBAH")+" "+c.getTitle()+" ?", ResourceBundle.getBundle("cp/cp").getString("PERHATIAN"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[0]);
	    if(result==JOptionPane.YES_OPTION){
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
		// The all-files filter is turned off so one of the four format filters is always chosen
		// and the extension lookup below finds a match.
		jFC.setAcceptAllFileFilterUsed(false);
		jFC.resetChoosableFileFilters();
		jFC.addChoosableFileFilter(filter);
		jFC.addChoosableFileFilter(filter2);
		jFC.addChoosableFileFilter(filter3);
		jFC.addChoosableFileFilter(filter4);
		jFC.setAccessory(new ImagePreviewer(jFC));
		jFC.setFileView(new FileIconView());
		// The suggested name is the title up to its first dot. Example: "scan.v2.png" is offered
		// as "scan".
		String nf = c.getTitle();
		int pos = nf.indexOf(".");
		if(pos>=0){
		    nf = nf.substring(0,nf.indexOf("."));
		}
		jFC.setSelectedFile(new File(nf));
		// Cancelling the save dialog keeps the frame open and sets btl, which also stops an exit
		// in progress.
		if(jFC.showDialog(c, ResourceBundle.getBundle("cp/cp").getString("SIMPAN"))==JFileChooser.CANCEL_OPTION){
		    btl = true;
		    return;
		}
		String EXT = "";
		// The chosen filter's description, upper-cased, picks the extension. Example: "JPEG
		// (*.jpg,*.jpeg)" becomes "JPEG (*.JPG,*.JPEG)" and gives ".jpg".
		String Extension = jFC.getFileFilter().getDescription();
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
		// f starts as the name typed and is replaced only when an extension has to be added.
		String path = jFC.getSelectedFile().getPath();
		File f = new File(path); 
		path = jFC.getSelectedFile().getAbsolutePath();
		// The check ignores case. "a.PNG" is kept as it is, while "a" becomes "a.png". JPEG also
		// keeps "a.jpeg".
		if(!path.toLowerCase().endsWith(EXT) && !(EXT.equals(".jpg") && path.toLowerCase().endsWith(".jpeg"))){
		    path = path + EXT;
		    f = new File(path);
		}
		// An existing file is only written after a second Yes; a No leaves ubah set, so the check
		// below keeps the frame.
		if(f.exists()){
		    Object[] opsi = {ResourceBundle.getBundle("cp/cp").getString("YA"),ResourceBundle.getBundle("cp/cp").getString("TIDAK")};
		    int i = JOptionPane.showOptionDialog(c, path+ResourceBundle.getBundle("cp/cp").getString("TIMPA"), ResourceBundle.getBundle("cp/cp").getString("SIMPANCITRASEBAGAI"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, opsi, opsi[0]);
		    if(i==JOptionPane.YES_OPTION){
			SaveImage(f);
			SimpanDaftarFile(f);
		    }
		} else {
		    SaveImage(f);
		    SimpanDaftarFile(f);
		}
		// Nothing saved (overwrite declined or the write failed): the frame and its edits stay,
		// and an exit in progress stops.
		if(c.p.ubah){
		    btl = true;
		    return;
		}
		// Reached only when SaveImage cleared ubah, that is when the file was written.
		c.dispose();
	    } else if(result==JOptionPane.CANCEL_OPTION){
		btl = true;
	    } else {
		// No, or closing the dialog (which returns -1), disposes without saving.
		c.dispose();
	    }
	} else {
	    c.dispose();
	}
    }
    
    /**
     * Writes the selected frame's image in the format named by the end of f's name: .png, .bmp and
     * .gif as named, anything else as JPEG. The caller has already chosen the full file name.
     */
    private void SaveImage(File f){
	Citra c = (Citra)desktopPane.getSelectedFrame();
	try {
	    if(f.getName().toLowerCase().endsWith(".png")){
		ImageIO.write(c.p.img, "png", f);
	    } else if(f.getName().toLowerCase().endsWith(".bmp")){
		// ImageIO's BMP and JPEG writers take no alpha channel, so BMP is first drawn onto a
		// 3-byte BGR image and JPEG goes through img2RGB; transparent pixels come out black in
		// both.
		if (c.p.img.getType() != BufferedImage.TYPE_3BYTE_BGR){
		    int wo = c.p.img.getWidth();
		    int ho = c.p.img.getHeight();
		    BufferedImage bi = new BufferedImage(wo, ho, BufferedImage.TYPE_3BYTE_BGR);
		    bi.createGraphics().drawImage(c.p.img, 0, 0, this);
		    // For BMP the frame's own image is replaced by the converted copy, not only the one
		    // written.
		    c.p.img = bi;
		}
		ImageIO.write(c.p.img, "bmp", f);
	    } else if(f.getName().toLowerCase().endsWith(".gif")){
		ImageIO.write(c.p.img, "gif", f);
	    } else {
		ImageIO.write(img2RGB(c.p.img), "jpg", f);
	    }
	    // The frame's image is reloaded from disk so it shows what the chosen format actually
	    // stored. If an IOException occurs, it is shown, none of these updates happen and the
	    // frame stays marked as changed.
	    c.p.img = loadImage(f.getAbsolutePath());
	    // The remaining updates run only when no IOException was thrown; save stays disabled until
	    // the image changes again.
	    c.p.repaint();
	    MenuSimpan.setEnabled(false);
	    c.p.ubah = false;
	    c.path = f.getAbsolutePath();
	    c.setTitle(f.getName());
	} catch (IOException e){
	    JOptionPane.showMessageDialog(c, e, ResourceBundle.getBundle("cp/cp").getString("KESALAHAN"), JOptionPane.ERROR_MESSAGE);
	}
    }

    /**
     * Cascades the frames: each gets the desktop size less 30 pixels per frame, and positions step
     * by 30 from the last array entry back to the first. Example: three frames on an 800×600
     * desktop are each 710×510, placed at (0,0), (30,30) and (60,60) for allFrames[2], [1] and
     * [0].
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

    /**
     * doDefaultCloseAction fires internalFrameClosing, so this passes through the same TutupCitra
     * check as the frame's own close button.
     */
    private void MenuTutupActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MenuTutupActionPerformed
	desktopPane.getSelectedFrame().doDefaultCloseAction();
    }//GEN-LAST:event_MenuTutupActionPerformed

    /**
     * Tiles the frames full width, one below another, each with an equal share of the height by
     * integer division. Example: three frames on a 601-pixel-high desktop get 200 each, at y 0,
     * 200 and 400. The item is disabled while no frame exists, as a count of 0 would divide by
     * zero.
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
     * Rebuilds the window menu from scratch with new Tumpuk and Susun items and a new ButtonGroup,
     * so items and group links of closed frames go away with the old ones. The new items start
     * enabled; desktopPaneComponentRemoved disables them through Aktifasi when no frames remain.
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
     * Adds one radio item per frame in ascending id order. l is sorted while ll keeps the array
     * order, and ll.indexOf maps each sorted id back to its frame. Example: frames whose ids are
     * 7, 3 and 5 in array order are listed as 3, 5, 7.
     */
    private void UpdateMenuJendela(){
	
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
		// Choosing an item raises and selects its frame; a vetoed selection is ignored, leaving
		// the frame raised but not active.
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
		// All frame items share buttonGroupJendela, so ticking the active frame's item in
		// internalFrameActivated unticks the others.
		buttonGroupJendela.add(menu);
		MenuJendela.add(menu);
	    }
	    l.clear();
	    ll.clear();
    }
    
    private void desktopPaneComponentAdded(java.awt.event.ContainerEvent evt) {//GEN-FIRST:event_desktopPaneComponentAdded
	ResetMenuJendela();
	// The separator goes between the reset and the frame items, which is why frame items begin at
	// index 3.
	MenuJendela.addSeparator();
	UpdateMenuJendela();
	Aktifasi(true);
	jLabelPersen.setText("100% ");
    }//GEN-LAST:event_desktopPaneComponentAdded
    
    /**
     * Turns the editing menus, tool buttons and zoom controls on (true) or off (false), along with
     * every Filter item. Toolbar buttons whose menu twin has a change listener (save, print, cut,
     * copy, paste, delete, undo, redo, encrypt, decrypt) follow that item, so only some buttons
     * are set here directly.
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
	
	// Plugin items are switched with the rest, matching the check at the end of initFilter.
	for(int i=0;i<MenuFilter.getItemCount();i++){
	    MenuFilter.getItem(i).setEnabled(b);
	}
    }
    /**
     * Clears every tool toggle; callers then press the one chosen, so exactly one shows pressed.
     * The fill-mode buttons tbFill1..3 are not touched.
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

// Kelas pembuat menu utama
    // Membuat kelas menu utama

    private byte[][] Kunci = new byte[16][16];                                  // Menyiapkan matrik 16x16 untuk kunci


    /**
     * Fill-mode buttons; code that copies a shape writes 0 for tbFill1, 1 for tbFill2 and 2 for
     * tbFill3, and pasting turns the number back into the matching button.
     */
    static javax.swing.JToggleButton tbFill2;
    static javax.swing.JToggleButton tbFill3;

    /**
     * Runs after a frame is removed. With frames left, the window menu is rebuilt and the frame at
     * index 0 is raised and selected; after the last one the tools are turned off and the status
     * labels blanked.
     */
    private void desktopPaneComponentRemoved(java.awt.event.ContainerEvent evt) {                                             // Program yang akan berjalan ketika sebuah Citra lain ditutup
        JInternalFrame[] array = desktopPane.getAllFrames();
        ResetMenuJendela();
        if (array.length > 0) {
            MenuJendela.addSeparator();
            UpdateMenuJendela();

        // Memilih Citra pada posisi teratas
            array[0].moveToFront();
            try {
                array[0].setSelected(true);
            } catch (PropertyVetoException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else {
            // Also disables the new Tumpuk and Susun items made by ResetMenuJendela just above.
            Aktifasi(false);
            jLabelResolusi.setText(" ");
            jLabelPersen.setText(" ");
        }
    }

// Prosedure enkripsi
// Bermula pada saat menekan tombol
    private void MenuEnkripsiActionPerformed(java.awt.event.ActionEvent evt) {                                             // Program yang akan berjalan ketika menu enkripsi diklik
        // Encrypts the whole image of the selected frame with the password from PasswordDlg; any
        // selection is ignored. ReadPic splits pixels into a, r, g, b; ReShuffle moves blocks;
        // InitEnkrip builds the 16×16 Kunci grid; Vigenere expands it to one key byte per pixel;
        // CryptRGB adds those to red, green and blue; DrawPic rebuilds an ARGB image. Alpha is
        // carried through unchanged.
        Citra c = (Citra) desktopPane.getSelectedFrame();
        // rootPaneCheckingEnabled is a JFrame field that is true once the frame is built, so it
        // acts as the modal flag here and in the other dialogs; setVisible then blocks until the
        // dialog closes.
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
            // The undo snapshot is taken only after OK, so a cancelled dialog leaves the undo
            // history as it was.
            c.p.Undoq();
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
// Matrik kunci 16x16 diisi mulai dari nilai 127 menurun
            byte nilai = (byte) 127;
            // The image size decides the block count, and encryption never changes the size, so
            // decryption finds the same count.
            int wi = c.p.img.getWidth();
            int hi = c.p.img.getHeight();
            int ni = java.lang.Math.min(wi / 2, hi / 2);
            ni = java.lang.Math.min(ni, 9); // Matrik maksimum adalah 9
// Mencari ordo terbesar yang membagi lebar dan tinggi
            int ordo = 0;
            // Keeps the largest count from 2 to 9 that divides both sides. Example: 640×480 is
            // divided by 2, 4, 5 and 8, so ordo is 8 and the image is cut into 8×8 blocks of
            // 80×60. A size with no common divisor in that range, such as 641×480, gives 0 and no
            // block move.
            for (int i = 2; i <= 9; i++) {
                if (wi % i == 0 && hi % i == 0) {
                    ordo = i;
                }
            }
// Memulai prosedure enkripsi 
            ReadPic(c.p.img); // Membaca gambar asli
            // ReadPic has set w and h, which ReShuffle reads.
            if (ordo > 0) {
                ReShuffle(ordo);
            }
            nilai = (byte) 127;
            // Inisialisasi kunci sebanyak 16x16
            InitEnkrip(nilai, s);
            // Needs both the Kunci grid from InitEnkrip and the w and h from ReadPic.
            Vigenere(); // proses Vigenere
            // true adds the key; MenuDekripsiActionPerformed passes false to subtract it.
            CryptRGB(true); // Enkripsi nilai RGB
// Menjadikan gambar hasil enkripsi sebagai gambar pada Citra
            c.p.img = DrawPic();
            c.p.repaint(); // Menyegarkan gambar
            // Marks unsaved changes, so closing the frame asks whether to save.
            c.p.ubah = true;
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Both save controls are enabled directly as well as through the change listener.
            btnSimpan.setEnabled(true);
            MenuSimpan.setEnabled(true);
        }
    }

// Inisialisasi matrik Kunci
    private void InitEnkrip(byte nilai, String s) {                                             // Program yang digunakan untuk menyiapkan 16x16 kunci enkripsi
        // Starts from all 256 byte values in order, 127 at Kunci[0][0] down to -128 at
        // Kunci[15][15], so every password byte is present. Each password byte in turn is then
        // found and swapped with a diagonal neighbour, up-left for even positions and down-right
        // for odd ones, wrapping at the edges. Example: 'A' (65) starts at row 3, column 14 (127 -
        // 65 = 62 = 3×16 + 14); as byte 0 it swaps with row 2, column 13.
        int i, j;
        // The byte counter wraps from -128 only after the last cell, so the 256 cells get 256
        // different values.
        for (i = 0; i <= 15; i++) {
            for (j = 0; j <= 15; j++) {
                Kunci[i][j] = nilai;
                nilai--;
            }
        }
        // getBytes uses the platform's default charset, so a password with non-ASCII characters
        // can give different bytes, and a different grid, on systems with different defaults.
        byte[] sandi = s.getBytes(); // Meresap katakunci ke matrik bertipe bytes
        for (i = 0; i < sandi.length; i++) {
            boolean ktmu1 = false;
            // The grid holds each byte value exactly once at the start and swaps keep it that way,
            // so the byte is always found and the search stops at that one cell.
            for (byte baris = 0; baris < 16; baris++) {
                byte kolom = 0;
                while (kolom < 16) {
                    if (sandi[i] != Kunci[baris][kolom]) {
                        kolom++;
                    } else {
                        ktmu1 = true;
                        byte b1;
                        byte k1;
                        // Later swaps work on the grid as earlier ones left it, so the order of
                        // the password's characters changes the result.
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

    /**
     * Cuts the image into ordo×ordo equal blocks of (w / ordo)×(h / ordo) pixels and moves block i
     * to position ordo² - 1 - i, turning the block grid end for end. Doing it twice gives the
     * original back, so decryption calls it with the same ordo. Example: with ordo 2, blocks 0, 1,
     * 2, 3 (top-left, top-right, bottom-left, bottom-right) go to 3, 2, 1, 0.
     */
    public void ReShuffle(int ordo) {                // Program yang digunakan untuk mengacak gambar
        int index = ordo * ordo - 1;
        ArrayList<Integer> list = new ArrayList();
        // list holds ordo² - 1 down to 0, so list.get(i) is the target position of block i.
        for (int i = index + 1; i > 0; i--) {
            list.add(i - 1);
        }
        // Writes go to copies and reads come from the originals, so no block is overwritten before
        // it has been read.
        byte[] at = a.clone();
        byte[] rt = r.clone();
        byte[] gt = g.clone();
        byte[] bt = b.clone();
        int x1, y1, x2, y2, y, x, idx, idx2;
        // ordo divides both w and h, so the blocks cover the image exactly with no leftover strip.
        int l = w / ordo;
        int t = h / ordo;
        for (int i = 0; i < ordo * ordo; i++) {
            x1 = (i % ordo) * l;
            y1 = (i / ordo) * t;
            int z = list.get(i);
            x2 = (z % ordo) * l;
            y2 = (z / ordo) * t;
            for (y = 0; y < t; y++) {
                for (x = 0; x < l; x++) {
                    // Row-major index: pixel (x, y) is at y·w + x, the order ReadPixel returns
                    // pixels in.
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

    /**
     * Reverses MenuEnkripsiActionPerformed with the password entered: the same key table is built,
     * CryptRGB subtracts instead of adds, and then the same block move, which is its own inverse,
     * puts blocks back. A different password runs the same steps with a different key and gives a
     * different image.
     */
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
            // Snapshot after OK and before any pixel changes.
            c.p.Undoq();
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            byte nilai = (byte) 127;
            // Built from the password alone, before ReadPic, because Vigenere only needs Kunci
            // plus the w and h that ReadPic sets.
            InitEnkrip(nilai, s); // Inisialisasi kunci sebanyak 16x16
            ReadPic(c.p.img); // Membaca gambar asli
            Vigenere(); // Proses Vigenere
            // Subtracting the same key bytes at the same pixel positions reverses the addition;
            // see CryptRGB.
            CryptRGB(false); // Dekripsi nilai RGB
            w = c.p.img.getWidth();
            h = c.p.img.getHeight();
            n = java.lang.Math.min(w / 2, h / 2);
            n = java.lang.Math.min(n, 9); // Maksimal matrik adalah 9
            int ordo = 0;
            // Same divisor rule as encryption; the image size is unchanged, so the same ordo
            // results.
            for (int i = 2; i <= 9; i++) {
                if (w % i == 0 && h % i == 0) {
                    ordo = i;
                }
            }
            // The block move comes after the colour step here, the reverse of the encryption
            // order, so each key byte meets the same pixel values it met during encryption.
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

    /**
     * Save As for the selected frame. The title up to its first dot is offered only when the title
     * has a dot; a title without one leaves the chooser's previous selection. The chooser is
     * centred on the screen.
     */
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
        // The all-files filter is off, so the chosen filter always names one of the four formats
        // and the extension lookup finds a match.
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
        // Any result other than cancel goes on to save.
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
            // A name already ending in the filter's extension, in any case, or in .jpeg under the
            // JPEG filter, is kept; otherwise the extension is appended. Example: "holiday" under
            // PNG becomes "holiday.png"; "holiday.JPEG" under JPEG stays as typed.
            if (!path.toLowerCase().endsWith(EXT) && !(EXT.equals(".jpg") && path.toLowerCase().endsWith(".jpeg"))) {
                f = new File(path += EXT);
            }
            // An existing file is only replaced after a Yes; No leaves everything as it was.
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
        // Puts f at the front of the recent-files list and rebuilds the popup. A path already
        // listed keeps its place; a new one goes to the front, dropping the last entry when ten
        // are listed. Example: with ten entries, saving a new file removes entry 9 and inserts the
        // new path at 0.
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
            // The AbstractAction's name is the path, so inside actionPerformed the action command
            // is that path.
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
                            // Compared with c.path, which the open and save code store as absolute
                            // paths, the same form lFile keeps.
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
                        // A listed file that no longer exists shows the TIDAKDITEMUKAN message and
                        // stays in the list.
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

    /**
     * Saves in place when the frame has a path and its lower-cased title contains one of the
     * listed extensions; otherwise Save As runs. Example: a title "photo.jpeg" contains none of
     * them (".jpeg" does not contain ".jpg"), so Save As opens; frames made from the clipboard
     * have an empty path and go there too.
     */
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

    /**
     * Used by drop for a dropped image: a new frame marked changed with an empty path, so Save
     * goes through Save As.
     */
    private void CitraBaru(BufferedImage bi) {                 // Membuat citra baru 
          Citra c = BaruCitra();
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

      /**
       * Opens the clipboard's image in a new unsaved frame with an empty path; anything that is
       * not an image gives a warning instead.
       */
      private void MenuBaruKlipboardActionPerformed(java.awt.event.ActionEvent evt) {    // Membuat jendela baru dari papan klip
          Toolkit toolkit = Toolkit.getDefaultToolkit();
          Clipboard clipboard = toolkit.getSystemClipboard();
          
          Transferable clipboardContent = clipboard.getContents(this);
          if ((clipboardContent != null) && (clipboardContent.isDataFlavorSupported(DataFlavor.imageFlavor))) {
              try {
                  // Membuat jendela citra baru pada desktopPane
                  Citra c = BaruCitra();
                  // The frame is marked changed and given an empty path, so saving it goes through
                  // Save As.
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
      
      /**
       * Copies without changing the image. Image selections (tipe 1 or 15) go on the clipboard as
       * the clip image. Shapes go as newline-separated text that MenuTempelActionPerformed reads
       * back: tipe, x1, y1, x2, y2, width index, opacity, foreground RGB, background RGB, fill
       * mode, then the text for 8, one control point for 11, two for 12, or sarc1, sarc2 and iarc
       * for 13. Example: a box from (10,20) to (40,60), index 2, opacity 100, black on white,
       * outline gives 5, 10, 20, 40, 60, 2, 100, -16777216, -1, 0, one per line.
       */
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
              // 0, 1 or 2 for tbFill1, tbFill2 or tbFill3; the paste code maps the number back to
              // the button.
              int isi = 0;
              if (tbFill2.isSelected()) {
                  isi = 1;
              } else if (tbFill3.isSelected()) {
                  isi = 2;
              }
              String selection = String.valueOf(c.p.tipe);
              // Line types store their two end points Awal and Akhir; the other shapes store the
              // selection's corners.
              if ((c.p.tipe == 4) || (c.p.tipe == 11) || (c.p.tipe == 12)) {
                  selection = selection + "\n" + String.valueOf(c.p.Awal.x) + "\n" + String.valueOf(c.p.Awal.y)
                          + "\n" + String.valueOf(c.p.Akhir.x) + "\n" + String.valueOf(c.p.Akhir.y);
              } else {
                  selection
                          = selection + "\n" + String.valueOf(c.p.selection.x) + "\n" + String.valueOf(c.p.selection.y)
                          + "\n" + String.valueOf(c.p.selection.x + c.p.selection.width) + "\n" + String.valueOf(c.p.selection.y + c.p.selection.height);
              }
              // Colours are written as signed getRGB ints, so opaque black is -16777216 and opaque
              // white -1.
              selection = selection + "\n" + String.valueOf(cmbTebal.getSelectedIndex()) + "\n" + String.valueOf(jsO.getValue()) + "\n" + String.valueOf(PFore.getBackground().getRGB()) + "\n" + String.valueOf(PBack.getBackground().getRGB()) + "\n" + String.valueOf(isi);
              if (c.p.tipe == 8) {
                  selection = selection + "\n" + c.p.txt;
              } else if (c.p.tipe == 11) {
                  selection = selection + "\n" + String.valueOf(c.p.ctrl1.x) + "\n" + String.valueOf(c.p.ctrl1.y);
              } else if (c.p.tipe == 12) {
                  selection = selection + "\n" + String.valueOf(c.p.ctrl1.x) + "\n" + String.valueOf(c.p.ctrl1.y) + "\n" + String.valueOf(c.p.ctrl2.x) + "\n" + String.valueOf(c.p.ctrl2.y);
              } else if (c.p.tipe == 13) {
                  selection = selection + "\n" + String.valueOf(c.p.sarc1) + "\n" + String.valueOf(c.p.sarc2) + "\n" + String.valueOf(c.p.iarc);
              }
              StringSelection data = new StringSelection(selection);
              // StringSelection is also passed as the owner; its lostOwnership does nothing.
              clipboard.setContents(data, data);
          }
      }
  }

  /**
   * Mirrors left to right: the clip when a non-empty selection exists, else the whole image. A
   * changed clip sets drag, as every clip edit in this class does.
   */
  private void MenuBalikHorisontalActionPerformed(java.awt.event.ActionEvent evt) {
    // Flip horizontal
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
  
  /**
   * Draws the source with its corners swapped, x from w back to 0 for a horizontal flip or y from
   * h back to 0 for a vertical one, into an image of the same size, type and colour model. The
   * source must not be TYPE_CUSTOM, which this BufferedImage constructor rejects; loadImage and
   * CitraBaruBI convert such images when they come in. Overwrites the shared w and h.
   */
  private BufferedImage FlipImage(BufferedImage image,boolean Horz){
      w = image.getWidth();
      h = image.getHeight();
      BufferedImage bi = new BufferedImage(w, h, image.getType());
      // RasterCopy gives the result the source's colour model, so an indexed image keeps its own
      // palette instead of the default one a new TYPE_BYTE_INDEXED image gets.
      bi = RasterCopy(image.getColorModel(), bi);
      Graphics2D gd = bi.createGraphics();

      if (Horz) 
          gd.drawImage(image, 0, 0, w, h, w, 0, 0, h, null);
      else 
          gd.drawImage(image, 0, 0, w, h, 0, h, w, 0, null);
      
      gd.dispose();
      return bi;
      
  }

 /**
  * Same as the horizontal flip but top to bottom; FlipImage with false swaps the y corners.
  */
 private void MenuBalikVertikalActionPerformed(java.awt.event.ActionEvent evt) {
         // Flip vertikal      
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

  /**
   * With a selection, the old area is filled, the clip is turned clockwise and the selection's
   * width and height swap to fit it; e.g. a 30×10 selection becomes 10×30 with the same top-left
   * corner. Without one, the whole image turns and its width and height swap.
   */
  private void MenuRotasiKananActionPerformed(java.awt.event.ActionEvent evt) {
         // Rotate kanan
          Citra c = (Citra) desktopPane.getSelectedFrame();
          c.p.Undoq();
          if ((c.p.selection != null) && (!c.p.selection.isEmpty())) { // Bekerja pada seleksi
              Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
              g2.fillRect(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
              c.p.klip = Flip90Image(c.p.klip, true);
              // The selection follows the clip's new size, keeping its top-left corner.
              c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
              c.p.drag = true;
          } else { // Bekerja pada seluruh gambar
              c.p.img = Flip90Image(c.p.img, true);
          }
          c.p.repaint();
  }
  
 /**
  * Swaps width and height: a w×h source gives an h×w result. Clockwise puts source (i, j) at (h -
  * 1 - j, i); counter-clockwise at (j, w - 1 - i). Example on a 3×2 source: (0,0) goes to (1,0),
  * the top-right, when turning clockwise, and to (0,2), the bottom-left, when turning
  * counter-clockwise. Overwrites w and h with the source size.
  */
 private BufferedImage Flip90Image(BufferedImage image,boolean right){
      w = image.getWidth();
      h = image.getHeight();
      BufferedImage bi = new BufferedImage(h, w, image.getType());
      // Same colour model as the source, as in FlipImage; pixels are then moved one by one with
      // getRGB and setRGB.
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


  /**
   * Opens bis in a new frame marked changed. A null s (screen capture) leaves an empty path and
   * the default title. Otherwise s is kept as the path and the title is the text after its last
   * '/': "a/b/pic.png" gives "pic.png", and a string with no '/' is used whole.
   */
  private  void CitraBaruBI(BufferedImage bis, String s) {
        Citra c = BaruCitra();
        c.p.img = bis;
        if (bis.getType() == BufferedImage.TYPE_CUSTOM) c.p.img = makeImg(bis, BufferedImage.TYPE_INT_ARGB); // as loadImage does
        c.p.ubah = true;
        if (s == null) {
            c.path = "";
        } else {
            c.path = s;
            int ns = s.lastIndexOf("/");
            ns += 1;
            s = s.substring(ns, s.length());
            c.setTitle(s);
        }
        desktopPane.add(c, JLayeredPane.DEFAULT_LAYER);
        // Also shows the main window again after MenuTangkapLayarActionPerformed hid it for a
        // full-screen capture.
        setVisible(true);
        try {
            c.setSelected(true);
        } catch (java.beans.PropertyVetoException ex) {
            Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
        }
    }   
    /**
     * Hides the main window, waits the chosen number of seconds, then either grabs an image the
     * size of the screen or sends Alt+PrintScreen and opens what lands on the clipboard. A
     * cancelled dialog hides nothing.
     */
    private void MenuTangkapLayarActionPerformed(java.awt.event.ActionEvent evt) {
        TangkapLyrDlg dlg = new TangkapLyrDlg(this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));
        dlg.setVisible(true);
        if (dlg.Ok) {

            try {
                this.setVisible(false);
                // Thread.sleep takes milliseconds, so detik is scaled by 1000; 3 seconds becomes
                // 3000.
                Thread.sleep(1000 * dlg.detik);
                
                Robot robot = new Robot();
                if (dlg.fullscreen) {
                    // The capture rectangle starts at (0,0) with the default toolkit's screen
                    // size.
                    CitraBaruBI(robot.createScreenCapture(new Rectangle(java.awt.Toolkit.getDefaultToolkit().getScreenSize())),null);
                } else {
            // Alt+PrintScreen puts the active window on the clipboard
            robot.keyPress(KeyEvent.VK_ALT);
            robot.keyPress(KeyEvent.VK_PRINTSCREEN);
            robot.keyRelease(KeyEvent.VK_PRINTSCREEN);
            robot.keyRelease(KeyEvent.VK_ALT);
            // The window comes back before the clipboard is read; the full-screen path shows it
            // from inside CitraBaruBI.
            this.setVisible(true);
                    MenuBaruKlipboardActionPerformed(evt);
                                    
                }
            } catch (InterruptedException | AWTException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        dlg.dispose();
    }                                                 
    /**
     * Same handler as the new-from-clipboard item; both items share Ctrl+Shift+V.
     */
    private void MenuTempelBaruActionPerformed(ActionEvent evt) {
        MenuBaruKlipboardActionPerformed(evt);
    }
    /**
     * Applies slider step z (1..7) to the selected frame: stores it in c.p.sk, sets a ratio of
     * 0.25, 0.5, 0.75, 1, 2, 4 or 8 through c.rh and c.rv, resizes the frame and ticks the
     * matching scale item. Step 3 (75%) has no item, so all stay cleared; a value outside 1..7
     * leaves the ratio at 0.
     */
    void Zoom(int z) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.sk = z;
        Menu14.setSelected(false);
        Menu12.setSelected(false);
        Menu11.setSelected(false);
        Menu21.setSelected(false);
        Menu41.setSelected(false);
        Menu81.setSelected(false);
        Menu11.setSelected(false);
        
        double r=0;
        switch (z) {
            case 1: 
                r=0.25;
                break;
            case 2: 
               r=0.5;
                break;
            case 3: 
             r=0.75;
                break;
            case 4: 
                r=1;
                break;
            case 5:
                r=2;
                break;
            case 6: 
                r=4;
                break;
            case 7: 
                r=8;
                break;
           
           
        }
        
        
        // The ratio is set before updateSize, which the frame then sizes itself by.
        c.rh.setRatio(r);
        c.rv.setRatio(r);
        c.updateSize();
        if (z == 1) {
            Menu14.setSelected(true);
        } else if (z == 2) {
            Menu12.setSelected(true);

        } else if (z == 4) {
            Menu11.setSelected(true);
        } else if (z == 5) {
            Menu21.setSelected(true);
        } else if (z == 6) {
            Menu41.setSelected(true);
        } else if (z == 7) {
            Menu81.setSelected(true);
        }

        c.p.repaint();
        c.p.revalidate();
    }

    /**
     * Every slider change, from dragging, the scale items, the plus and minus buttons or the
     * wheel, arrives here.
     */
    private void jSlider1StateChanged(ChangeEvent evt) {
        Zoom(jSlider1.getValue());
    }                                   

    private void jButton1ActionPerformed(ActionEvent evt) {
        MenuTangkapLayarActionPerformed(evt);
    }                                        

    /**
     * Resizes the clip when a selection exists, otherwise the whole image, by percentage or to an
     * exact size given in UbahSkalaDlg. Percent sizes use integer arithmetic: 50% of 201×99 gives
     * 100×49.
     */
    private void MenuUkuranCitraActionPerformed(java.awt.event.ActionEvent evt) {
        UbahSkalaDlg dlg = new UbahSkalaDlg(this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));
        Citra c = (Citra) desktopPane.getSelectedFrame();
        // w and h are the current size handed to the dialog, taken from the clip when a selection
        // exists.
        if (c.p.selection != null && !c.p.selection.isEmpty()) {
            w = c.p.klip.getWidth();
            h = c.p.klip.getHeight();
        } else {
            w = c.p.img.getWidth();
            h = c.p.img.getHeight();
        }

        dlg.init(w, h);
        dlg.setVisible(true);
        if (dlg.Ok) {
            // The undo snapshot is taken only after OK.
            c.p.Undoq();
            if (dlg.persen) {
                if (c.p.selection != null && !c.p.selection.isEmpty()) {
                    // The old selection area is filled with the background colour before the
                    // resized clip is set, so no original pixels remain under a clip that has
                    // shrunk.
                    Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
                    g2.setColor(PBack.getBackground());
                    g2.fillRect(c.p.selection.x, c.p.selection.y, w, h);

                    c.p.klip = resize(c.p.klip, dlg.ip * w / 100, dlg.ip * h / 100);
                    c.p.awal = false;
                    c.p.drag = true;
                    // The selection takes the clip's new size and keeps its top-left corner.
                    c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
                    
                } else {
                    // The whole image is replaced; its new size decides the frame's canvas.
                    c.p.img = resize(c.p.img, dlg.ip * w / 100, dlg.ip * h / 100);
                }
                c.p.ubah = true;
                c.p.repaint();
            } else {
                if (c.p.selection != null && !c.p.selection.isEmpty()) {
                    Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
                    g2.setColor(PBack.getBackground());
                    g2.fillRect(c.p.selection.x, c.p.selection.y, w, h);
                    c.p.klip = resize(c.p.klip, dlg.w, dlg.h);
                    c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
                    c.p.drag = true;
                } else {
                    c.p.img = resize(c.p.img, dlg.w, dlg.h);
                }
                c.p.ubah = true;
                c.p.repaint();
            }
        }
        dlg.dispose();
    }                                              

    /**
     * Turns counter-clockwise; otherwise the same steps as MenuRotasiKananActionPerformed,
     * including the swapped selection size.
     */
    private void MenuRotasiKiriActionPerformed(ActionEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.Undoq();
        if (c.p.selection != null && !c.p.selection.isEmpty()) {
            Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
            g2.fillRect(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
            c.p.klip = Flip90Image(c.p.klip, false);
            c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
            c.p.drag = true;
        } else {
            c.p.img = Flip90Image(c.p.img, false);
        }
        c.p.repaint();

    }                                           

    /**
     * For a shape still being placed (tipe 4, 5, 6, 8, 11, 12, 13 or 14) it only drops the shape:
     * Awal is cleared and anchor moved to Akhir, with no undo snapshot. For image selections it
     * takes a snapshot and fills the area with the background colour. Both clear the selection and
     * the clip.
     */
    private void MenuHapusActionPerformed(java.awt.event.ActionEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        
        if (c.p.selection != null && !c.p.selection.isEmpty()) {
          if (c.p.tipe==4||c.p.tipe==5||c.p.tipe==6||c.p.tipe==8||c.p.tipe==14 ||c.p.tipe==11||c.p.tipe==12||c.p.tipe==13) {
                c.p.Awal = null;
                c.p.anchor = c.p.Akhir;
                c.p.awal = true;
            } else {
                c.p.Undoq();
                Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
                g2.setColor(PBack.getBackground());
                g2.fillRect(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
            }
            c.p.selection = null;
            c.p.klip = null;
            c.p.repaint();
        }

    }                                         

    /**
     * Selects the whole image with the rectangle selection: the tool becomes tipe 1, the selection
     * spans (0,0) to the image size and the clip is a pixel copy of the whole image.
     */
    private void MenuSeleksiSemuaActionPerformed(java.awt.event.ActionEvent evt) {
        tbPensil.setSelected(false);
        tbSeleksi.setSelected(true);
        tbPenghapus.setSelected(false);
        tbGaris.setSelected(false);
        tbKotak.setSelected(false);

        tbOval.setSelected(false);
        Citra c = (Citra) desktopPane.getSelectedFrame();
        tipe = 1;
        c.p.tipe = tipe;
        w = c.p.img.getWidth();
        h = c.p.img.getHeight();
        c.p.selection = new Rectangle(0, 0);
        c.p.selection.setBounds(0, 0, w, h);
        c.p.anchor = new Point(0, 0);
        c.p.awal = true;
        // The copy goes through an int array, so the clip is a separate image from c.p.img.
        int[] pixels = c.p.img.getRGB(0, 0, w, h, null, 0, w);
        c.p.klip = new BufferedImage(w, h, c.p.img.getType());
        c.p.klip.setRGB(0, 0, w, h, pixels, 0, w);
        c.p.repaint();

    }                                             

    /**
     * Cut. Image selections are put on the clipboard as an image, then their area is filled with
     * the background colour, a rectangle for tipe 1 and an ellipse for tipe 15, after an undo
     * snapshot. Shapes are written in the same text record as MenuSalinActionPerformed and dropped
     * without being drawn. Paste reads both forms.
     */
    private void MenuGuntingActionPerformed(java.awt.event.ActionEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        Clipboard clipboard = java.awt.Toolkit.getDefaultToolkit().getSystemClipboard();
        String stext;
        if (c.p.selection != null && !c.p.selection.isEmpty()) {
            if (c.p.tipe == 1||c.p.tipe==15) {
                c.p.Undoq();
ImageSelection imgSel = new ImageSelection(c.p.klip);
clipboard.setContents(imgSel, null);

                Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
                g2.setColor(PBack.getBackground());
                if (c.p.tipe == 1) {
                    g2.fillRect(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
                } else {
                    g2.fillOval(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
                }
                // The selection and clip are cleared after the fill, so the cut area does not stay
                // floating.
                c.p.selection = null;
                c.p.klip = null;
                c.p.repaint();
            } else if (c.p.tipe == 5 || c.p.tipe == 8 || c.p.tipe == 6 || c.p.tipe == 4 || c.p.tipe == 14 ||c.p.tipe==13||c.p.tipe==11||c.p.tipe==12) {
                // shapes are cut as a text description of their parameters
                int isi = 0;
                if (tbFill2.isSelected()) {
                    isi = 1;
                } else if (tbFill3.isSelected()) {
                    isi = 2;
                }
                stext = String.valueOf(c.p.tipe);
                if (c.p.tipe == 4 || c.p.tipe==11||c.p.tipe==12) {
                    stext += "\n" + String.valueOf(c.p.Awal.x)  + "\n" + String.valueOf(c.p.Awal.y) + 
                        "\n" + String.valueOf(c.p.Akhir.x) + "\n" + String.valueOf(c.p.Akhir.y);
                } else {
                    stext += "\n" + String.valueOf(c.p.selection.x) + "\n" + String.valueOf(c.p.selection.y) + "\n" + String.valueOf(c.p.selection.x + c.p.selection.width) + "\n" + String.valueOf(c.p.selection.y + c.p.selection.height);
                }
                stext += "\n"+String.valueOf(cmbTebal.getSelectedIndex()) + "\n" + String.valueOf(jsO.getValue()) + "\n" + String.valueOf(PFore.getBackground().getRGB()) + "\n" + String.valueOf(PBack.getBackground().getRGB()) + "\n" + String.valueOf(isi);
                if (c.p.tipe == 8) {
                    stext +=  "\n" + c.p.txt;
                }
                else if(c.p.tipe==11){
                        stext+="\n"+String.valueOf(c.p.ctrl1.x)
                       +"\n"+ String.valueOf(c.p.ctrl1.y);
                }
                 else if(c.p.tipe==12){
                        stext+="\n"+String.valueOf(c.p.ctrl1.x)
                       +"\n"+ String.valueOf(c.p.ctrl1.y)
                       + "\n"+String.valueOf(c.p.ctrl2.x)
                       +"\n"+ String.valueOf(c.p.ctrl2.y);
                }
                else if(c.p.tipe==13){
                    stext+="\n"+String.valueOf(c.p.sarc1)
                    +"\n"+String.valueOf(c.p.sarc2)
                    +"\n"+String.valueOf(c.p.iarc);
                }

                StringSelection data = new StringSelection(stext);
                clipboard.setContents(data, data);

                c.p.selection = null;
                c.p.Awal = null;
                c.p.repaint();
                c.p.revalidate();
            }
        }
    }                                         

    /**
     * Code 2 makes FColor use Grayscale.
     */
    private void MenuKecoklatanActionPerformed(java.awt.event.ActionEvent evt) {                                               
        FColor(2);
    }                                              

    /**
     * For images with alpha or a palette (4-byte ABGR, int ARGB, indexed), writes bi's pixels into
     * image itself, except where image's alpha is 0, and returns image; for other types bi is
     * returned unchanged. Transparent areas thus stay transparent after a filter that would fill
     * them. The three listed values all have an alpha byte of 0, so the alpha test alone decides.
     */
    public static BufferedImage SwapImg(BufferedImage image,BufferedImage bi){
         if(image.getType()==BufferedImage.TYPE_4BYTE_ABGR ||
                image.getType()==BufferedImage.TYPE_INT_ARGB||
                    image.getType()==BufferedImage.TYPE_BYTE_INDEXED){
            for(int i=0;i<image.getWidth();i++)
            for(int j=0;j<image.getHeight();j++){
                if(image.getRGB(i,j)!=0xffffff && 
                        image.getRGB(i,j)!=0 && 
                        image.getRGB(i,j)!=0xfcfefc &&
                        image.getRGB(i,j)>>24!=0
                        )image.setRGB(i, j, bi.getRGB(i,j));
            }
              // The returned object is image, changed in place, not a new copy.
              bi=image;
            }
            
        return bi;
    }
    /**
     * Builds a new image from a copy of bi's pixel data paired with colour model cm. Callers pass
     * a fresh blank image plus the source's model, which gives the result the source's palette or
     * colour space; BufferedImage's constructor checks that cm and the raster fit together.
     */
    public static BufferedImage RasterCopy(ColorModel cm, BufferedImage bi){
        
        boolean isAlphaPremultiplied = cm.isAlphaPremultiplied();
        WritableRaster raster=bi.copyData(null);
       
        BufferedImage copy = new BufferedImage(cm, raster, isAlphaPremultiplied, null);
       return copy;
    }
    /**
     * Independent copy with the same colour model and a copied raster; later changes to either
     * image do not reach the other.
     */
    public static BufferedImage deepCopy(BufferedImage bi) {
        
        return RasterCopy(bi.getColorModel(), bi);


    }
   
      /**
       * Returns an ARGB image of the same size holding only the part of image inside shape, with
       * everything outside transparent. MenuSeleksiInvertActionPerformed uses it with clipq to
       * split an image into inside and outside.
       */
      public static BufferedImage clipq2(BufferedImage image, Shape shape){
        int w=image.getWidth(),h=image.getHeight() ;
        BufferedImage out=new BufferedImage(w,h, BufferedImage.TYPE_INT_ARGB);
        Graphics g=out.getGraphics();
        g.setClip(shape);
        g.drawImage(image, 0, 0, null);
       g.dispose();
        return out;
    }
   
    /**
     * The grey that drawing into a TYPE_BYTE_GRAY image gives, in an ARGB image that keeps the
     * alpha: getRGB of a TYPE_BYTE_GRAY image reads its values as linear and brightens them.
     */
    private BufferedImage Grayscale(BufferedImage image){
         // ARGB output, so the result can carry the source's alpha even when the source has none.
         BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
         for (int i = 0; i < image.getWidth(); i++)
             for (int j = 0; j < image.getHeight(); j++) {
                 int p = image.getRGB(i, j);
                 // Weights 77, 150 and 29 sum to 256, and adding 128 before >> 8 rounds to
                 // nearest. Example: pure red (255,0,0) gives (19635 + 128) >> 8 = 77.
                 int v = (77 * (p >> 16 & 255) + 150 * (p >> 8 & 255) + 29 * (p & 255) + 128) >> 8;
                 // Multiplying v by 0x10101 puts the same value in the red, green and blue bytes;
                 // the source's alpha byte is kept.
                 out.setRGB(i, j, p & 0xff000000 | v * 0x10101);
             }
        return out;
    }
    /**
     * Code 4 makes FColor invert each colour band.
     */
    private void MenuKliseActionPerformed(java.awt.event.ActionEvent evt) {                                          
        FColor(4);
    }                                         
    /**
     * Blurs the clip or the whole image; SwapImg keeps transparent pixels transparent for alpha
     * and indexed images.
     */
    private void MenuBuramActionPerformed(java.awt.event.ActionEvent evt) {                                          
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.Undoq();
        if (c.p.selection != null && !c.p.selection.isEmpty()) {     
            c.p.klip=SwapImg(c.p.klip,Blur(c.p.klip,true));
             c.p.drag=true;
        } else {
            c.p.img=SwapImg(c.p.img,Blur(c.p.img,true));
        }
        c.p.repaint();
    }                                         
    
    /**
     * Blur uses a 3×3 weighted mean (1, 2, 1 / 2, 4, 2 / 1, 2, 1, over 16); sharpen uses a cross
     * with centre 5 and four -1 weights. Both sum to 1, so a flat area keeps its colour: grey 100
     * stays 100, as 5×100 - 4×100 = 100. The result has the source's type; w and h are
     * overwritten.
     */
    private BufferedImage Blur(BufferedImage image2, boolean blur) {
        Kernel kernel;
        if (blur) {
            float[] data = {
                0.0625f, 0.125f, 0.0625f,
                0.125f, 0.25f, 0.125f,
                0.0625f, 0.125f, 0.0625f
            };
            kernel = new Kernel(3, 3, data);
        } else {
            float[] data = {
                0f, -1f, 0f,
                -1f, 5f, -1f,
                0f, -1f, 0f};
            kernel = new Kernel(3, 3, data);
        }
        // EDGE_NO_OP copies the one-pixel border unfiltered, since a 3×3 kernel has no full
        // neighbourhood there.
        ConvolveOp convolve = new ConvolveOp(kernel, ConvolveOp.EDGE_NO_OP, null);
        w = image2.getWidth();
        h = image2.getHeight();
        BufferedImage bi = new BufferedImage(w, h, image2.getType());
        convolve.filter(image2, bi);

        return bi;
    }
    /**
     * Sharpens the clip or the whole image; same steps as blur with the other kernel.
     */
    private void MenuTajamActionPerformed(ActionEvent evt) {                                          
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.Undoq();
        if (c.p.selection != null && !c.p.selection.isEmpty()) {               
            c.p.klip=SwapImg(c.p.klip,Blur(c.p.klip,false));
             c.p.drag=true;
        } else {
           
            c.p.img=SwapImg(c.p.img,Blur(c.p.img,false));
              

           }
        c.p.repaint();
    }
    /**
     * Prints the selected frame's whole image through PanelCetak; cancelling the print dialog
     * prints nothing.
     */
    private void MenuCetakActionPerformed(java.awt.event.ActionEvent evt) {
        PrinterJob job = PrinterJob.getPrinterJob();
        PanelCetak canvas = new PanelCetak();
        Citra c = (Citra) desktopPane.getSelectedFrame();

        canvas.img = c.p.img;
        PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
        job.setPrintable(canvas);
        if (job.printDialog(attributes)) {
            try {
                job.print(attributes);
                
            } catch (PrinterException exception) {
            }
        }
       
    }             

    private void btnCetakActionPerformed(java.awt.event.ActionEvent evt) {                                         
        MenuCetakActionPerformed(evt);
    }                                        

    /**
     * Enables paste and paste-as-new only when the clipboard holds an image; MenuTempel's change
     * listener then passes the state on to btnTempel.
     */
    private void MenuUbahComponentShown(ComponentEvent evt) {                                        
        Boolean bo = false;
         Clipboard clipboard = java.awt.Toolkit.getDefaultToolkit().getSystemClipboard();
            Transferable clipboardContent = clipboard.getContents(this);
       
        if (clipboardContent != null
            && clipboardContent.isDataFlavorSupported(DataFlavor.imageFlavor)) {
         bo=true;
        }
        MenuTempel.setEnabled(bo);
        MenuTempelBaru.setEnabled(bo);
       
    }                                       

    

    
    
    

    /**
     * Current tool code for the whole window, the same numbers as BSELEKSI..BSELEKSI2. Tool
     * handlers copy it into the selected frame's c.p.tipe, and variant items compare with it so
     * choosing the variant already active changes nothing.
     */
    private int tipe=0;
    /**
     * Last press position on a button with a variant popup, in that button's coordinates; set on
     * mousePressed and read by the same button's action, which fires on release.
     */
    Point po;
    /**
     * Background swatch; its colour fills cut, deleted and resized areas and new blank images.
     */
    static JPanel PBack;
    /**
     * jSlider1 is the zoom step and jsO the opacity; both are static so they can be reached
     * without a Menu instance.
     */
    static JSlider jSlider1,jsO;
    static JToggleButton tbFill1;
    
    /**
     * Pastes an image or a shape record. A clip still floating is first stamped into the image at
     * the current opacity, resized to its selection. An image then becomes the new clip; a shape
     * record sets the tool, end points, width, opacity, colours, fill mode and extra fields. The
     * new selection always starts at (0,0) with the clip's or the shape's size.
     */
    private void MenuTempelActionPerformed(ActionEvent evt) {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable clipboardContent = clipboard.getContents(this);        
        if ((clipboardContent!=null && 
                clipboardContent.isDataFlavorSupported(DataFlavor.imageFlavor)) || (clipboardContent!=null && clipboardContent.isDataFlavorSupported(DataFlavor.stringFlavor))) 
        {
            //menempelkan klip sebelumnya ke citra
            Citra c=(Citra)desktopPane.getSelectedFrame();
            // The snapshot comes before the floating clip is stamped, so one undo removes both the
            // stamp and the paste.
            c.p.Undoq();
            if (c.p.selection!=null && c.p.klip!=null)
            {
                w = c.p.klip.getWidth();
                h = c.p.klip.getHeight();
                Graphics2D g2d = (Graphics2D) c.p.img.getGraphics();
                g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BICUBIC);         
                // Opacity 0..100 becomes an alpha of 0.0..1.0; e.g. 40 gives 0.4.
                float op=(float)jsO.getValue()/(float)100;
                Composite co = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                g2d.setComposite(co);
                BufferedImage bi=resize(c.p.klip, c.p.selection.width, c.p.selection.height);
                g2d.drawImage(bi, c.p.selection.x, c.p.selection.y,null);
                c.p.img.flush();
            }            
            try 
            {                
                if (clipboardContent.isDataFlavorSupported(DataFlavor.imageFlavor)) 
                {
                    // The pasted image replaces the clip; w and h take its size for the selection
                    // below.
                    c.p.klip=(BufferedImage) clipboardContent.getTransferData(DataFlavor.imageFlavor);
                    w=c.p.klip.getWidth();
                    h=c.p.klip.getHeight();
                }
                else
                {  
                    String s = (String)clipboardContent.getTransferData(DataFlavor.stringFlavor);
                    // Each field is cut at the next newline and the rest trimmed, which also drops
                    // that newline. The fields must be read in the order MenuSalinActionPerformed
                    // writes them.
                    int pos=s.indexOf("\n");
                    String dts=s.substring(0, pos);
                    c.p.tipe=Integer.valueOf(dts);
                    // The toolbar switches to the tool of the pasted type; an unknown type warns
                    // and returns before the end points are read.
                    Diseleksi();
                    if(c.p.tipe==5)
                        tbKotak.setSelected(true);
                    else if(c.p.tipe==6)
                        tbOval.setSelected(true);
                    else if(c.p.tipe==8)
                        tbTeks.setSelected(true);
                    else if(c.p.tipe==4)
                        tbGaris.setSelected(true);
                    else if(c.p.tipe==14)//kotak3D
                        tbKotak.setSelected(true);
                    else if(c.p.tipe==13)//oval3D
                        tbOval.setSelected(true);
                    else if(c.p.tipe==11)//quad
                        tbGaris.setSelected(true);
                    else if(c.p.tipe==12)//Cubic
                        tbGaris.setSelected(true);
                    else
                    {
                        JOptionPane.showMessageDialog(rootPane, ResourceBundle.getBundle("cp/cp").getString("TIDAKADADATACITRADKLIPBOARD"), ResourceBundle.getBundle("cp/cp").getString("BUATCITRA"), JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);
                    c.p.Awal=new Point();
                    c.p.Awal.x=Integer.valueOf(dts);
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);
                    c.p.Awal.y=Integer.valueOf(dts);
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);
                    c.p.Akhir=new Point();
                    c.p.Akhir.x=Integer.valueOf(dts);
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);
                    c.p.Akhir.y=Integer.valueOf(dts);
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);
                    // The width index sets the box directly; its own listener only repaints.
                    cmbTebal.setSelectedIndex(Integer.valueOf(dts)); 
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);                    
                    jsO.setValue(Integer.valueOf(dts));          
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);   
                    // Colours come back from the signed getRGB ints, e.g. -16777216 becomes opaque
                    // black.
                    PFore.setBackground(new Color(Integer.valueOf(dts)));
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);   
                    PBack.setBackground(new Color(Integer.valueOf(dts)));                    
                    s=s.substring(pos,s.length()).trim();                    
                    pos=s.indexOf("\n");
                    // The fill mode is either the last field, with no newline after it, or
                    // followed by type-specific fields; pos < 0 covers the first case. The fill
                    // handlers are called with a null event, which they only pass on to a repaint.
                    switch(pos < 0 ? s : s.substring(0, pos))
                    {
                        case "0"://outline                            
                            tbFill1ActionPerformed(null);
                            break;
                        case "1"://fill dan border
                            tbFill2ActionPerformed(null);
                            break;
                        case "2"://fill
                            tbFill3ActionPerformed(null);
                    }                    
                    if(c.p.tipe==8)
                    {
                        // The text is everything after the fill-mode line, so it may itself
                        // contain newlines; it also goes into DlgTeks.tpTeks.
                        pos=s.indexOf("\n");
                        dts=s.substring(pos + 1);
                        c.p.txt=dts;
                        DlgTeks.tpTeks.setText(dts);
                    }
                    else if(c.p.tipe==11)
                    {
                        // After the first control coordinate the rest, trimmed, is the last
                        // number, so it is parsed whole.
                        s=s.substring(pos,s.length()).trim();
                        pos=s.indexOf("\n");
                        dts=s.substring(0, pos);
                        c.p.ctrl1.x=Integer.valueOf(dts);
                        pos=s.indexOf("\n");
                        s=s.substring(pos,s.length()).trim();
                        c.p.ctrl1.y=Integer.valueOf(s);
                        
                    }
                    else if(c.p.tipe==12)//kubik
                    {
                        s=s.substring(pos,s.length()).trim();
                        pos=s.indexOf("\n");
                        dts=s.substring(0, pos);
                        c.p.ctrl1.x=Integer.valueOf(dts);
                        s=s.substring(pos,s.length()).trim();
                        pos=s.indexOf("\n");
                        dts=s.substring(0, pos);
                        c.p.ctrl1.y=Integer.valueOf(dts);
                        s=s.substring(pos,s.length()).trim();
                        pos=s.indexOf("\n");
                        dts=s.substring(0, pos);
                        c.p.ctrl2.x=Integer.valueOf(dts);
                        pos=s.indexOf("\n");
                        s=s.substring(pos,s.length()).trim();
                        c.p.ctrl2.y=Integer.valueOf(s);
                    }
                    else if(c.p.tipe==13)//oval3D
                    {
                        s=s.substring(pos,s.length()).trim();
                        pos=s.indexOf("\n");
                        dts=s.substring(0, pos);
                        c.p.sarc1=Integer.valueOf(dts);
                        s=s.substring(pos,s.length()).trim();
                        pos=s.indexOf("\n");
                        dts=s.substring(0, pos);
                        c.p.sarc2=Integer.valueOf(dts);
                        pos=s.indexOf("\n");
                        s=s.substring(pos,s.length()).trim();
                        c.p.iarc=Integer.valueOf(s);
                    }                    
                    // The selection size is the shape's extent plus half the width index. Example:
                    // from (10,20) to (40,60) with index 4 gives 32×42.
                    w=c.p.Akhir.x-c.p.Awal.x+cmbTebal.getSelectedIndex()/2;
                    h=c.p.Akhir.y-c.p.Awal.y+cmbTebal.getSelectedIndex()/2;
                }
                // The pasted item starts at (0,0), not at the position it was copied from.
                c.p.selection=new Rectangle(0,0);
                c.p.selection.setBounds(0,0,w,h);
                c.p.awal=false;
                c.p.drag=true;
            }catch (UnsupportedFlavorException ex) {
                 Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
             Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NumberFormatException | IndexOutOfBoundsException ex) {
                // Text that is not a shape record gets the same warning as an unknown type.
                JOptionPane.showMessageDialog(rootPane, ResourceBundle.getBundle("cp/cp").getString("TIDAKADADATACITRADKLIPBOARD"), ResourceBundle.getBundle("cp/cp").getString("BUATCITRA"), JOptionPane.WARNING_MESSAGE);
                return;
            }
                // Reached after an image or a valid shape record was pasted.
                c.p.ubah=true;
            c.p.repaint();
            return;
            }
        // Reached when the clipboard holds neither an image nor text.
        JOptionPane.showMessageDialog(rootPane, ResourceBundle.getBundle("cp/cp").getString("TIDAKADADATACITRADKLIPBOARD"), ResourceBundle.getBundle("cp/cp").getString("BUATCITRA"), JOptionPane.WARNING_MESSAGE);
    }

    private void btnGuntingActionPerformed(ActionEvent evt) {
        MenuGuntingActionPerformed(evt);
    }

    private void btnSalinActionPerformed(ActionEvent evt) {
        MenuSalinActionPerformed(evt);
    }

    private void btnTempelActionPerformed(ActionEvent evt) {
        MenuTempelActionPerformed(evt);
    }

    private void btnHapusActionPerformed(ActionEvent evt) {
        MenuHapusActionPerformed(evt);
    }

    /**
     * The scale items only move the slider, whose listener zooms: 4 is 100%, 5 200%, 6 400%, 7
     * 800%, 2 50% and 1 25%.
     */
    private void Menu11ActionPerformed(ActionEvent evt) {
        jSlider1.setValue(4);
    }

    private void Menu21ActionPerformed(ActionEvent evt) {
        jSlider1.setValue(5);
    }

    private void Menu41ActionPerformed(ActionEvent evt) {
        jSlider1.setValue(6);
    }

    private void Menu81ActionPerformed(ActionEvent evt) {
        jSlider1.setValue(7);
    }

    private void Menu12ActionPerformed(ActionEvent evt) {
        jSlider1.setValue(2);
    }

    private void Menu14ActionPerformed(ActionEvent evt) {
        jSlider1.setValue(1);
    }

    /**
     * One step larger, never beyond 7 (800%).
     */
    private void MenuBesarActionPerformed(ActionEvent evt) {
        int p=jSlider1.getValue();
        if (p<7)
            p++;
        jSlider1.setValue(p);
    }

    /**
     * One step smaller, never below 1 (25%).
     */
    private void MenuKecilActionPerformed(ActionEvent evt) {
        int p=jSlider1.getValue();
        if (p>1)
            p--;
        jSlider1.setValue(p);
    }

    /**
     * Zooms only while Ctrl is held. getWheelRotation is positive when the wheel turns toward the
     * user, which raises the step here; the result is clamped to 1..7. Example: at step 7, one
     * notch toward the user gives 8, clamped back to 7.
     */
    private void formMouseWheelMoved(MouseWheelEvent evt) {
        if(evt.isControlDown())
        {
            int i=jSlider1.getValue();
            if(i>0 && i<8)
                i+=evt.getWheelRotation();
            if(i<1)
                i=1;
            else if(i>7)
                i=7;
            jSlider1.setValue(i);
        }
    }

    /**
     * The selection is cleared before the undo here and after the redo in MenuRedoActionPerformed;
     * both then set all four controls from c.p.um.
     */
    private void MenuUndoActionPerformed(ActionEvent evt) {
        Citra c=(Citra)desktopPane.getSelectedFrame();
        c.p.selection=null;
        c.p.undo();
        MenuUndo.setEnabled(c.p.um.canUndo());
        MenuRedo.setEnabled(c.p.um.canRedo());
        btnUndo.setEnabled(c.p.um.canUndo());
        btnRedo.setEnabled(c.p.um.canRedo());
    }

    private void MenuRedoActionPerformed(ActionEvent evt) {
        Citra c=(Citra)desktopPane.getSelectedFrame();
        c.p.redo();
        c.p.selection=null;
        MenuUndo.setEnabled(c.p.um.canUndo());
        MenuRedo.setEnabled(c.p.um.canRedo());
        btnUndo.setEnabled(c.p.um.canUndo());
        btnRedo.setEnabled(c.p.um.canRedo());
    }

    private void btnUndoActionPerformed(ActionEvent evt) {
        MenuUndoActionPerformed(evt);
    }

    private void btnRedoActionPerformed(ActionEvent evt) {
        MenuRedoActionPerformed(evt);
    }

    /**
     * A press more than 18 pixels from both the left and top edges of the button opens the variant
     * popup and leaves the tool as it was; a press elsewhere picks the button's current variant,
     * told by its tooltip, clears the frame's selection, clip, Awal and s, and resets opacity to
     * 100. Example: on a 24-pixel button a press at (20,21) opens the popup, one at (5,20) picks
     * the tool.
     */
    private void tbSeleksiActionPerformed(ActionEvent evt) {
        Diseleksi();
        tbSeleksi.setSelected(true);
        if (po.x>18 && po.y>18)
        {
            PMenuSeleksi.show(tbSeleksi, 0, tbSeleksi.getHeight());
        }else
        {
            ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
            // bSeleksi records the variant so updatelocale can restore the matching tooltip;
            // handlers tell variants apart by comparing that tooltip with bundle texts.
            if(tbSeleksi.getToolTipText().equals(bundle.getString("SELEKSI")))
            {
                tipe=1;
                bSeleksi=true;
            }
            else
            {
                tipe=15;
                bSeleksi=false;
            }
            Citra c=(Citra)desktopPane.getSelectedFrame();
            c.p.selection=null;
            c.p.klip=null;
            c.p.tipe=tipe;
            c.p.Awal=null;
            c.p.s=null;
            jsO.setValue(100);
        }
    }

    /**
     * tipe 2 (BPENSIL) has no variants; the frame's selection and clip are dropped.
     */
    private void tbPensilActionPerformed(ActionEvent evt) {
        Diseleksi();
        tbPensil.setSelected(true);
        Citra c=(Citra)desktopPane.getSelectedFrame();
        tipe=2;
        c.p.selection=null;
        c.p.klip=null;
        c.p.tipe=tipe;
    }

    /**
     * tipe 3 (BPENGHAPUS); selection and clip are dropped as for the other drawing tools.
     */
    private void tbPenghapusActionPerformed(ActionEvent evt) {
        Diseleksi();
        tbPenghapus.setSelected(true);
        Citra c=(Citra)desktopPane.getSelectedFrame();
        c.p.selection=null;
        c.p.klip=null;
        tipe=3;
        c.p.tipe=tipe;
    }

    /**
     * Runs on any change of the item's button model, setEnabled included, so btnUndo always
     * matches MenuUndo; the other StateChanged handlers below link their pairs the same way.
     */
    private void MenuUndoStateChanged(ChangeEvent evt) {
        btnUndo.setEnabled(MenuUndo.isEnabled());
    }

    private void MenuRedoStateChanged(ChangeEvent evt) {
        btnRedo.setEnabled(MenuRedo.isEnabled());
    }

    private void MenuGuntingStateChanged(ChangeEvent evt) {
        btnGunting.setEnabled(MenuGunting.isEnabled());
    }

    private void MenuSalinStateChanged(ChangeEvent evt) {
        btnSalin.setEnabled(MenuSalin.isEnabled());
    }

    private void MenuTempelStateChanged(ChangeEvent evt) {
        btnTempel.setEnabled(MenuTempel.isEnabled());
    }

    private void MenuHapusStateChanged(ChangeEvent evt) {
        btnHapus.setEnabled(MenuHapus.isEnabled());
    }

    /**
     * Runs when the File menu's state changes, such as on opening or closing it, and copies the
     * undo item's state to btnUndo once more.
     */
    private void MenuFileStateChanged(ChangeEvent evt) {
        btnUndo.setEnabled(MenuUndo.isEnabled());
    }

    private void MenuSimpanStateChanged(ChangeEvent evt) {
        btnSimpan.setEnabled(MenuSimpan.isEnabled());
    }

    private void MenuCetakStateChanged(ChangeEvent evt) {
        btnCetak.setEnabled(MenuCetak.isEnabled());
    }

    private void MenuEnkripsiStateChanged(ChangeEvent evt) {
        btnEnkripsi.setEnabled(MenuEnkripsi.isEnabled());
    }

    private void MenuDekripsiStateChanged(ChangeEvent evt) {
        btnDekripsi.setEnabled(MenuDekripsi.isEnabled());
    }

    /**
     * Three line variants: tipe 4, 11 and 12, recorded in bGaris as 1, 2 and 3. The popup rule is
     * the one described at tbSeleksiActionPerformed.
     */
    private void tbGarisActionPerformed(ActionEvent evt) {
        Diseleksi();
        tbGaris.setSelected(true);
        if (po.x>18 && po.y>18)
        {
            PMenuGaris.show(tbGaris, 0, tbGaris.getHeight());
        }
        else
        {
            ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
            if(tbGaris.getToolTipText().equals(bundle.getString("GARIS")))
            {
                tipe=4;
                bGaris=1;
            }
            else if (tbGaris.getToolTipText().equals(bundle.getString("GARISQUAD")))
            {
                tipe=11;
                bGaris=2;
            }
            else 
            {
                tipe=12;
                bGaris=3;
            }
            Citra c=(Citra)desktopPane.getSelectedFrame();
            c.p.selection=null;
            c.p.klip=null;
            c.p.tipe=tipe;
            c.p.Awal=null;
            jsO.setValue(100);
        }
        repaint();
        
    }

    /**
     * Two box variants: tipe 5 and 14, recorded in bKotak as 1 and 2.
     */
    private void tbKotakActionPerformed(ActionEvent evt) 
    {
        Diseleksi();
        tbKotak.setSelected(true);
        if (po.x>18 && po.y>18)
        {
            PMenuKotak.show(tbKotak, 0, tbKotak.getHeight());
        }
        else
        {
            ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
            if(tbKotak.getToolTipText().equals(bundle.getString("KOTAK")))
            {
                tipe=5;
                bKotak=1;
            }
            else
            {
                tipe=14;
                bKotak=2;
            }
            Citra c=(Citra)desktopPane.getSelectedFrame();
            c.p.selection=null;
            c.p.klip=null;
            c.p.tipe=tipe;
            c.p.Awal=null;
            jsO.setValue(100);
        }
        repaint();
        
    }

    /**
     * Opens a modal colour chooser keeping only the panels at positions 0 and 3 of its default
     * list, with a PreviewPanel for the foreground and background pair. Only when pp.isSelected()
     * after the dialog closes are both swatches set. The selected frame, if any, is repainted
     * afterwards.
     */
    private void jLayeredPane1MouseClicked(MouseEvent evt) 
    {
        JColorChooser clr = new JColorChooser();
        AbstractColorChooserPanel[] oldPanels = clr.getChooserPanels();
        // oldPanels is a separate array taken before the loop, so removing panels while walking it
        // does not shift the indices being tested.
        for (int i=0; i < oldPanels.length; i++) {
            if(i != 0 && i != 3)
                clr.removeChooserPanel( oldPanels[i] );
        }
        // Create the dialog and add PreviewPane
        PreviewPanel pp = new PreviewPanel(clr);
        clr.setPreviewPanel(pp);
        JDialog dlg = JColorChooser.createDialog(this, ResourceBundle.getBundle("cp/cp").getString("WARNA"),true,clr,pp,null);
        //menentukan posisi JColorChooser ditengah layar
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        int x = (screenSize.width - clr.getWidth()) / 2;
        int y = (screenSize.height - clr.getHeight()) / 2;
        clr.setLocation(x, y);
        // The preview starts from the current pair: background from PBack, chooser colour from
        // PFore.
        pp.setTextBackground(PBack.getBackground());
        clr.setColor(PFore.getBackground());
        dlg.setVisible(true);
        if (pp.isSelected()) {
            PBack.setBackground(pp.getTextBackground());
            PFore.setBackground(pp.getTextForeground());
        }
        Citra c=(Citra)desktopPane.getSelectedFrame();
        if (c!=null)
        {
            PFore.setBackground(PFore.getBackground());
            c.p.repaint();
            c.p.revalidate();
        }
    }

    /**
     * Both swatches open the same dialog as a click on the colour area.
     */
    private void PForeMouseClicked(MouseEvent evt) 
    {
        jLayeredPane1MouseClicked(evt);
    }

    private void PBackMouseClicked(MouseEvent evt) 
    {
        PForeMouseClicked(evt);
    }

    /**
     * Swaps the two swatch colours; black on white becomes white on black.
     */
    private void btnTukarWarnaActionPerformed(ActionEvent evt) 
    {
        Color tmp=PBack.getBackground();
        Color tmp2=PFore.getBackground();
        PFore.setBackground(tmp);
        PBack.setBackground(tmp2);
        Citra c=(Citra)desktopPane.getSelectedFrame();
        if (c!=null)
        {
            PFore.setBackground(PFore.getBackground());
            c.p.repaint();
            c.p.revalidate();
        }
    }

    /**
     * Back to black on white, the pair set in initComponents.
     */
    private void btnWarnaStandarActionPerformed(ActionEvent evt) 
    {
        PBack.setBackground(Color.WHITE);
        PFore.setBackground(Color.BLACK);
        Citra c=(Citra)desktopPane.getSelectedFrame();
        if (c!=null)
        {
            PFore.setBackground(PFore.getBackground());
            c.p.repaint();
            c.p.revalidate();
        }
    }

    private void BtnMinActionPerformed(ActionEvent evt) {
        MenuKecilActionPerformed(evt);
    }

    private void BtnPlusActionPerformed(ActionEvent evt) {
        MenuBesarActionPerformed(evt);
    }

    /**
     * tipe 7 (BKROP); unlike most tools it keeps the frame's selection and clip.
     */
    private void tbCropActionPerformed(ActionEvent evt) {
        Diseleksi();
        tbCrop.setSelected(true);
        Citra c=(Citra)desktopPane.getSelectedFrame();
        tipe=7;
        c.p.tipe=tipe;
    }

    /**
     * tipe 8 (BTEKS); also keeps the current selection and clip.
     */
    private void tbTeksActionPerformed(ActionEvent evt) {
        Diseleksi();
        tbTeks.setSelected(true);
        Citra c=(Citra)desktopPane.getSelectedFrame();
        tipe=8;
        c.p.tipe=tipe;
    }

    /**
     * Opens a fixed page in the system browser; a bad address or browser failure only prints its
     * message to standard error.
     */
    private void MenuHalamanWebActionPerformed(ActionEvent evt) {
        try
        {
            URI uri = new URI("http://www.paint-app.example/");
            Desktop.getDesktop().browse(uri);
        }catch(URISyntaxException | IOException e)
        {
            System.err.println(e.getMessage());
        }
    }

    /**
     * New blank image of the size chosen in GambarBaru, ARGB, filled with the background colour
     * and marked changed so closing asks to save.
     */
    private void MenuBaruActionPerformed(ActionEvent evt)
    {
        GambarBaru dlg=new GambarBaru(this,rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(),dlg.getHeight()));
        dlg.setVisible(rootPaneCheckingEnabled);
        if(dlg.Ok)
        {
            Citra c=BaruCitra();
            // ARGB, so later edits can use transparency even though the fill is opaque.
            c.p.img=new BufferedImage(dlg.w,dlg.h,BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2d = (Graphics2D) c.p.img.getGraphics();
            g2d.setColor(PBack.getBackground());
            g2d.fillRect(0, 0, dlg.w, dlg.h);
            c.p.ubah=true;
            desktopPane.add(c,JLayeredPane.DEFAULT_LAYER);
            try 
            {                
                c.setSelected(true);
            } catch (PropertyVetoException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
        }        
    }














    private javax.swing.JToggleButton jTButtonBuka;










    /**
     * Top-left point that centres a w×h box on the screen. Example: 400×300 on 1920×1080 gives
     * (760, 390); a box larger than the screen gives negative values.
     */
    private Point Center(int w, int h) {
        Point p = new Point();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();

        p.x = (screenSize.width - w) / 2;
        p.y = (screenSize.height - h) / 2;

        return p;
    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {

        MenuBaruActionPerformed(evt);
    }

    /**
     * Runs on every opacity change, pressed or not. It only touches a frame that has a selection,
     * and only when that selection is non-empty or a selection tool is active; the tooltip always
     * shows the value.
     */
    private void jsOStateChanged(javax.swing.event.ChangeEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();



        if (c != null && c.p.selection != null) {
            if (c.p.selection.isEmpty() != true || c.p.tipe == 1 || c.p.tipe == 15) {
                // bUndoJsO is set when the slider is pressed. Only the first change after a press takes
                // an undo snapshot, so one slider drag is one undo step.
                if (bUndoJsO) {
                    c.p.Undoq();
                    bUndoJsO = false;
                }
                Graphics2D g2d;
                g2d = (Graphics2D) c.p.img.getGraphics();


                g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                        RenderingHints.VALUE_INTERPOLATION_BICUBIC);


                float op = 0;
                // The alpha used here is the inverse of the slider: 100 gives 0, 30 gives 0.7.
                op = (100 - jsO.getValue()) / 100F;
                if (jsO.getValue() == 100)
                    op = 0F;

                // With drag set only the composite of this Graphics is set. Without it the clip is
                // stamped back onto the image at the selection, and for a selection tool the area
                // is then painted with the background colour at alpha op.
                if (c.p.drag) {
                    Composite co = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                    g2d.setComposite(co);
                } else if (c.p.klip != null) {
                    c.p.bi = c.p.resize(c.p.klip, c.p.selection.width, c.p.selection.height);
                    g2d.drawImage(c.p.bi, c.p.selection.x, c.p.selection.y, null);
                }
                if (!c.p.drag && (tipe == 1 || tipe == 15)) {
                    Composite co = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                    g2d.setComposite(co);
                    g2d.setColor(PBack.getBackground());
                    if (tipe == 1)
                        g2d.fillRect(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
                    else
                        g2d.fillOval(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
                }


                c.repaint();
                c.revalidate();
            }
        }

        // The tooltip ends with the value, e.g. " 75%".
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        jsO.setToolTipText(bundle.getString("OPOSITAS") + " " + String.valueOf(jsO.getValue()) + "%");
    }

    /**
     * tipe 9 (BFILL); selection, clip and Awal are dropped.
     */
    private void tbFillActionPerformed(java.awt.event.ActionEvent evt) {
        Diseleksi();

        tbFill.setSelected(true);
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.selection = null;
        c.p.klip = null;
        tipe = 9;
        c.p.tipe = tipe;
        c.p.Awal = null;
    }

    /**
     * tipe 10 (BPICK); same clearing as the fill tool.
     */
    private void tbPickActionPerformed(java.awt.event.ActionEvent evt) {
        Diseleksi();

        tbPick.setSelected(true);
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.selection = null;
        c.p.klip = null;
        tipe = 10;
        c.p.tipe = tipe;
        c.p.Awal = null;
    }

    /**
     * Arms the one-snapshot flag under the same conditions in which jsOStateChanged edits the
     * image, so presses that will not edit take no snapshot.
     */
    private void jsOMousePressed(java.awt.event.MouseEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        if (c != null && c.p.selection != null) {
            // A non-empty selection or a selection tool arms the undo snapshot, as jsOStateChanged
            // edits the image in the same cases.
            if (c.p.selection.isEmpty() != true || c.p.tipe == 1 || c.p.tipe == 15) {
                bUndoJsO = true;
            }
        }
    }


    /**
     * Embosses the clip or the whole image; SwapImg keeps transparent pixels of alpha and indexed
     * images.
     */
    private void menuEmbossActionPerformed(java.awt.event.ActionEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.Undoq();
        if (c.p.selection != null && c.p.selection.isEmpty() != true) {
            c.p.klip = SwapImg(c.p.klip, Emboss(c.p.klip));
            c.p.drag = true;
        } else {
            c.p.img = SwapImg(c.p.img, Emboss(c.p.img));
        }
        c.p.repaint();
    }

    /**
     * Works on ARGB ints from ReadPixel, which also sets w and h. Each of the three colour bytes
     * of a pixel is subtracted from the same byte of the pixel at index x + 2 + y·w, 128 is added
     * and the three results are averaged, so equal pixels give grey 128; e.g. 200 against 150
     * gives 150 - 200 + 128 = 78. Pixels in the last column and row keep their read values.
     */
    private BufferedImage Emboss(BufferedImage image) {
        int[] pixels = ReadPixel(image);
        for (int x = 0; x < w - 1; x++) {
            for (int y = 0; y < h - 1; y++) {
                int red = (pixels[x + 1 + (y * w) + 1] & 0xff)
                        - (pixels[x + (y * w)] & 0xff) + 128;
                int green = ((pixels[x + 1 + (y * w) + 1] & 0xff00) / 256) % 256
                        - ((pixels[x + (y * w)] & 0xff00) / 256) % 256 + 128;

                int blue = ((pixels[x + 1 + (y * w) + 1] & 0xff0000) / 65536) % 256
                        - ((pixels[x + (y * w)] & 0xff0000) / 65536) % 256 + 128;
                // The mean is kept to 0..255, so strong edges give black or white.
                int avg = Math.min(255, Math.max(0, (red + green + blue) / 3));
                pixels[x + (y * w)] = (255 << 24) | (avg << 16) | (avg << 8) | avg;

            }
        }
        // The int pixels are turned into an image through MemoryImageSource and drawn into one of
        // the source's type.
        Image img = createImage(new MemoryImageSource(w, h, pixels, 0, w));
        BufferedImage bi = new BufferedImage(w, h, image.getType());
        bi.createGraphics().drawImage(img, 0, 0, this);
        return bi;
    }

    /**
     * The width itself is read when drawing; this only repaints the selected frame, if there is
     * one.
     */
    private void cmbTebalActionPerformed(java.awt.event.ActionEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        if (c != null) {
            c.repaint();
            c.revalidate();
        }
    }

    /**
     * tbFill1 to tbFill3 act as one radio group by hand: each handler sets all three, then
     * repaints.
     */
    private void tbFill1ActionPerformed(java.awt.event.ActionEvent evt) {
        tbFill1.setSelected(true);
        tbFill2.setSelected(false);
        tbFill3.setSelected(false);
        cmbTebalActionPerformed(evt);
    }

    private void tbFill2ActionPerformed(java.awt.event.ActionEvent evt) {
        tbFill1.setSelected(false);
        tbFill2.setSelected(true);
        tbFill3.setSelected(false);
        cmbTebalActionPerformed(evt);
    }

    private void tbFill3ActionPerformed(java.awt.event.ActionEvent evt) {
        tbFill1.setSelected(false);
        tbFill2.setSelected(false);
        tbFill3.setSelected(true);
        cmbTebalActionPerformed(evt);
    }

    /**
     * Two oval variants: tipe 6 and 13, recorded in bOval as 1 and 2; the popup rule is the one at
     * tbSeleksiActionPerformed.
     */
    private void tbOvalActionPerformed(java.awt.event.ActionEvent evt) {
        Diseleksi();

        tbOval.setSelected(true);
        // A press away from the button's top-left corner opens the popup menu
        if (po.x > 18 && po.y > 18) {
            PMenuOval.show(tbOval, 0, tbOval.getHeight());
        } else {
            ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
            if (tbOval.getToolTipText().equals(bundle.getString("OVAL"))) {
                tipe = 6;
                bOval = 1;
            } else {
                tipe = 13;
                bOval = 2;
            }
            Citra c = (Citra) desktopPane.getSelectedFrame();
            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
        }
    }

    /**
     * Colour filters on the clip (non-empty selection) or the whole image: 1 two-colour through
     * BW, 2 grey through Grayscale, 4 negative through RescaleOp. Any other code leaves the pixels
     * as they are. The result goes back through SwapImg into the original, which for alpha and
     * indexed sources writes into that original and keeps its transparent pixels.
     */
    private void FColor(int tipe) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.Undoq();
        if (c.p.selection != null && c.p.selection.isEmpty() != true) {
            BufferedImage tmp = c.p.klip;
            // Indexed images are first drawn to RGB so the filters work on direct colours.
            if (tmp.getType() == BufferedImage.TYPE_BYTE_INDEXED) {
                c.p.klip = img2RGB(tmp);
            }
            switch (tipe) {
                case 1:
                    c.p.klip = BW(c.p.klip);
                    break;
                case 2:
                    c.p.klip = Grayscale(c.p.klip);
                    break;
                case 4:
                    // Scale -1 and offset 255 give 255 minus each band; e.g. 200 becomes 55.
                    // img2RGB first, so the alpha band is not inverted too.
                    RescaleOp op = new RescaleOp(-1.0f, 255f, null);
                    c.p.klip = op.filter(img2RGB(c.p.klip), null);
                    break;
            }
            // tmp is the image as it was before conversion, so SwapImg sees the original type.
            c.p.klip = SwapImg(tmp, c.p.klip);
            c.p.drag = true;
        } else {
            BufferedImage tmp = c.p.img;
            if (tmp.getType() == BufferedImage.TYPE_BYTE_INDEXED) {
                c.p.img = img2RGB(tmp);
            }
            switch (tipe) {
                case 1:
                    c.p.img = BW(c.p.img);
                    break;
                case 2:
                    c.p.img = Grayscale(c.p.img);
                    break;
                case 4:
                    RescaleOp op = new RescaleOp(-1.0f, 255f, null);
                    c.p.img = op.filter(img2RGB(c.p.img), null);
                    break;
            }
            c.p.img = SwapImg(tmp, c.p.img);
        }
        c.p.repaint();
    }


    /**
     * Drops alpha: drawing onto TYPE_INT_RGB leaves transparent pixels black.
     */
    static BufferedImage img2RGB(BufferedImage image) {
        return makeImg(image, BufferedImage.TYPE_INT_RGB);
    }

    /**
     * Converts by drawing onto a new image of the given type; the drawing does the colour
     * conversion, so a type with fewer colours reduces them and a type without alpha loses it.
     */
    static BufferedImage makeImg(BufferedImage image, int type) {
        BufferedImage out;
        int wi, hi;
        Graphics gi;

        wi = image.getWidth();
        hi = image.getHeight();
        out = new BufferedImage(wi, hi, type);
        gi = out.getGraphics();
        gi.drawImage(image, 0, 0, null);
        gi.dispose();
        return (out);
    }

    /**
     * Keeps alpha; used where a later step needs ARGB pixels.
     */
    static BufferedImage img2ARGB(BufferedImage image) {
        return makeImg(image, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * ARGB copy of image with shape punched out. The Src composite with a fully transparent colour
     * replaces, rather than blends, the pixels inside shape; a null shape gives a plain ARGB copy.
     */
    private BufferedImage clipq(BufferedImage image, Shape shape) {
        BufferedImage out;
        Graphics2D gd;
        Color transparent;

        out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        gd = (Graphics2D) out.getGraphics();

        gd.drawImage(image, 0, 0, null);

        transparent = new Color(0, 0, 0, 0);
        gd.setColor(transparent);
        gd.setComposite(AlphaComposite.Src);
        if (shape != null) {
            gd.fill(shape);
        }
        gd.dispose();
        return (out);
    }


    private void MenuBWActionPerformed(java.awt.event.ActionEvent evt) {
        FColor(1);
    }

    /**
     * TYPE_BYTE_BINARY has a two-entry palette, black and white, so each pixel is drawn as one of
     * the two.
     */
    private BufferedImage BW(BufferedImage image) {
        return makeImg(image, BufferedImage.TYPE_BYTE_BINARY);
    }

    /**
     * Hands the clip or image and the frame to ColorBalanceDlg, which works on them while open.
     * setUndoPoint runs before the dialog; cancel calls dlg.reset and removeUndoPoint, while OK
     * records one URCitra undo step. The brightness, saturation, posterize, puzzle and tilt
     * dialogs and the plugin filters use the same pairing.
     */
    private void MenuWarnaSeimbangActionPerformed(java.awt.event.ActionEvent evt) {
        ColorBalanceDlg dlg = new ColorBalanceDlg(this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));

        Citra c = (Citra) desktopPane.getSelectedFrame();

        if (c.p.selection != null && c.p.selection.isEmpty() != true) {
            dlg.bi = c.p.klip;
            dlg.c = c.p;
            dlg.klip = true;
            c.p.drag = true;
        } else {
            dlg.bi = c.p.img;
            dlg.c = c.p;
            dlg.klip = false;
        }

        c.p.setUndoPoint();
        dlg.setVisible(true);

        if (dlg.Ok != true) {
            dlg.reset();
            c.p.removeUndoPoint();
        } else {
            c.p.um.undoableEditHappened(new UndoableEditEvent(c.p, new URCitra()));
            MenuUndo.setEnabled(c.p.um.canUndo());
            MenuRedo.setEnabled(c.p.um.canRedo());
            btnUndo.setEnabled(c.p.um.canUndo());
            btnRedo.setEnabled(c.p.um.canRedo());
        }

        dlg.dispose();
    }

    /**
     * Brightness and contrast through BrightnessContrassDlg, with the undo pairing described at
     * MenuWarnaSeimbangActionPerformed.
     */
    private void MenuKecerahanActionPerformed(java.awt.event.ActionEvent evt) {
        BrightnessContrassDlg dlg = new BrightnessContrassDlg(this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));

        Citra c = (Citra) desktopPane.getSelectedFrame();

        if (c.p.selection != null && c.p.selection.isEmpty() != true) {
            // For an oval selection (tipe 15) the clip is first rebuilt as the plain rectangle of
            // image pixels under the selection, at the clip's size, before the dialog sees it.
            if (c.p.tipe == 15) {
                int x = c.p.selection.x;
                int y = c.p.selection.y;
                int wo = c.p.klip.getWidth();
                int ho = c.p.klip.getHeight();
                int[] pixels = c.p.img.getRGB(x, y, wo, ho, null, 0, wo);
                c.p.klip = new BufferedImage(wo, ho, c.p.img.getType());
                c.p.klip.setRGB(0, 0, wo, ho, pixels, 0, wo);
            }
            dlg.bi = c.p.klip;
            dlg.c = c.p;
            dlg.klip = true;
            c.p.drag = true;
        } else {
            dlg.bi = c.p.img;
            dlg.c = c.p;
            dlg.klip = false;
        }

        c.p.setUndoPoint();
        dlg.setVisible(true);

        if (dlg.Ok != true) {
            dlg.reset();
            c.p.removeUndoPoint();
        } else {
            c.p.um.undoableEditHappened(new UndoableEditEvent(c.p, new URCitra()));
            MenuUndo.setEnabled(c.p.um.canUndo());
            MenuRedo.setEnabled(c.p.um.canRedo());
        }

        dlg.dispose();
    }

    /**
     * Saturation through SaturationDlg; same undo pairing as the other dialogs.
     */
    private void MenuKejenuhanActionPerformed(java.awt.event.ActionEvent evt) {
        SaturationDlg dlg = new SaturationDlg(this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));

        Citra c = (Citra) desktopPane.getSelectedFrame();

        if (c.p.selection != null && c.p.selection.isEmpty() != true) {
            dlg.bi = c.p.klip;
            dlg.c = c.p;
            dlg.klip = true;
            c.p.drag = true;
        } else {
            dlg.bi = c.p.img;
            dlg.c = c.p;
            dlg.klip = false;
        }

        c.p.setUndoPoint();
        dlg.setVisible(true);

        if (dlg.Ok != true) {
            dlg.reset();
            c.p.removeUndoPoint();
        } else {
            c.p.um.undoableEditHappened(new UndoableEditEvent(c.p, new URCitra()));
            MenuUndo.setEnabled(c.p.um.canUndo());
            MenuRedo.setEnabled(c.p.um.canRedo());
        }

        dlg.dispose();
    }

    /**
     * Shows user, OS, language, Java and memory facts from system properties and Runtime; a
     * missing os.arch, java.version or java.specification.version shows "-". The parts are joined
     * with no separator, so any line breaks come from the bundle texts.
     */
    private void MenuInfoSistemActionPerformed(java.awt.event.ActionEvent evt) {
        String s1 = ResourceBundle.getBundle("cp/cp").getString("NAMAUSER:");
        s1 += " " + System.getProperty("user.name");
        String s2 = ResourceBundle.getBundle("cp/cp").getString("HOMEUSER:");
        s2 += " " + System.getProperty("user.home");
        String s3 = ResourceBundle.getBundle("cp/cp").getString("NAMAOS:");
        s3 += " " + System.getProperty("os.name");
        String s4 = ResourceBundle.getBundle("cp/cp").getString("ARSITEKTUROS:");
        if (System.getProperty("os.arch") != null) {
            s4 += " " + System.getProperty("os.arch");
        } else {
            s4 += " -";
        }
        String s5 = ResourceBundle.getBundle("cp/cp").getString("VERSIOS:");
        s5 += " " + System.getProperty("os.version");
        Locale l = Locale.getDefault();
        String s6 = ResourceBundle.getBundle("cp/cp").getString("BAHASA:");
        s6 += " " + l.getDisplayLanguage().toString();
        String s7 = ResourceBundle.getBundle("cp/cp").getString("VERSIJAVA:");
        if (System.getProperty("java.version") != null) {
            s7 += " " + System.getProperty("java.version");
        } else {
            s7 += " -";
        }
        String s8 = ResourceBundle.getBundle("cp/cp").getString("VERSIJRE:");
        if (System.getProperty("java.specification.version") != null) {
            s8 += " " + System.getProperty("java.specification.version");
        } else {
            s8 += " -";
        }
        String s9 = ResourceBundle.getBundle("cp/cp").getString("DIREKTORIJAVAHOME:");
        s9 += " " + System.getProperty("java.home");
        String s10 = ResourceBundle.getBundle("cp/cp").getString("JAVACLASSPATH:");
        s10 += " " + System.getProperty("java.class.path");

        NumberFormat fmt = NumberFormat.getNumberInstance();
        // Bytes divided by 1024 and formatted for the default locale; e.g. 268435456 bytes shows
        // as 262,144 KB with English formatting.
        String s11 = ResourceBundle.getBundle("cp/cp").getString("JVMMAXMEM:") + fmt.format(Runtime.getRuntime().maxMemory() / 1024) + " KB";
        String s12 = ResourceBundle.getBundle("cp/cp").getString("JVMFREEMEM:") + fmt.format(Runtime.getRuntime().freeMemory() / 1024) + " KB";


        javax.swing.JOptionPane.showMessageDialog(rootPane,
                s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8 + s9 + s10 + s11 + s12,
                ResourceBundle.getBundle("cp/cp").getString("INFOSISTEM"),
                javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Popping the recent-files popup down, by choice or cancel, un-presses the open button.
     */
    private void PMenuBukaPopupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
        jTButtonBuka.setSelected(false);
    }

    private void PMenuBukaPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        jTButtonBuka.setSelected(false);
    }

    /**
     * A press more than 18 pixels from the left and top edges shows the recent-files popup when
     * the list has entries; with an empty list, or a press elsewhere, the button pops back up and
     * the open dialog runs directly.
     */
    private void jTButtonBukaActionPerformed(java.awt.event.ActionEvent evt) {

        if (po.x > 18 && po.y > 18) {
            if (lFile.size() > 0) {
                PMenuBuka.show(jTButtonBuka, 0, jTButtonBuka.getHeight());
            } else {
                jTButtonBuka.setSelected(false);
                MenuBukaActionPerformed(null);
            }
        } else {
            jTButtonBuka.setSelected(false);
            MenuBukaActionPerformed(null);
        }
    }

    /**
     * These five handlers only store the press point, read by the matching action on release.
     */
    private void jTButtonBukaMousePressed(java.awt.event.MouseEvent evt) {
        po = evt.getPoint();
    }

    private void tbSeleksiMousePressed(java.awt.event.MouseEvent evt) {
        po = evt.getPoint();
    }

    private void tbGarisMousePressed(java.awt.event.MouseEvent evt) {
        po = evt.getPoint();
    }

    private void tbKotakMousePressed(java.awt.event.MouseEvent evt) {
        po = evt.getPoint();
    }

    private void tbOvalMousePressed(java.awt.event.MouseEvent evt) {
        po = evt.getPoint();
    }

    /**
     * Tilt through KemiriganDlg, with the dialog undo pairing. On cancel the clip or image is
     * still taken from dlg.bi and the selection resized to it; on OK the old selection area is
     * also filled with the background colour first.
     */
    private void MenuKemiringanActionPerformed(java.awt.event.ActionEvent evt) {
        KemiriganDlg dlg = new KemiriganDlg(this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));

        Citra c = (Citra) desktopPane.getSelectedFrame();

        if (c.p.selection != null && c.p.selection.isEmpty() != true) {
            // w and h keep the selection's size before the dialog: OK clears that area.
            w = c.p.selection.width;
            h = c.p.selection.height;
            dlg.bi = c.p.klip;
            dlg.img = c.p.img;
            dlg.c = c.p;
            dlg.klip = true;
            c.p.drag = true;
        } else {
            dlg.bi = c.p.img;
            dlg.c = c.p;
            dlg.klip = false;
        }

        // The undo point is set after the dialog has its inputs and before it is shown, so
        // whatever it changes while open is covered.
        c.p.setUndoPoint();
        dlg.setVisible(true);

        if (dlg.Ok != true) {
            c.p.removeUndoPoint();
            if (c.p.selection != null && c.p.selection.isEmpty() != true) {
                c.p.klip = dlg.bi;
                c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
            } else {
                c.p.img = dlg.bi;
            }
        } else {
            if (c.p.selection != null && c.p.selection.isEmpty() != true) {
                c.p.klip = dlg.bi;
                Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
                g2.setColor(PBack.getBackground());
                g2.fillRect(c.p.selection.x, c.p.selection.y, w, h);
                c.p.awal = false;
                c.p.drag = true;
                c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
            } else {
                c.p.img = dlg.bi;
            }

            // One undo step for the whole dialog session.
            c.p.um.undoableEditHappened(new UndoableEditEvent(c.p, new URCitra()));
            MenuUndo.setEnabled(c.p.um.canUndo());
            MenuRedo.setEnabled(c.p.um.canRedo());
        }

        c.p.repaint();
        dlg.dispose();
    }

    private void PMenuSeleksiPopupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
        tbSeleksi.setSelected(false);
    }

    private void PMenuSeleksiPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        tbSeleksi.setSelected(false);
    }

    /**
     * Switches the selection button to tipe 1: icon, tooltip and bSeleksi change and the frame's
     * selection is cleared. Choosing the variant already active does nothing, so the current
     * selection survives.
     */
    private void MenuSeleksiKActionPerformed(java.awt.event.ActionEvent evt) {
        if (tipe != 1) {
            tbSeleksi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/seleksi.png")));
            ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
            tbSeleksi.setToolTipText(bundle.getString("SELEKSI"));

            Citra c = (Citra) desktopPane.getSelectedFrame();
            tipe = 1;
            bSeleksi = true;

            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
            jsO.setValue(100);
        }
    }

    /**
     * Switches the selection button to tipe 15 with its own icon and tooltip; bSeleksi false marks
     * this variant for updatelocale.
     */
    private void MenuSeleksiOActionPerformed(java.awt.event.ActionEvent evt) {
        if (tipe != 15) {
            tbSeleksi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/seleksi2.png")));
            ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
            tbSeleksi.setToolTipText(bundle.getString("SELEKSIOVAL"));

            Citra c = (Citra) desktopPane.getSelectedFrame();
            tipe = 15;
            bSeleksi = false;

            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
            jsO.setValue(100);
        }
    }

    private void PMenuGarisPopupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
        tbGaris.setSelected(false);
    }

    private void PMenuGarisPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        tbGaris.setSelected(false);
    }





    /**
     * Current variant of each multi-tool button (bGaris 1..3, bKotak and bOval 1..2), kept so
     * updatelocale can restore the matching tooltip; the tooltips are compared with bundle texts
     * to tell variants apart.
     */
    Byte bGaris = 1, bKotak = 1, bOval = 1;

    /**
     * The six variant items below follow one pattern: skip if already active, then set the
     * button's icon and tooltip, the variant flag and tipe, clear the frame's selection, clip and
     * Awal, and reset opacity to 100.
     */
    private void MenuGarisActionPerformed(ActionEvent evt) {
        if (tipe != 4) {
            tbGaris.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/garis.png")));
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("cp/cp");
            tbGaris.setToolTipText(bundle.getString("GARIS"));
            Citra c = ((Citra) desktopPane.getSelectedFrame());
            tipe = 4;
            bGaris = 1;
            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
            jsO.setValue(100);
        }
    }

    private void MenuQuadActionPerformed(ActionEvent evt) {
        if (tipe != 11) {
            tbGaris.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/quad.png")));
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("cp/cp");
            tbGaris.setToolTipText(bundle.getString("GARISQUAD"));
            Citra c = ((Citra) desktopPane.getSelectedFrame());
            tipe = 11;
            bGaris = 2;
            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
            jsO.setValue(100);
        }
    }

    private void MenuCubicActionPerformed(ActionEvent evt) {
        if (tipe != 12) {
            tbGaris.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/qubic.png")));
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("cp/cp");
            tbGaris.setToolTipText(bundle.getString("GARISCUBIC"));
            Citra c = ((Citra) desktopPane.getSelectedFrame());
            tipe = 12;
            bGaris = 3;
            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
            jsO.setValue(100);
        }
    }

    private void PMenuKotakPopupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
        tbKotak.setSelected(false);
    }

    private void PMenuKotakPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        tbKotak.setSelected(false);
    }

    private void PMenuOvalPopupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
        tbOval.setSelected(false);
    }

    private void PMenuOvalPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        tbOval.setSelected(false);
    }

    private void MenuKotakActionPerformed(ActionEvent evt) {
        if (tipe != 5) {
            tbKotak.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/kotak.png")));
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("cp/cp");
            tbKotak.setToolTipText(bundle.getString("KOTAK"));
            Citra c = ((Citra) desktopPane.getSelectedFrame());
            tipe = 5;
            bKotak = 1;
            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
            jsO.setValue(100);
        }
    }

    private void MenuKotak2ActionPerformed(ActionEvent evt) {
        if (tipe != 14) {
            tbKotak.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/kotak2.png")));
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("cp/cp");
            tbKotak.setToolTipText(bundle.getString("KOTAKTUMPUL"));
            Citra c = ((Citra) desktopPane.getSelectedFrame());
            tipe = 14;
            bKotak = 2;
            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
            jsO.setValue(100);
        }
    }

    private void MenuOvalActionPerformed(ActionEvent evt) {
        if (tipe != 6) {
            tbOval.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/oval.png")));
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("cp/cp");
            tbOval.setToolTipText(bundle.getString("OVAL"));
            Citra c = ((Citra) desktopPane.getSelectedFrame());
            tipe = 6;
            bOval = 1;
            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
            jsO.setValue(100);
        }
    }

    private void MenuBusurActionPerformed(ActionEvent evt) {
        if (tipe != 13) {
            tbOval.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/curva.png")));
            java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("cp/cp");
            tbOval.setToolTipText(bundle.getString("BUSUR"));
            Citra c = ((Citra) desktopPane.getSelectedFrame());
            tipe = 13;
            bOval = 2;
            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
            jsO.setValue(100);
        }
    }

    /**
     * Puzzle through PuzzleDlg, with the dialog undo pairing. An oval selection is first turned
     * into the rectangle of image pixels under it, as in MenuKecerahanActionPerformed; w and h
     * keep the selection size for the fill done on OK.
     */
    private void MenuPuzzleActionPerformed(ActionEvent evt) {
        PuzzleDlg dlg = new PuzzleDlg(Menu.this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));
        Citra c = (Citra) desktopPane.getSelectedFrame();
        if (c.p.selection != null && !c.p.selection.isEmpty()) {
            if (c.p.tipe == 15) {
                int x = c.p.selection.x;
                int y = c.p.selection.y;
                int wo = c.p.klip.getWidth();
                int ho = c.p.klip.getHeight();
                int[] pixels = c.p.img.getRGB(x, y, wo, ho, null, 0, wo);
                c.p.klip = new BufferedImage(wo, ho, c.p.img.getType());
                c.p.klip.setRGB(0, 0, wo, ho, pixels, 0, wo);

            }
            w = c.p.selection.width;
            h = c.p.selection.height;
            dlg.bi = c.p.klip;
            dlg.c = c.p;
            dlg.klip = true;
            c.p.drag = true;
        } else {
            dlg.bi = c.p.img;
            dlg.c = c.p;
            dlg.klip = false;
        }
        c.p.setUndoPoint();
        dlg.setVisible(true);
        if (!dlg.Ok) {
            c.p.removeUndoPoint();
            if (c.p.selection != null && !c.p.selection.isEmpty()) {
                c.p.klip = dlg.bi;
                c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
            } else {
                c.p.img = dlg.bi;
            }
        } else {
            if (c.p.selection != null && !c.p.selection.isEmpty()) {
                c.p.klip = dlg.bi;
                Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
                g2.setColor(PBack.getBackground());
                g2.fillRect(c.p.selection.x, c.p.selection.y, w, h);
                c.p.awal = false;
                c.p.drag = true;
                c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
            } else {
                c.p.img = dlg.bi;
            }
            c.p.um.undoableEditHappened(new javax.swing.event.UndoableEditEvent(c.p, new URCitra()));
            MenuUndo.setEnabled(c.p.um.canUndo());
            MenuRedo.setEnabled(c.p.um.canRedo());
        }
        c.p.repaint();
        dlg.dispose();
    }

    /**
     * Posterize through PosterizeDlg. Cancel resets the dialog, removes the undo point and takes
     * the clip or image back from dlg.bi; OK keeps what the dialog left and records one undo step.
     */
    private void MenuPosterizeActionPerformed(ActionEvent evt) {
        PosterizeDlg dlg = new PosterizeDlg(Menu.this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));
        Citra c = (Citra) desktopPane.getSelectedFrame();
        if (c.p.selection != null && !c.p.selection.isEmpty()) {
            dlg.bi = c.p.klip;
            dlg.c = c.p;
            dlg.klip = true;
            c.p.drag = true;

        } else {
            dlg.bi = c.p.img;
            dlg.c = c.p;
            dlg.klip = false;
        }
        c.p.setUndoPoint();
        dlg.setVisible(true);
        if (!dlg.Ok) {
            dlg.reset();
            c.p.removeUndoPoint();
            if (c.p.selection != null && !c.p.selection.isEmpty()) {
                c.p.klip = dlg.bi;
            } else {
                c.p.img = dlg.bi;
            }
            c.p.repaint();
        } else {
            c.p.um.undoableEditHappened(new javax.swing.event.UndoableEditEvent(c.p, new URCitra()));
            MenuUndo.setEnabled(c.p.um.canUndo());
            MenuRedo.setEnabled(c.p.um.canRedo());
        }
        dlg.dispose();
    }

    /**
     * Proxy preferences. The dialog's host and port are taken only while the proxy is switched on;
     * PutPreference saves all three at exit.
     */
    private void MenuPreperensiActionPerformed(ActionEvent evt) {
        PreferensiDlg dlg = new PreferensiDlg(Menu.this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));
        dlg.init(bProxy, sHTTP, iPort);
        dlg.setVisible(true);
        if (dlg.Ok) {
            bProxy = dlg.bProxy;
            if (bProxy) {
                sHTTP = dlg.sHTTP;
                iPort = dlg.iPort;
            }
        }
        dlg.dispose();
    }

    /**
     * Applies cbMenuPenggaris's state to every open frame, not only the selected one, and
     * refreshes each through updateSize and Tampil.
     */
    private void cbMenuPenggarisActionPerformed(ActionEvent evt) {
        cbMenuPenggaris.setSelected(cbMenuPenggaris.isSelected());
        javax.swing.JInternalFrame[] array = desktopPane.getAllFrames();
        for (int i = 0; i < array.length; i++) {
            Citra c = (Citra) array[i];
            c.bTampil = cbMenuPenggaris.isSelected();
            c.rh.ratio = c.p.ratio;
            c.rv.ratio = c.p.ratio;
            c.updateSize();
            c.Tampil();
            c.repaint();
        }
    }

    /**
     * Each language item sets the default Locale, so the next getBundle("cp/cp") picks that
     * language, relabels everything through updatelocale and ticks itself; PutPreference saves the
     * language code at exit.
     */
    private void cbMenuArabActionPerformed(ActionEvent evt) {
        Locale.setDefault(new Locale("ar"));
        updatelocale();
        cbMenuArab.setSelected(true);
    }

    private void cbMenuIndoActionPerformed(ActionEvent evt) {
        Locale.setDefault(new Locale("id"));
        updatelocale();
        cbMenuIndo.setSelected(true);
    }

    private void cbMenuInggrisActionPerformed(ActionEvent evt) {
        Locale.setDefault(Locale.ENGLISH);
        updatelocale();
        cbMenuInggris.setSelected(true);
    }

    private void cbMenuJepangActionPerformed(ActionEvent evt) {
        Locale.setDefault(Locale.JAPAN);
        updatelocale();
        cbMenuJepang.setSelected(true);
    }

    private void cbMenuJermanActionPerformed(ActionEvent evt) {
        Locale.setDefault(Locale.GERMAN);
        updatelocale();
        cbMenuJerman.setSelected(true);
    }

    private void cbMenuIndiaActionPerformed(ActionEvent evt) {
        Locale.setDefault(new Locale("hi"));
        updatelocale();
        cbMenuIndia.setSelected(true);
    }

    private void cbMenuRumaniaActionPerformed(ActionEvent evt) {
        Locale.setDefault(new Locale("ro"));
        updatelocale();
        cbMenuRumania.setSelected(true);
    }

    /**
     * Inverts a rectangle or oval selection. The floating clip is first stamped back into the
     * image; the image is then split along the selection's shape into the inside, kept as the
     * image, and everything else with a transparent hole, which becomes the new clip selected over
     * the whole image. The tool becomes the rectangle selection and the item disables itself.
     */
    private void MenuSeleksiInvertActionPerformed(ActionEvent evt) {
        Citra c = ((Citra) desktopPane.getSelectedFrame());
        if (c.p.selection != null && !c.p.selection.isEmpty()) {
            if (c.p.tipe == 1 || c.p.tipe == 15) {
                // tklip keeps the selection kind that was inverted.
                c.p.tklip = c.p.tipe;
                c.p.Undoq();
                Graphics2D g2d = (Graphics2D) c.p.img.getGraphics();
                BufferedImage bi = c.p.klip;
                g2d.drawImage(bi, c.p.selection.x, c.p.selection.y, null);
                c.p.img.flush();
                w = c.p.img.getWidth();
                h = c.p.img.getHeight();
                // The new clip starts as a full pixel copy of the stamped image, before the split
                // below.
                int[] pixels = c.p.img.getRGB(0, 0, w, h, null, 0, w);
                c.p.klip = new BufferedImage(w, h, c.p.img.getType());
                c.p.klip.setRGB(0, 0, w, h, pixels, 0, w);

                // An oval selection uses an ellipse, any other a rectangle, with the selection's
                // bounds.
                Shape s = (c.p.tipe == 15) ? new java.awt.geom.Ellipse2D.Double(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height) : new java.awt.geom.Rectangle2D.Double(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
                c.p.s = s;

                c.p.img = clipq2(c.p.klip, s);
                c.p.klip = clipq(c.p.klip, s);

                c.p.selection = new java.awt.Rectangle(0, 0);
                c.p.selection.setBounds(0, 0, w, h);
                c.p.awal = false;
                c.p.drag = true;
                // The result is handled as a rectangle selection covering the whole image.
                tipe = 1;
                c.p.tipe = tipe;

                tbSeleksi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/seleksi.png")));
                ResourceBundle bundle = java.util.ResourceBundle.getBundle("cp/cp");
                tbSeleksi.setToolTipText(bundle.getString("SELEKSI"));
                tbSeleksi.setSelected(true);

                c.p.repaint();
                MenuSeleksiInvert.setEnabled(false);
            }
        }
    }

    /**
     * The frame's close operation does nothing, so Keluar decides whether the program ends.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        Keluar();
    }

    /**
     * Counts the multiples of 8 among the step counter i, minus one, while j advances four times
     * in every five steps (the step with count 3 undoes j's increase). Example: n = 8 takes 10
     * steps, i = 0..9; i is 0 or 8 twice, so the result is 1.
     */
    static int cari(int n) {
        int count = 0;
        int c = 0;
        int j;
        int i = 0;
        for (j = 0; j < n; j++) {
            if (i % 8 == 0) {
                c++;
            }
            if (count == 3) {
                j--;
            }
            if (count == 4) {
                count = 0;
            } else {
                count++;
            }
            i++;
        }
        c--;
        return c;
    }

    /**
     * Advances i n times and j four times in every five steps, returning j. Example: n = 5 gives 4
     * and n = 10 gives 8.
     */
    static int cariS(int n) {
        int count = 0;
        int j = 0;
        int i = 0;
        while (i < n) {
            if (count == 3) {
                j--;
            }
            if (count == 4) {
                count = 0;
            } else {
                count++;
            }
            i++;
            j++;
        }
        return j;
    }

    /**
     * Opens SteganodDlg with n set to width × height × 4, e.g. 20000 for a 100×50 image. On OK the
     * tab index picks the mode byte passed to Stegano.encode: 0 and 1 with an empty file name, 2
     * with dlg.fn; the result replaces the image after an undo snapshot.
     */
    private void MenuSembunyiActionPerformed(ActionEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        SteganodDlg dlg = new SteganodDlg(Menu.this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));
        dlg.n = c.p.img.getWidth() * c.p.img.getHeight() * 4;
        dlg.setVisible(true);
        if (dlg.Ok) {
            c.p.Undoq();
            if (SteganodDlg.jTabbedPane1.getSelectedIndex() == 0) {
                c.p.img = Stegano.encode(c.p.img, dlg.s, (byte) 0, "");
            } else if (SteganodDlg.jTabbedPane1.getSelectedIndex() == 1) {
                c.p.img = Stegano.encode(c.p.img, dlg.s, (byte) 1, "");
            } else {
                c.p.img = Stegano.encode(c.p.img, dlg.s, (byte) 2, dlg.fn);

            }
        }
        c.p.repaint();
    }

    private void MenuTampilkanActionPerformed(ActionEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        // null from decode means nothing is shown.
        byte[] ds = Stegano.decode(c.p.img);
        if (ds != null) {
            // Stegano.Tipe, read after decode, picks the view: 0 as text in DlgViewTxt (empty text
            // shows nothing), 1 as an image in a new unsaved frame, anything else as a file named
            // Stegano.FileName.
            if (Stegano.Tipe == 0) {
                String s = new String(ds);
                if (!s.isEmpty()) {
                    DlgViewTxt dlg = new DlgViewTxt(Menu.this, rootPaneCheckingEnabled);
                    dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));
                    DlgViewTxt.jTextArea1.setText(s);
                    dlg.setVisible(true);
                }
            } else if (Stegano.Tipe == 1) {
                Citra cc = BaruCitra();
                try {
                    cc.p.img = ImageIO.read(new ByteArrayInputStream(ds));
                } catch (IOException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                }
                // The decoded image is marked changed with an empty path, so saving it goes
                // through Save As.
                cc.p.ubah = true;
                cc.path = "";
                cc.setTitle(java.util.ResourceBundle.getBundle("cp/cp").getString("PESANTERSEMBUNYI") + "-" + cc.getTitle());
                desktopPane.add(cc, javax.swing.JLayeredPane.DEFAULT_LAYER);
                try {
                    cc.setSelected(true);
                } catch (PropertyVetoException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                try {

                    int pos = Stegano.FileName.indexOf(".");
                    // A name with no dot has no extension.
                    if (pos < 0) pos = Stegano.FileName.length();
                    String ext = Stegano.FileName.substring(pos, Stegano.FileName.length());
                    String nm = Stegano.FileName.substring(0, pos);
                    // Files.createTempFile also takes names shorter than three characters.
                    File f = Files.createTempFile(nm, ext).toFile();

                    // The icon is the system's icon for the temp file, which has the same
                    // extension as the hidden file.
                    javax.swing.filechooser.FileSystemView view = javax.swing.filechooser.FileSystemView.getFileSystemView();
                    javax.swing.Icon icon = view.getSystemIcon(f);

                    Object[] options = {"Ekstrak", "Buka", "Batal"};
                    NumberFormat nf = NumberFormat.getInstance();
                    int result = JOptionPane.showOptionDialog(Menu.this, Stegano.FileName + " (" + nf.format(Stegano.length) + " " + java.util.ResourceBundle.getBundle("cp/cp").getString("BYTE") + ")", "Tampilkan Pesam", javax.swing.JOptionPane.YES_NO_CANCEL_OPTION, javax.swing.JOptionPane.INFORMATION_MESSAGE, icon, options, options[0]);
                    // 0 extracts through the save dialog, 1 writes the temp file and opens it with
                    // its default application; any other answer, including closing the dialog,
                    // writes nothing.
                    if (result == 0) {
                        jFC.setDialogTitle("Simpan Sebagai");
                        jFC.setAcceptAllFileFilterUsed(false);
                        jFC.resetChoosableFileFilters();
                        jFC.setAccessory(new ImagePreviewer(jFC));
                        jFC.setFileView(new FileIconView());
                        jFC.setLocation(Center(jFC.getWidth(), jFC.getHeight()));
                        jFC.setSelectedFile(new File(Stegano.FileName));

                        if (jFC.showDialog(Menu.this, java.util.ResourceBundle.getBundle("cp/cp").getString("SIMPAN")) != JFileChooser.CANCEL_OPTION) {

                            String path = jFC.getSelectedFile().getPath();
                            File file = new File(path);

                            Path p = java.nio.file.Paths.get(jFC.getSelectedFile().getAbsolutePath());
                            // An existing file is only written after Yes.
                            if (file.exists()) {
                                Object[] options2 = {java.util.ResourceBundle.getBundle("cp/cp").getString("YA"), java.util.ResourceBundle.getBundle("cp/cp").getString("TIDAK")};
                                result = javax.swing.JOptionPane.showOptionDialog(Menu.this, path + java.util.ResourceBundle.getBundle("cp/cp").getString(" TIMPA"), "Simpan Sebagai", javax.swing.JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.WARNING_MESSAGE, null, options2, options2[0]);

                                if (result == JOptionPane.YES_OPTION) {

                                    try {
                                        // overwrite: drop any old bytes beyond the new content
                                        Files.write(p, ds, java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.TRUNCATE_EXISTING);

                                    } catch (IOException ex) {
                                        Logger.getLogger(SteganodDlg.class.getName()).log(Level.SEVERE, null, ex);
                                    }

                                }
                            } else {
                                try {
                                    Files.write(p, ds, java.nio.file.StandardOpenOption.CREATE);
                                } catch (IOException ex) {
                                    Logger.getLogger(SteganodDlg.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }

                        }
                    } else if (result == 1) {
                        Path p = java.nio.file.Paths.get(f.getAbsolutePath());
                        // The temp file is new and empty, so writing with CREATE alone leaves
                        // exactly ds in it.
                        p = Files.write(p, ds, java.nio.file.StandardOpenOption.CREATE);

                        Desktop.getDesktop().open(f);

                    }
                    // The temp file is removed when the JVM exits normally, whether or not it was
                    // used.
                    f.deleteOnExit();
                } catch (IOException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        }
    }

    private void btnHideActionPerformed(ActionEvent evt) {
        MenuSembunyiActionPerformed(evt);
    }

    private void btnShowActionPerformed(ActionEvent evt) {
        MenuTampilkanActionPerformed(evt);
    }



	/**
	 * Colour planes of the image being encrypted, one byte per pixel in row-major order, each
	 * stored as channel minus 128 (0 becomes -128, 255 becomes 127). ReadPic fills them, ReShuffle
	 * and CryptRGB change them in place, DrawPic turns them back into pixels.
	 */
	private byte[] r, b, g, a;
	/**
	 * Scratch values shared by many methods: ReadPixel, resize, Blur, FlipImage, Flip90Image, the
	 * encryption steps and several handlers overwrite w and h. Code that reads them must set them,
	 * or run right after the method that does; DrawPixel, for one, builds a w×h image from
	 * whatever is there. n is the pixel count of the last ReadPic or DrawPic.
	 */
	private int w, h, n;
	/**
	 * Set by TutupCitra when a close is cancelled or no save took place; Keluar clears it first
	 * and stops closing frames once it is set.
	 */
	boolean btl = false;
	private javax.swing.JMenuItem MenuRotasiKiri;
	private javax.swing.JMenuItem MenuHalamanWeb;
	private javax.swing.JMenuItem MenuInfoSistem;
	/**
	 * True for the rectangle selection variant, false for the oval one; only updatelocale reads
	 * it.
	 */
	Boolean bSeleksi = true;
	/**
	 * Solarize on the clip or the whole image. Alpha and indexed sources are worked on as an RGB
	 * copy, with bi2 keeping the original for SwapImg. ColorSolarize filters the pixels, the
	 * result is drawn into a new image of the copy's type and inverted with RescaleOp (255 minus
	 * each band). The frame is marked changed before any work starts.
	 */
	private void MenuSolarizeActionPerformed(java.awt.event.ActionEvent evt)
	{// GEN-FIRST:event_MenuSolarizeActionPerformed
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
		if (bi.getType() == BufferedImage.TYPE_4BYTE_ABGR || bi.getType() == BufferedImage.TYPE_INT_ARGB || bi.getType() == BufferedImage.TYPE_BYTE_INDEXED)
		{
			bi2 = bi;
			bi = img2RGB(bi);
		}
		RGBImageFilter irf = new ColorSolarize();
		FilteredImageSource filteredSrc = new FilteredImageSource(bi.getSource(), irf);
		java.awt.Image im = Toolkit.getDefaultToolkit().createImage(filteredSrc);
		bi = new BufferedImage(bi.getWidth(), bi.getHeight(), bi.getType());
		bi.createGraphics().drawImage(im, 0, 0, this);
		// Scale -1 and offset 255 invert each band after the solarize filter; e.g. 40 becomes 215.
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
	 * Sepia-like tint on the clip or the whole image: grey through ColorConvertOp to the CS_GRAY
	 * space, drawn back into an image of the RGB copy's type, then red +40, green +20 and blue
	 * -20. RescaleOp clamps, so grey 230 becomes (255, 250, 210).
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
		w = bi.getWidth();
		h = bi.getHeight();
		if (bi.getType() == BufferedImage.TYPE_4BYTE_ABGR || bi.getType() == BufferedImage.TYPE_INT_ARGB || bi.getType() == BufferedImage.TYPE_BYTE_INDEXED)
		{
			bi2 = bi;
			bi = img2RGB(bi);
		}
		ColorSpace cs = ColorSpace.getInstance(ColorSpace.CS_GRAY);
		BufferedImageOp biop = new ColorConvertOp(cs, null);
		BufferedImage bi2_ = biop.filter(bi, null);
		// Drawing the grey result back into a colour image gives three equal bands, so the offsets
		// below can tint them differently.
		BufferedImage bi3 = new BufferedImage(w, h, bi.getType());
		Graphics g2 = bi3.createGraphics();
		g2.drawImage(bi2_, 0, 0, null);
		g2.dispose();
		float scales[] =
		{
			1f, 1f, 1f
		};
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
	 * Opens a fixed page in the system browser; errors only print to standard error.
	 */
	private void MenuDonasiActionPerformed(java.awt.event.ActionEvent evt)
	{// GEN-FIRST:event_MenuDonasiActionPerformed
		try
		{
			java.net.URI uri = new java.net.URI("https://cryppic.example/");
			java.awt.Desktop.getDesktop().browse(uri);
		}
		catch (java.net.URISyntaxException | IOException e)
		{
			System.err.println(e.getMessage());
		}
	}// GEN-LAST:event_MenuDonasiActionPerformed

	private void formMouseMoved(MouseEvent evt)
	{
	}

	private void desktopPaneMouseMoved(MouseEvent evt)
	{
	}

	/**
	 * Maximises on start if the window was maximised at the last exit, as PutPreference recorded.
	 */
	private void formWindowOpened(WindowEvent evt)
	{
		if (prq.getBoolean("fullscreen", false))
		{
			this.setExtendedState(MAXIMIZED_BOTH);

		}
	}

	/**
	 * Closes frames from the last array entry back to the first, each through its default close
	 * action and so through TutupCitra; the first cancel stops the loop and the program keeps
	 * running. Only when every frame has closed are preferences saved and the JVM ended.
	 */
	private void Keluar()
	{
		JInternalFrame[] frames = desktopPane.getAllFrames();
		int nf = frames.length;
		// Cleared first, so a cancel from an earlier close attempt does not stop this one.
		btl = false;
		for (; nf > 0; nf--)
		{
			frames[nf - 1].doDefaultCloseAction();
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

	/**
	 * Reapplies every label and tooltip from bundle cp/cp, which is looked up for the current
	 * default locale, so call this after changing the locale. A missing key throws
	 * MissingResourceException partway through. dlgteks, dlgarc and the DlgTeks and DlgArc static
	 * fields must already exist.
	 */
	public void updatelocale()
	{
		// getBundle uses the default Locale, which the language handlers have just changed.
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
		dlgteks.setTitle(Bahasa.getString("HURUF"));
		dlgarc.setTitle(Bahasa.getString("BUSUR"));
		// The arc-type list gets a new model with translated names; the current index picks the
		// same choice in the new list.
		String[] s = new String[3];
		s[0] = java.util.ResourceBundle.getBundle("cp/cp").getString("BUKA");
		s[1] = java.util.ResourceBundle.getBundle("cp/cp").getString("PIE");
		s[2] = java.util.ResourceBundle.getBundle("cp/cp").getString("CHORD");
		DefaultComboBoxModel<String> m = new DefaultComboBoxModel<String>(s);
		m.setSelectedItem(s[DlgArc.cbTipe.getSelectedIndex()]); // selected before the combo listens, so no canvas changes
		DlgArc.cbTipe.setModel(m);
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
		btnWarnaStandar.setToolTipText(Bahasa.getString("STANDARWARNADEPANDANWARNALATAR"));
		btnTukarWarna.setToolTipText(Bahasa.getString("TUKARWARNADEPANDENGANWARNALATAR"));
		MenuFile.setText(Bahasa.getString("BERKAS"));
		MenuBaru.setText(Bahasa.getString("BARU") + "...");
		MenuBuat.setText(Bahasa.getString("BUAT"));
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
		MenuRotasiKanan.setText(Bahasa.getString("90SEARAHJAM"));
		MenuRotasiKiri.setText(Bahasa.getString("90 BERLAWANARAHJAM"));
		MenuBalikVertikal.setText(Bahasa.getString("BALIKVERTIKAL"));
		MenuBalikHorisontal.setText(Bahasa.getString("BALIKHORISONTAL"));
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
		MenuHalamanWeb.setText(Bahasa.getString("HALAMANWEB"));
		aboutMenuItem.setText(Bahasa.getString("MENGENAICRYPPIC") + "...");
		cbMenuJerman.setText(Bahasa.getString("JERMAN"));
		MenuInfoSistem.setText(Bahasa.getString("INFOSISTEM"));
		MenuDonasi.setText(Bahasa.getString("DONASI"));
		MenuSeleksiK.setText(Bahasa.getString("SELEKSI"));
		MenuSeleksiO.setText(Bahasa.getString("SELEKSIOVAL"));
		MenuGaris.setText(Bahasa.getString("GARIS"));
		MenuGaris.setToolTipText(Bahasa.getString("GARIS"));
		MenuQuad.setText(Bahasa.getString("GARISQUAD"));
		MenuCubic.setText(Bahasa.getString("GARISCUBIC"));
		MenuKotak.setText(Bahasa.getString("KOTAK"));
		MenuKotak2.setText(Bahasa.getString("KOTAKTUMPUL"));
		MenuOval.setText(Bahasa.getString("OVAL"));
		MenuBusur.setText(Bahasa.getString("BUSUR"));
		MenuKemiringan.setText(Bahasa.getString("KEMIRINGANCITRA") + "...");
		// The multi-tool buttons take back the tooltip of their current variant, in the new
		// language; handlers compare these tooltips with bundle texts to know the variant, so a
		// tooltip left in the old language would match no variant.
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

		// initFilter runs again after the Filter menu is emptied and adds an item for each plugin
		// it loads.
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
	 * Scales img to newW × newH with bilinear filtering into an image of the same type and colour
	 * model (see RasterCopy). newW and newH must be at least 1, as BufferedImage requires.
	 * Overwrites w and h with the source size.
	 */
	public BufferedImage resize(BufferedImage img, int newW, int newH)
	{
		w = img.getWidth();
		h = img.getHeight();
		BufferedImage dimg = new BufferedImage(newW, newH, img.getType());
		dimg = RasterCopy(img.getColorModel(),dimg);
		Graphics2D gd = dimg.createGraphics();
		gd.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		// The source corners span the whole of img and the target corners the whole new size, so
		// the picture is stretched, not cropped.
		gd.drawImage(img, 0, 0, newW, newH, 0, 0, w, h, null);
		gd.dispose();
		return dimg;
	}

	/**
	 * Grabs the image as default-RGB ARGB ints, row by row (forceRGB is true), and sets w and h to
	 * its size; an interrupted grab is logged.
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
	 * Splits ARGB pixels into four planes with 128 subtracted. The shifts use >>, which copies the
	 * sign bit, but the byte cast keeps only the low eight bits, so the result is the same: alpha
	 * 200 gives -56 - 128 = -184, stored as 72, and DrawPic's 72 + 128 gives 200 back.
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
			a[i] = (byte) (((pixels[i] & 0xff000000) >> 24) - 128);
			r[i] = (byte) (((pixels[i] & 0x00ff0000) >> 16) - 128);
			g[i] = (byte) (((pixels[i] & 0x0000ff00) >> 8) - 128);
			b[i] = (byte) (((pixels[i] & 0x000000ff)) - 128);
		}
	}

	/**
	 * Rebuilds pixels from interleaved bytes, four per pixel in a, r, g, b order, each stored
	 * minus 128. Uses the current w and h, which must match in.length / 4.
	 */
	public BufferedImage DrawPic(byte[] in)
	{
		n = in.length / 4;
		int[] pixels = new int[n];
		for (int i = 0; i < n; i++)
		{
			// Each byte plus 128 is 0..255, so the four shifted parts never overlap.
			pixels[i] = (((in[4 * i] + 128) << 24) | ((in[4 * i + 1] + 128) << 16) | ((in[4 * i + 2] + 128) << 8) | (in[4 * i + 3] + 128));
		}
		return DrawPixel(pixels);
	}

// Main window of the image encryption tool: pixel drawing, colour channel encryption,
// the Vigenere key stream, the key-grid substitution step, locale setup and the entry point.



public BufferedImage DrawPic() {     //menggambar gambar hasil enkrip/dekrip
    // Inverse of ReadPic; needs the w and h that ReadPic set.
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

/**
 * pixels must hold w·h values in row-major order. The result is always ARGB, whatever the source
 * type was, so encrypted images keep their alpha.
 */
private BufferedImage DrawPixel(int[] pixels) {
    BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    bi.setRGB(0, 0, w, h, pixels, 0, w);
    return bi;
}

/**
 * Adds (Inc) or subtracts the key byte for each pixel: pixel k pairs with v[k / h][k % h]. Each
 * step also subtracts 128 and wraps to a byte, and Java's % keeps the sign, so decrypting cancels
 * encrypting exactly. Example: red 10 with key 20 gives (30 % 256) - 128 = -98; back, -98 - 20 =
 * -118, and -118 - 128 = -246, which wraps to 10. Alpha is left alone.
 */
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

/**
 * Reads the grid as one run of 256 cells, row by row: i = 16·row + column, so 35 is row 2, column
 * 3. i must be 0..255; the i < 16 branch gives the same result as the general one.
 */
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

/**
 * Fills v (w×h) and the flat copy dtv with a key stream. The first awal + 1 entries are grid cells
 * in order, where awal = Kunci[0][0] + 128 (0..255); each later entry combines the previous one
 * with the one awal places back and wraps as CryptRGB does. With an empty password Kunci[0][0] is
 * 127, so awal is 255 and all 256 cells come first. The same password and image size always give
 * the same v.
 */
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
                // If awal is 0, k - awal is k itself, still 0 in dtv at that moment, so each later
                // entry depends on the previous one alone.
                dtv[k] = (byte)((dtv[k-1] + dtv[k - awal])%256 - 128);
                v[i][j] = dtv[k];
            }
            k++;       
        }
    }
}

/**
 * Substitutes the r, g and b planes two values at a time with the Kunci grid. Both values are
 * located; in the same row each moves one column (right for Inc, left otherwise), in the same
 * column one row, otherwise the two swap columns, and a pair in the same cell stays as it is.
 * Values pair as (0,1), (2,3) and so on; with an odd count the last one is left alone.
 */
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
                    // Setting both counters to 16 ends the two search loops once the pair is
                    // replaced.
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

/**
 * Steps a grid index 0..15 by one with wraparound: over(15) is 0, and dover(0) below is 15.
 */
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


/**
 * On a java.version starting with "1.7." it asks through reflection for the FORMAT-category
 * default locale and installs it as the default; on any other version it returns
 * Locale.getDefault() unchanged. A reflection failure is ignored.
 */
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
        // lf must be filled before the Menu constructor runs, since it builds one item per entry.
        // The saved look and feel (Nimbus by default) is set here, before any component exists, so
        // nothing needs updating afterwards.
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
        // Runs on the event thread. The language comes from the saved "locale" preference, or the
        // system's when none is saved; unknown codes fall back to English. Older JREs report
        // Indonesian as "in", so both "in" and "id" are accepted. The locale must be set before
        // new Menu(), whose components read their texts from cp/cp while being built.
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

            // The language item is ticked after construction without firing its action, so nothing
            // is relabelled a second time.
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


/**
 * Display names of the installed looks and feels, in UIManager's order; filled by main, read by
 * the constructor.
 */
static ArrayList <String> lf = new ArrayList<>();        // daftar nama looknfeel yang terpasang
/**
 * Tool codes for tipe and c.p.tipe; the handlers write the literal numbers, which must stay equal
 * to these.
 */
static final int BSELEKSI = 1, BPENSIL = 2, BPENGHAPUS = 3, BGARIS = 4, BKOTAK = 5, BOVAL = 6,
                 BKROP = 7, BTEKS = 8, BFILL = 9, BPICK = 10, BQUAD = 11, BCUBIC = 12, BBUSUR = 13,
                 BKOTAK2 = 14, BSELEKSI2 = 15;
private javax.swing.JMenuItem MenuDonasi;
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
private javax.swing.JToolBar jToolBar10;
private javax.swing.JToolBar jToolBar2;
private javax.swing.JToolBar jToolBar6;
private javax.swing.JToolBar jToolBar8;
private javax.swing.JMenuBar menuBar;
// End of variables declaration                   


 @Override 
public void dragEnter(DropTargetDragEvent dtde) {}

@Override
public void dragOver(DropTargetDragEvent dtde) {}

@Override
public void dropActionChanged(DropTargetDragEvent dtde) {}

@Override
public void dragExit(DropTargetEvent dte) {}



    /**
     * Handles, in order of preference, an image (new unsaved frame), a list of files (each opened
     * through BukaCitra), and a URI list; an image read from a URI is fetched with ImageIO through
     * the saved proxy when it is on. A failed read shows a warning and completes the drop as
     * failed; any other flavor is rejected.
     */
    @Override
    public void drop(DropTargetDropEvent dtde) {
        dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
        Transferable trans = dtde.getTransferable();

        // We'll put the different objects into these variables
        DataFlavor urlFlavor = null;
        DataFlavor uriListFlavor = null;

        try {
            // Built from MIME strings, as DataFlavor has no constants for these two.
            urlFlavor = new DataFlavor("application/x-java-url; class=java.net.URL");
            uriListFlavor = new DataFlavor("text/uri-list; class=java.lang.String");
        } catch (ClassNotFoundException cnfe) {
            // This shouldn't happen; these flavors are part of the Java Runtime.
        }

        if (trans.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                BufferedImage bris = (BufferedImage) trans.getTransferData(DataFlavor.imageFlavor);
                CitraBaru(bris);
            } catch (UnsupportedFlavorException | IOException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
            dtde.dropComplete(true);
        } // File list flavor
        else if (trans.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
            // So if the Drag-Object supports file lists we ask for the list
            // and open the files.
            java.util.List<?> list = null;
            try {
                list = (java.util.List<?>) trans.getTransferData(DataFlavor.javaFileListFlavor);
            } catch (UnsupportedFlavorException | IOException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
            ListIterator<?> it = list.listIterator();
            // An empty file list falls through to the URI-list check inside this branch.
            if (it.hasNext()) {
                while (it.hasNext()) {
                    File f = ((File) it.next());
                    // Each dropped file goes through the same loading path as the open dialog,
                    // including its error message for unreadable files.
                    BukaCitra(f.getAbsolutePath());
                }
            } else if (trans.isDataFlavorSupported(uriListFlavor)) {
                String uris = "";
                try {
                    uris = (String) trans.getTransferData(uriListFlavor);
                } catch (UnsupportedFlavorException | IOException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                }
                URI uri = null;
                try {
                    // The whole dropped text, less the line end that closes it, is parsed as one
                    // URI, so a list holding more than one entry does not parse.
                    uri = new URI(uris.trim());
                } catch (URISyntaxException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                }
                // kita coba baca dari url online
                BufferedImage bimg = null;
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                
                try {
                    if (bProxy) {
                        // These are JVM-wide system properties: finally clears the host after
                        // this read, so the proxy applies only while it is on.
                        System.setProperty("http.proxyHost", sHTTP.trim());
                        System.setProperty("http.proxyPort", String.valueOf(iPort));
                    }
                    bimg = ImageIO.read(uri.toURL());
                    // A page that holds no image reads as null: that is a failed drop too.
                    if (bimg == null) throw new IOException(uris);
                } catch (Exception e) {
                    if (!"java.lang.NullPointerException".equals(e.toString())) {
                        JOptionPane.showMessageDialog(this,
                                ResourceBundle.getBundle("cp/cp").getString("DROPGAGAL"),
                                ResourceBundle.getBundle("cp/cp").getString("KESALAHAN"),
                                JOptionPane.WARNING_MESSAGE);
                        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        dtde.dropComplete(false);
                        return;
                    }
                } finally {
                    if (bProxy) System.clearProperty("http.proxyHost");
                }
                try {
                    // The URL text becomes the frame's path, and the part after its last '/' its
                    // title.
                    CitraBaruBI(bimg, uri.toURL().toString());
                } catch (MalformedURLException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                }
                this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
            dtde.dropComplete(true);
        } // URI list flavor; the dropped text is read as a single URI.
        else if (trans.isDataFlavorSupported(uriListFlavor)) {
            String uris = "";
            try {
                uris = (String) trans.getTransferData(uriListFlavor);
            } catch (UnsupportedFlavorException | IOException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
            URI uri = null;
            try {
                uri = new URI(uris.trim());
            } catch (URISyntaxException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
            // kita coba baca dari url online
            BufferedImage bimg = null;
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                // Unlike the branch above, the host is used without trimming.
                if (bProxy) {
                    System.setProperty("http.proxyHost", sHTTP);
                    System.setProperty("http.proxyPort", String.valueOf(iPort));
                }
                bimg = ImageIO.read(uri.toURL());
                if (bimg == null) throw new IOException(uris);
            } catch (Exception e) {
                if (!"java.lang.NullPointerException".equals(e.toString())) {
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("cp/cp").getString("DROPGAGAL"), ResourceBundle.getBundle("cp/cp").getString("KESALAHAN"), JOptionPane.WARNING_MESSAGE);
                    this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    dtde.dropComplete(false);
                    return;
                }
            } finally {
                if (bProxy) System.clearProperty("http.proxyHost");
            }
            try {
                CitraBaruBI(bimg, uri.toURL().toString());
            } catch (MalformedURLException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            dtde.dropComplete(true);
        } // Old URL flavor; the URL is read but not used.
        else if (trans.isDataFlavorSupported(urlFlavor)) {
            URL url = null;
            try {
                url = (URL) trans.getTransferData(urlFlavor);
            } catch (UnsupportedFlavorException | IOException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
            dtde.dropComplete(true);
        } // Any other flavor is rejected
        else {
            JOptionPane.showMessageDialog(this,
                    ResourceBundle.getBundle("cp/cp").getString("DROPGAGAL"),
                    ResourceBundle.getBundle("cp/cp").getString("KESALAHAN"),
                    JOptionPane.WARNING_MESSAGE);
            dtde.rejectDrop();
        }
    }

    /**
     * Encodes img by the extension of fn, case ignored: .jpg without alpha (through img2RGB),
     * .png, .gif, .bmp, and PNG for anything else. With no name, indexed images go out as GIF and
     * all others as PNG. Example: "Photo.JPG" gives JPEG bytes.
     */
    public static byte[] Image2Byte(BufferedImage img, String fn)
            throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        if (fn != null) {
            if (fn.toLowerCase().endsWith(".jpg"))
                ImageIO.write(img2RGB(img), "jpg", baos);
            else if (fn.toLowerCase().endsWith(".png")) ImageIO.write(img, "png", baos);
            else if (fn.toLowerCase().endsWith(".gif")) ImageIO.write(img, "gif", baos);
            else if (fn.toLowerCase().endsWith(".bmp")) ImageIO.write(img, "bmp", baos);
            else ImageIO.write(img, "png", baos);
        } else {
            if (img.getType() == BufferedImage.TYPE_BYTE_INDEXED) ImageIO.write(img,
                    "gif", baos);
            else ImageIO.write(img, "png", baos);
        }
        baos.flush();
        return baos.toByteArray();
    }

    /**
     * Saves what the constructor, formWindowOpened and main read at the next start; key names,
     * including "hhtp", must match those reads.
     */
    public void PutPreference() {
        prq.putInt("x", getX());
        prq.putInt("y", getY());
        prq.putBoolean("fullscreen", this.getExtendedState() ==
                MAXIMIZED_BOTH);

        // Only the language code is kept, e.g. "de"; main turns it back into a Locale.
        prq.put("locale", Locale.getDefault().getLanguage().toString());
        prq.putBoolean("proxy", bProxy);
        prq.put("hhtp", sHTTP);
        prq.putInt("port", iPort);
    }
}
