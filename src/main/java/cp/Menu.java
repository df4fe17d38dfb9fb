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

public class Menu extends JFrame implements DropTargetListener{

    private JMenu MenuAntarmuka;
    private JMenu MenuFilter;
    private JButton btnRedo;
    private JButton btnUndo;
    private ButtonGroup buttonGroupAntarmuka;
    private JRadioButtonMenuItem cbMenuArab;
    private JRadioButtonMenuItem cbMenuIndia;
    private JRadioButtonMenuItem cbMenuIndo;
    private JRadioButtonMenuItem cbMenuInggris;
    private JRadioButtonMenuItem cbMenuJepang;
    private JRadioButtonMenuItem cbMenuJerman;
    private JRadioButtonMenuItem cbMenuRumania;
    static JDesktopPane desktopPane;
    
    ArrayList<String> l1=new ArrayList<String>();
    ArrayList<String> l2=new ArrayList<String>();
    
    static ArrayList<String> lf=new ArrayList<String>();
    static JMenuItem MenuRedo;    
    static JMenuItem MenuUndo;

    private byte[][] Kunci = new byte[16][16];
    private byte[][] v;
    private byte[] r;
    private byte[] b;
    private byte[] g;
    private byte[] a;
    private int w;
    private int h;
    private int n;
    private int posjo;
    private int tipe = 0;
    boolean bjo = false;
    DropTarget dt;
    boolean bProxy;
    String sHTTP;
    int iPort;
    
    static DlgTeks dlgtesk;
    static DlgArc dlgarc;
    boolean btl = false;
    
    private static Preferences pr = Preferences.userRoot();
    private static Preferences prq = pr.node("com.gonjovi.cryppic");
    
    public Menu() {
        this.bProxy = prq.getBoolean("proxy", false);
        // The stored key is spelled "hhtp"; changing the string would lose the saved value.
        this.sHTTP = prq.get("hhtp", "");
        this.iPort = prq.getInt("port", 8080);

        // initFilter and the loop below add to MenuFilter, MenuAntarmuka and buttonGroupAntarmuka,
        // so these must be set by this point.
        initComponents();

        try {
            initFilter();
        } catch (MalformedURLException ex) {
            Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // The frame listens for its own drops.
        this.dt = new DropTarget(this,this);
        Toolkit tool=Toolkit.getDefaultToolkit();        
        Dimension dScreen=tool.getScreenSize();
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
        int x = prq.getInt("x", -1);
        int y = prq.getInt("y", -1);
        // -1 for both coordinates means no saved position, so the frame is centred; with a
        // 1920-wide screen and an 800-wide frame, x is 560.
        if (x == -1 && y == -1) {
            x = (dScreen.width - getWidth()) / 2;
            y = (dScreen.height - getHeight()) / 2;
        }

        setLocation(x, y);
        // Both dialogs open at the frame's position.
        this.dlgtesk=new DlgTeks(null,true);
        dlgtesk.setLocation(x, y);
        this.dlgarc=new DlgArc(null,true);
        dlgarc.setLocation(x, y);
        // One radio item is made per look-and-feel name in lf, and the button group keeps only one
        // selected.
        for(int i=0;i<lf.size();i++){            
            JRadioButtonMenuItem item = new JRadioButtonMenuItem(new AbstractAction(lf.get(i))
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {  
                    try {
                    for(UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {                    
                        // The item is matched against the display name of the installed
                        // look-and-feels, not the class name.
                        if(e.getActionCommand().toString().equals(info.getName())){
                            javax.swing.UIManager.setLookAndFeel(info.getClassName());
                            SwingUtilities.updateComponentTreeUI(Menu.this);                         
                            // GTK+ is applied but never saved, so the next start uses the
                            // previously saved choice or Nimbus.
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
            buttonGroupAntarmuka.add(item);
            MenuAntarmuka.add(item);
        }
        // Nimbus is the default when no look-and-feel has been saved.
        UpdateMenu(prq.get("looknfeel", "Nimbus"));
        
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
        // The policy is installed before the security manager so that the manager's permission
        // checks consult PluginPolicy from the start, including checks on plugin code.
        Policy.setPolicy(new PluginPolicy());
            System.setSecurityManager(new SecurityManager());
            // The Plugins folder is resolved against the working directory, not the program's
            // location.
            File fdir=new File(".");
            String s=fdir.getAbsolutePath();
            s=s+"/Plugins/";
            fdir=new File(s);
              if (fdir.exists()){
                FilenameFilter select= new FileListFilter(null, "jar");
                File[] contents = fdir.listFiles(select);             
                // listFiles returns null if the folder cannot be read, and then no filters are
                // added.
                if (contents != null) {
                    boolean ok=false;                    
                    for (File file : contents) {
                        if (file.exists()) {                             
                            try {
                                ClassLoader unauthorizedLoader = URLClassLoader.newInstance(new URL[] {file.toURI().toURL()});                                   
                                // Dropping the last four characters strips ".jar", so "Blur.jar"
                                // loads class plugins.cryppic.Blur; the jar name must match the
                                // class name exactly.
                                String filtername=file.getName().substring(0, file.getName().length()-4);
                                // A ClassNotFoundException here is not caught in the loop, so it
                                // leaves initFilter and no later jars are loaded.
                                Object obj = unauthorizedLoader.loadClass("plugins.cryppic."+filtername).newInstance();
                                FilterCitra fc=(FilterCitra)obj;                                                                         
                                // l1 and l2 are parallel lists: index i holds a jar path and the
                                // filter name shown on its menu item.
                                l1.add(file.getAbsolutePath());
                                l2.add(fc.filterName);
                                s=fc.filterName;
                                MenuFilter.add(new JMenuItem(new AbstractAction(s){
                                 @Override
                                 public void actionPerformed(ActionEvent e){
                                  
                                    try {
                                        File f=null;
                                        // The clicked item is matched by its text against l2, and
                                        // only the first match runs, so two plugins with the same
                                        // filterName both run the first one's jar.
                                        for(int i=0;i<l1.size();i++){
                                            if (e.getActionCommand().toString().equals(l2.get(i))){
                                                f=new File(l1.get(i));
                                                if (f.exists()){                                            
                                                // Each click loads the class through a new loader,
                                                // so every run gets a fresh plugin instance.
                                                ClassLoader unauthorizedLoader = URLClassLoader.newInstance(new URL[] {f.toURI().toURL()});                                        
                                                String filtername=f.getName().substring(0, f.getName().length()-4);
                                                Object obj = unauthorizedLoader.loadClass("plugins.cryppic."+filtername).newInstance();
                                                FilterCitra fc=(FilterCitra)obj;
                                                Citra c=(Citra) desktopPane.getSelectedFrame();
                                                // The undo point is taken before the filter runs and
                                                // is removed again if the filter reports no change.
                                                c.p.setUndoPoint();
                                                // A null or empty selection means the whole image is
                                                // filtered; otherwise only the clipped region is.
                                                if ((c.p.selection==null)||(c.p.selection.isEmpty())){
                                                    fc.isKlip=false;
                                                    fc.image=c.p.img;                                            
                                                }
                                                else{
                                                    fc.image=c.p.klip;
                                                    fc.isKlip=true;
                                                }
                                                fc.run();  
                                               
                                                // Only isChange decides whether the result is
                                                // written back and recorded as an undoable edit.
                                                if (fc.isChange){                                               
                                                    if ((c.p.selection==null)||(c.p.selection.isEmpty()))
                                                        c.p.img=fc.image;
                                                    else{
                                                        c.p.klip=fc.image;
                                                        c.p.drag=true;
                                                    }
                                                    c.p.um.undoableEditHappened(new UndoableEditEvent(c.p, new URCitra()));
                                                     // After a new edit, the undo and redo menu items and
                                                     // buttons are refreshed from the same undo manager.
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
                            } 
                    }
                 }
                    // At startup, filter items are enabled only when at least one internal frame
                    // is open.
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
}
