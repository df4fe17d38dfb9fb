package cp;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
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
import java.util.ResourceBundle;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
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

/**
 * Main application window. It builds the menu bar, the upper toolbar, a left tool panel, a status
 * row and a desktop pane that holds the open images. It also registers as a drag-and-drop target
 * listener. Several components are held in static fields so that other classes can reach them
 * without a reference to the frame.
 */
public class Menu extends JFrame implements DropTargetListener {

    private JButton BtnMin;
    private JButton BtnPlus;
    /**
     * Static, like the other static components here. Each run of initComponents replaces the
     * shared object, so if more than one Menu is ever built, only the most recent frame's label is
     * reachable through this field.
     */
    static JLabel KlipTxt;
    private JRadioButtonMenuItem Menu11;
    private JRadioButtonMenuItem Menu12;
    private JRadioButtonMenuItem Menu14;
    private JRadioButtonMenuItem Menu21;
    private JRadioButtonMenuItem Menu41;
    private JRadioButtonMenuItem Menu81;
    private JMenu MenuAntarmuka;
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
    private JMenu MenuFilter;
    private JMenuItem MenuGaris;
    private JMenuItem MenuGunting;
    private JMenuItem MenuHapus;
    private JMenuItem MenuItemKeluar;
    /**
     * Static so other classes can add entries to this menu. The field points at whichever frame
     * ran initComponents last.
     */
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
    static JMenuItem MenuRedo;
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
    /**
     * Static together with MenuRedo so that undo/redo enablement can be toggled from outside this
     * frame.
     */
    static JMenuItem MenuUndo;
    private JMenu MenuWarna;
    private JMenuItem MenuWarnaSeimbang;
    static JPanel PBack;
    static JPanel PFore;
    private JPopupMenu PMenuBuka;
    private JPopupMenu PMenuGaris;
    private JPopupMenu PMenuKotak;
    private JPopupMenu PMenuOval;
    private JPopupMenu PMenuSeleksi;

    static JLabel PixelTxt;
    private JMenuItem aboutMenuItem;
    private JButton btnCetak;
    private JButton btnDekripsi;
    private JButton btnEnkripsi;
    private JButton btnGunting;
    private JButton btnHapus;
    private JButton btnHide;
    private JButton btnRedo;
    private JButton btnSalin;
    private JButton btnShow;
    /**
     * Static so saving can be enabled from outside once an image exists. It starts disabled.
     */
    static JButton btnSimpan;
    private JButton btnTempel;
    private JButton btnUndo;
    private ButtonGroup buttonGroupAntarmuka;
    private ButtonGroup buttonGroupBahasa;
    private ButtonGroup buttonGroupJendela;
    private ButtonGroup buttonGroupSkala;
    private JRadioButtonMenuItem cbMenuArab;
    private JRadioButtonMenuItem cbMenuIndia;
    private JRadioButtonMenuItem cbMenuIndo;
    private JRadioButtonMenuItem cbMenuInggris;
    private JRadioButtonMenuItem cbMenuJepang;
    private JRadioButtonMenuItem cbMenuJerman;
    private JCheckBoxMenuItem cbMenuPenggaris;
    private JRadioButtonMenuItem cbMenuRumania;
    /**
     * Static so drawing code elsewhere can read the chosen line width. The model entries are
     * strings such as "3 px", not numbers.
     */
    static JComboBox cmbTebal;
    /**
     * Static host for the image windows. Container events on it drive
     * desktopPaneComponentAdded/Removed.
     */
    static JDesktopPane desktopPane;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    /**
     * Public and static: one file chooser shared by every open/save action. Its current directory
     * therefore carries over between dialogs.
     */
    public static JFileChooser jFC;
    static JLabel jLabelPersen;
    static JLabel jLabelResolusi;
    private JLayeredPane jLayeredPane1;
    private JMenu jMenu6;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JMenuItem jMenuItem3;


    /**
     * Builds and wires every component, then lays out the frame and packs it. Like all Swing work,
     * it must run on the event dispatch thread. Each run creates fresh components and rebinds the
     * static fields to them. Order matters: components are constructed first, then configured and
     * given listeners, then the menu bar is set, and pack() comes last so the size accounts for
     * everything.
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
        // Created once here and reused for every file dialog of this frame.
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
        jButton2 = new JButton();
        jButton3 = new JButton();
        jToolBar8 = new JToolBar();
        tbFill1 = new JToggleButton();
        tbFill2 = new JToggleButton();
        tbFill3 = new JToggleButton();
        menuBar = new JMenuBar();
        MenuFile = new JMenu();
        MenuBaru = new JMenuItem();
        jMenu6 = new JMenu();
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
        this.jMenuItem3 = new javax.swing.JMenuItem();
        this.jMenuItem4 = new javax.swing.JMenuItem();
        this.jSeparator3 = new javax.swing.JPopupMenu.Separator();
        this.jMenuItem1 = new javax.swing.JMenuItem();
        this.jMenuItem2 = new javax.swing.JMenuItem();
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
        jMenuItem5 = new JMenuItem();
        jMenuItem6 = new JMenuItem();
        jSeparator17 = new JPopupMenu.Separator();
        jMenuItem7 = new JMenuItem();
        jSeparator18 = new JPopupMenu.Separator();
        aboutMenuItem = new JMenuItem();

        // For this popup and the three below, dismissing the popup without a choice fires
        // popupMenuCanceled and then popupMenuWillBecomeInvisible. Both handlers must therefore
        // cope with running back to back for a single dismissal.
        PMenuBuka.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
                PMenuBukaPopupMenuCanceled(evt);
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
                PMenuBukaPopupMenuWillBecomeInvisible(evt);
            }

            // Left empty: nothing has to happen before the popup appears.
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent evt) {
            }
        });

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

        // getResource returns null if the icon is not on the classpath. ImageIcon then fails with
        // a NullPointerException and the whole window build aborts. Every icon path in this method
        // carries the same requirement. The leading slash makes the path absolute from the
        // classpath root, not relative to the package.
        MenuSeleksiK.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/seleksiM.png")));
        // The bundle must be loaded before the first getString call on the next line. getBundle
        // throws MissingResourceException if no "cp/cp" bundle exists for any locale. getString
        // throws the same if a key is absent, so every key used below must exist in each
        // translation.
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        MenuSeleksiK.setText(bundle.getString("SELEKSI"));
        MenuSeleksiK.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSeleksiKActionPerformed(evt);
            }
        });
        // Items appear in the popup in the order they are added.
        PMenuSeleksi.add(MenuSeleksiK);

        MenuSeleksiO.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/seleksi2M.png")));
        MenuSeleksiO.setText(bundle.getString("SELEKSIOVAL"));
        MenuSeleksiO.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuSeleksiOActionPerformed(evt);
            }
        });
        PMenuSeleksi.add(MenuSeleksiO);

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

        // The window's close button does nothing by itself. formWindowClosing decides whether and
        // how the frame goes away. Changing this to DISPOSE or EXIT would close the window before
        // that handler can act.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("CrypPic");
        // The wheel listener sits on the frame itself. It only sees wheel events that no child
        // component with its own wheel listener consumed first.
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
        // Frame-level motion events only arrive where no child component covers the pointer.
        // Motion over the images is handled by the desktop pane listener below.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseMoved(java.awt.event.MouseEvent evt) {
                formMouseMoved(evt);
            }
        });

        // Lets the pane generate synthetic drag events when the mouse is dragged past its edge.
        desktopPane.setAutoscrolls(true);
        desktopPane.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseMoved(java.awt.event.MouseEvent evt) {
                desktopPaneMouseMoved(evt);
            }
        });
        // Fires once for each direct child added to or removed from the desktop pane, which
        // includes every image window opened or closed.
        desktopPane.addContainerListener(new java.awt.event.ContainerAdapter() {

            public void componentAdded(java.awt.event.ContainerEvent evt) {
                desktopPaneComponentAdded(evt);
            }

            public void componentRemoved(java.awt.event.ContainerEvent evt) {
                desktopPaneComponentRemoved(evt);
            }
        });

        // jButton7, jButton8 and jButton9 are used as permanently disabled status-row icons, not
        // as clickable buttons. The borders, rollover and focus are all turned off so they look
        // like plain pictures.
        jButton7.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/size.png")));
        jButton7.setBorder(null);
        jButton7.setBorderPainted(false);
        jButton7.setContentAreaFilled(false);
        // The disabled icon is set to the same image so the disabled button shows the picture in
        // full colour. Without it, Swing would paint a greyed-out version.
        jButton7.setDisabledIcon(new ImageIcon(getClass().getResource("/cp/Icon/size.png")));
        jButton7.setEnabled(false);
        jButton7.setFocusPainted(false);
        jButton7.setFocusable(false);
        jButton7.setRolloverEnabled(false);

        // Seven snap positions, 1 to 7. Tick spacing of 1 with snapping means the value is always
        // a whole step.
        jSlider1.setMajorTickSpacing(1);
        jSlider1.setMaximum(7);
        jSlider1.setMinimum(1);
        jSlider1.setMinorTickSpacing(1);
        jSlider1.setSnapToTicks(true);
        jSlider1.setToolTipText(bundle.getString("SKALATAMPILAN"));
        // 4 is the middle of the 1–7 range. The value is set before the change listener is
        // attached, so this initial value does not trigger jSlider1StateChanged.
        jSlider1.setValue(4);
        // The zoom slider and both zoom buttons start disabled. Something else must enable them
        // once an image is shown.
        jSlider1.setEnabled(false);
        // The layout below pins the slider's width at 88, so only the 17-pixel height of this
        // preferred size takes effect.
        jSlider1.setPreferredSize(new java.awt.Dimension(200, 17));
        jSlider1.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSlider1StateChanged(evt);
            }
        });

        jLabelPersen.setHorizontalAlignment(SwingConstants.RIGHT);
        // A single space rather than empty text. An empty label has no text height, so the status
        // row would collapse until the first real value is shown. The same applies to the other
        // status labels.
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
        // 17 by 17 matches the height the status row allots to these buttons in the vertical
        // layout.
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

        // Space keeps the label's height; see jLabelPersen.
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

        // The toolbar is fixed in place, so the GroupLayout below always controls its position.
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
        // Toolbar buttons appear left to right in the order they are added. The separators added
        // between them split the toolbar into groups.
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
        // Pressing fires mousePressed before actionPerformed, which only follows on release inside
        // the button. The two handlers see the press in that order.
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

        btnSimpan.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/SavePic.png")));
        btnSimpan.setToolTipText(bundle.getString("SIMPAN"));
        // All image-dependent toolbar buttons from here on start disabled until an image is
        // available.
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

        // One-pixel empty inset around the vertical tool column.
        jToolBar10.setBorder(new javax.swing.border.EmptyBorder(new java.awt.Insets(1, 1, 1, 1)));
        jToolBar10.setFloatable(false);
        // 1 is SwingConstants.VERTICAL, so the tools stack top to bottom.
        jToolBar10.setOrientation(1);
        jToolBar10.setRollover(true);

        tbSeleksi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/seleksi.png")));
        tbSeleksi.setToolTipText(bundle.getString("SELEKSI"));
        tbSeleksi.setEnabled(false);
        tbSeleksi.setFocusable(false);
        tbSeleksi.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        tbSeleksi.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // The toggles that have a companion popup (selection, rectangle, line, oval) get a
        // mousePressed listener in addition to the action listener. The press arrives before the
        // toggle's action on release.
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
        jToolBar6.setOrientation(1);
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

        // Index i of the list holds the label for (i + 1) pixels. For example, index 0 is "1 px"
        // and index 14 is "15 px". The items are display strings, so any code reading the width
        // has to map the index or parse the text.
        cmbTebal.setModel(new DefaultComboBoxModel<String>(new String[]{"1 px", "2 px", "3 px", "4 px", "5 px", "6 px", "7 px", "8 px", "9 px", "10 px", "11 px", "12 px", "13 px", "14 px", "15 px"}));
        cmbTebal.setToolTipText(bundle.getString("KETEBALANGARIS"));
        // Custom renderer for the width list. It is set before the listener so no handler sees
        // renderer setup.
        ListCellRenderer renderer = new ComplexCellRenderer();
        cmbTebal.setRenderer(renderer);
        // The listener is attached after the model is set, so filling the model does not reach
        // cmbTebalActionPerformed.
        cmbTebal.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbTebalActionPerformed(evt);
            }
        });

        // A no-argument JSlider runs from 0 to 100. That gives major ticks at 0, 50 and 100 and
        // minor ticks every 25.
        jsO.setMajorTickSpacing(50);
        jsO.setMinorTickSpacing(25);
        jsO.setPaintTicks(true);
        jsO.setToolTipText(bundle.getString("OPOSITAS"));
        // Starts at the top of the 0–100 range. It is set before the change listener is added, so
        // the initial value fires no jsOStateChanged.
        jsO.setValue(100);
        // mousePressed on the slider arrives before the stateChanged events produced by the drag.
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

        // This pane holds the colour swatches and the two swap buttons. It positions them only by
        // their setBounds calls, not by a layout manager.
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

        // The foreground swatch starts black and the background swatch (below) starts white.
        PFore.setBackground(new java.awt.Color(0, 0, 0));
        PFore.setBorder(BorderFactory.createEtchedBorder());
        PFore.setToolTipText(bundle.getString("WARNADEPAN"));
        PFore.setFocusable(false);
        // Inside the layered pane only setBounds counts. This minimum size and the 44-pixel inner
        // layout do not change the 40 by 40 box the swatch occupies.
        PFore.setMinimumSize(new java.awt.Dimension(48, 48));
        PFore.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                PForeMouseClicked(evt);
            }
        });

        // An empty layout that only gives the swatch a preferred size. The swatch has no child
        // components.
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

        // Without explicit bounds the swatch would have zero size inside the layered pane and
        // never be painted.
        PFore.setBounds(10, 10, 40, 40);
        // MODAL_LAYER sits above DEFAULT_LAYER. The foreground swatch is therefore painted over
        // the background swatch where the two overlap.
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

        // Offset by 10 from the foreground swatch (10,10 to 50,50 against 20,20 to 60,60). The two
        // overlap in the square from 20,20 to 50,50, and only the lower-right L of this swatch
        // stays visible.
        PBack.setBounds(20, 20, 40, 40);
        jLayeredPane1.add(PBack, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jButton2.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/switch2.png")));
        jButton2.setToolTipText(bundle.getString("STANDARWARNADEPANDANWARNALATAR"));
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setMinimumSize(new java.awt.Dimension(12, 12));
        jButton2.setPreferredSize(new java.awt.Dimension(12, 12));
        jButton2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        // Bottom-left corner, below the overlapping swatches (x 0 to 20, y 50 to 70).
        jButton2.setBounds(0, 50, 20, 20);
        jLayeredPane1.add(jButton2, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jButton3.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/switch.png")));
        jButton3.setToolTipText(bundle.getString("TUKARWARNADEPANDENGANWARNALATAR"));
        jButton3.setContentAreaFilled(false);
        jButton3.setMinimumSize(new java.awt.Dimension(12, 12));
        jButton3.setPreferredSize(new java.awt.Dimension(12, 12));
        jButton3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        // Top-right corner, beside the swatches (x 50 to 70, y 0 to 20).
        jButton3.setBounds(50, 0, 20, 20);
        jLayeredPane1.add(jButton3, javax.swing.JLayeredPane.DEFAULT_LAYER);

        jToolBar8.setFloatable(false);
        jToolBar8.setRollover(true);
        jToolBar8.setBorderPainted(false);

        tbFill1.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/fill1.png")));
        // The first fill mode starts selected. The three fill toggles share no ButtonGroup in this
        // code, so selecting one does not by itself deselect the others.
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

        // Left tool panel. The two vertical tool columns sit side by side. Below them, the width
        // box, opacity slider, colour swatches and fill toolbar share one column width. The
        // opacity slider is fixed at 71 pixels.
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
        // Top to bottom: tool columns, an 18-pixel gap, the width box, opacity slider, swatch area
        // (fixed 69 high), and fill modes. A final gap that can stretch from 0 upward takes any
        // extra height, so the tools stay packed at the top.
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

        // A JMenu's change listener runs whenever its model state changes, for example when the
        // menu is highlighted, opened or closed. It does not run only on clicks, so
        // MenuFileStateChanged runs often.
        MenuFile.setText(bundle.getString("BERKAS"));
        MenuFile.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                MenuFileStateChanged(evt);
            }
        });

        // Accelerators fire while the item is enabled, even if its menu is never opened.
        MenuBaru.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK));
        MenuBaru.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/filenew_1.png")));
        // The "..." is added here rather than taken from the bundle. Translations for these keys
        // should therefore not include their own dots.
        MenuBaru.setText(bundle.getString("BARU") + "...");
        MenuBaru.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBaruActionPerformed(evt);
            }
        });
        MenuFile.add(MenuBaru);

        jMenu6.setText(bundle.getString("BUAT"));

        MenuBaruKlipboard.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK | ActionEvent.SHIFT_MASK));
        MenuBaruKlipboard.setText(bundle.getString("DARIKLIPBOARD"));
        MenuBaruKlipboard.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuBaruKlipboardActionPerformed(evt);
            }
        });
        jMenu6.add(MenuBaruKlipboard);

        MenuTangkapLayar.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/lphoto_1.png")));
        MenuTangkapLayar.setText(bundle.getString("TANGKAPLAYAR") + "...");
        MenuTangkapLayar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuTangkapLayarActionPerformed(evt);
            }
        });
        jMenu6.add(MenuTangkapLayar);

        MenuFile.add(jMenu6);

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
        // Closing starts disabled. It must be enabled when a document is open.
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
        // A null disabled icon lets Swing derive a greyed version from the normal icon when the
        // item is disabled.
        MenuSimpan.setDisabledIcon(null);
        MenuSimpan.setEnabled(false);
        // Change listeners on menu items also fire when the item is armed by hover, not only when
        // it is chosen. The matching handlers here run on every hover.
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
        // The key itself ends in "...", so the dots come from the bundle, unlike the items that
        // append them in code.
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

        // The closing parenthesis on the next line is only a line break inside the call.
        MenuUbah.setText(bundle.getString("UBAH")
    );
        // componentShown fires when the menu component's visibility changes to shown.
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

        // Plain Delete with no modifier. It fires only while this item is enabled.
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

        // Stays enabled from the start, because preferences do not depend on an open image.
        MenuPreperensi.setText(bundle.getString("PREFERENSI") + "...");
        MenuPreperensi.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MenuPreperensiActionPerformed(evt);
            }
        });
        MenuUbah.add(MenuPreperensi);

        menuBar.add(MenuUbah);

        MenuTampil.setText(bundle.getString("TAMPILAN"));

        // VK_ADD and VK_SUBTRACT are the numeric keypad plus and minus keys, pressed without a
        // modifier.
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

        // The six scale items belong to one ButtonGroup, so at most one scale is marked at a time.
        // Their labels state the ratio and percentage, for example 1:2 is 50%.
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

        // A bare "1" key with no modifier selects 1:1 while this item is enabled.
        Menu11.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, 0));
        buttonGroupSkala.add(Menu11);
        // 100% is the starting mark, matching an unscaled view.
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

        // The ruler option starts checked but disabled. It only becomes usable once something
        // enables it.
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

        MenuBahasa.setText(bundle.getString("BAHASA"));

        // One ButtonGroup for the languages, so at most one is checked. No language is selected
        // here; that is left to whatever code handles the current locale.
        buttonGroupBahasa.add(cbMenuArab);
        // These names are fixed text, so they read the same in every language. "India" and
        // "Rumania" below come from the bundle instead.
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

        // F6 encrypts and Alt+F6 decrypts. F8 and Alt+F8 below follow the same pairing for hiding
        // and showing a message.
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
        // The submenu is disabled while its items stay enabled. Enabling this one menu makes all
        // four rotate/flip items reachable.
        MenuRotasi.setEnabled(false);

        this.jMenuItem3.setText(bundle.getString("90SEARAHJAM"));
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        MenuRotasi.add(jMenuItem3);

        // The key contains a space and must match the bundle entry character for character.
        jMenuItem4.setText(bundle.getString("90 BERLAWANARAHJAM"));
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        MenuRotasi.add(jMenuItem4);
        MenuRotasi.add(jSeparator3);

        jMenuItem1.setText(bundle.getString("BALIKVERTIKAL"));
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        MenuRotasi.add(jMenuItem1);

        jMenuItem2.setText(bundle.getString("BALIKHORISONTAL"));
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        MenuRotasi.add(jMenuItem2);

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

        // Added with no items in this method.
        MenuFilter.setText(bundle.getString("FILTER"));
        menuBar.add(MenuFilter);

        // Only two fixed items are added here. The menu is held in a static field so entries can
        // be added from elsewhere.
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

        // Alt+H opens this menu on platforms that use menu mnemonics.
        MenuBantu.setMnemonic('h');
        MenuBantu.setText(bundle.getString("BANTUAN")
    );

        jMenuItem5.setText(bundle.getString("HALAMANWEB"));
        jMenuItem5.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem5ActionPerformed(evt);
            }
        });
        MenuBantu.add(jMenuItem5);

        jMenuItem6.setText(bundle.getString("DONASI"));
        jMenuItem6.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem6ActionPerformed(evt);
            }
        });
        MenuBantu.add(jMenuItem6);
        MenuBantu.add(jSeparator17);

        jMenuItem7.setText(bundle.getString("INFOSISTEM"));
        jMenuItem7.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem7ActionPerformed(evt);
            }
        });
        MenuBantu.add(jMenuItem7);
        MenuBantu.add(jSeparator18);

        aboutMenuItem.setText(bundle.getString("MENGENAICRYPPIC") + "...");
        aboutMenuItem.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aboutMenuItemActionPerformed(evt);
            }
        });
        MenuBantu.add(aboutMenuItem);

        menuBar.add(MenuBantu);

        // The menu bar is installed before pack() so its height is included in the computed frame
        // size.
        setJMenuBar(menuBar);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Three rows across the full width. The toolbar stretches across the top. The status row
        // has fixed-width labels (88 pixels each, 50 for the percentage) and one stretchable gap
        // between the pixel readout and the clipboard icon, which takes all the extra width. The
        // bottom row is the tool panel at its preferred width, then the desktop pane filling the
        // rest, with a container gap on the right.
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
        // The toolbar keeps its preferred height. The desktop pane prefers 453 pixels and grows
        // with the window, and the tool panel stretches alongside it. The status row stays at its
        // preferred height with a 3-pixel gap at the bottom, so resizing the frame only changes
        // the middle band.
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

        // Sizes the frame to the preferred sizes computed from the layouts above. It must come
        // after both layout groups and the menu bar are set.
        pack();
    }
}
