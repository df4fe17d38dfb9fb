package cp;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.colorchooser.AbstractColorChooserPanel;
import javax.swing.event.ChangeEvent;

/**
 * Main window. Its static widgets hold the current tool, colours, opacity and thickness, and are
 * read and set directly by the handlers below.
 */
public class Menu extends JFrame implements DropTargetListener
{
    //declaration paintprogram dan variable local pada Menu
    private int w, h;
    /**
     * The last tool code written to c.p.tipe by this frame. tbSeleksi uses 1 and 15, tbPensil 2,
     * tbPenghapus 3, tbGaris 4, 11 and 12, tbKotak 5 and 14, tbCrop 7, and tbTeks 8.
     */
    private int tipe=0;
    private JPopupMenu PMenuKotak;
    private JPopupMenu PMenuSeleksi;
    private JPopupMenu PMenuGaris;
    /**
     * Records which variant each split tool uses: bSeleksi is true for 1 and false for 15, bGaris
     * is 1, 2 or 3 for 4, 11 or 12, and bKotak is 1 or 2 for 5 or 14.
     */
    Boolean bSeleksi=true;
    Byte bGaris=1,bKotak=1;
    Point po;
    private JMenuItem MenuCetak;
    private JMenuItem MenuDekripsi;
    private JMenuItem MenuEnkripsi;
    private JMenuItem MenuGunting;
    private JMenuItem MenuHapus;
    static JMenuItem MenuRedo;
    private JMenuItem MenuSalin;
    static JMenuItem MenuSimpan;
    private JMenuItem MenuTempel;
    static JMenuItem MenuUndo;
    /**
     * The background colours of PFore and PBack are the current foreground and background drawing
     * colours.
     */
    static JPanel PBack;
    static JPanel PFore;
    private JButton btnCetak;
    private JButton btnDekripsi;
    private JButton btnEnkripsi;
    private JButton btnGunting;
    private JButton btnHapus;
    private JButton btnRedo;
    private JButton btnSalin;
    static JButton btnSimpan;
    private JButton btnTempel;
    private JButton btnUndo;
    static JComboBox cmbTebal;
    static JDesktopPane desktopPane;
    static JSlider jSlider1,jsO;
    static JToggleButton tbCrop;
    static JToggleButton tbFill1;
    static JToggleButton tbFill2;
    static JToggleButton tbFill3;
    static JToggleButton tbGaris;
    static JToggleButton tbKotak;
    static JToggleButton tbOval;
    static JToggleButton tbPenghapus;
    static JToggleButton tbPensil;
    static JToggleButton tbSeleksi;
    static JToggleButton tbTeks;
    
    /**
     * Pastes into the selected internal frame, which must exist and be a Citra. An image flavor is
     * checked before a string flavor.
     */
    private void MenuTempelActionPerformed(ActionEvent evt) {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        clipboard.getContents(this);
        Transferable clipboardContent = clipboard.getContents(this);        
        if ((clipboardContent!=null && 
                clipboardContent.isDataFlavorSupported(DataFlavor.imageFlavor)) || (clipboardContent!=null && clipboardContent.isDataFlavorSupported(DataFlavor.stringFlavor))) 
        {
            //menempelkan klip sebelumnya ke citra
            Citra c=(Citra)desktopPane.getSelectedFrame();
            // Must run before anything is drawn onto img below.
            c.p.Undoq();
            // A paste that is still floating (selection and klip both set) is first drawn into img
            // at the selection, scaled to the selection size, so the new clipboard content does
            // not discard it.
            if (c.p.selection!=null && c.p.klip!=null)
            {
                w = c.p.klip.getWidth();
                h = c.p.klip.getHeight();
                Graphics2D g2d = (Graphics2D) c.p.img.getGraphics();
                g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BICUBIC);         
                // The 0..100 slider becomes an alpha of 0.0..1.0, so 75 gives 0.75. The float
                // casts keep integer division from turning every value below 100 into 0.
                float op=(float)jsO.getValue()/(float)100;
                AffineTransform.getTranslateInstance(0.0, 0.0);				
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
                    c.p.klip=(BufferedImage) clipboardContent.getTransferData(DataFlavor.imageFlavor);
                    w=c.p.klip.getWidth();
                    h=c.p.klip.getHeight();
                }
                else
                {  
                    String s = (String)clipboardContent.getTransferData(DataFlavor.stringFlavor);
                    // A text clipboard holds one record of newline-separated fields in this order:
                    // tipe, Awal.x, Awal.y, Akhir.x, Akhir.y, thickness index, opacity, foreground
                    // RGB, background RGB and fill mode, with extra fields for some types. Every
                    // field read this way must be followed by a newline.
                    int pos=s.indexOf("\n");
                    String dts=s.substring(0, pos);
                    c.p.tipe=Integer.valueOf(dts);
                    Diseleksi();
                    // Each shape type selects the toolbar toggle that draws it: 5 and 14 select
                    // tbKotak, 6 and 13 select tbOval, 8 selects tbTeks, and 4, 11 and 12 select
                    // tbGaris. Any other type shows the warning and returns, but c.p.tipe has
                    // already been overwritten and Diseleksi has already run.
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
                    // substring(pos) keeps the leading newline and trim() removes it. For example,
                    // "5\n10\n20..." gives dts "5" and leaves "10\n20...".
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
                    // This field is the combo index, not a thickness value.
                    cmbTebal.setSelectedIndex(Integer.valueOf(dts)); 
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);                    
                    jsO.setValue(Integer.valueOf(dts));          
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);   
                    // Color(int) reads only the low 24 RGB bits, so the restored colour is always
                    // opaque.
                    PFore.setBackground(new Color(Integer.valueOf(dts)));
                    s=s.substring(pos,s.length()).trim();
                    pos=s.indexOf("\n");
                    dts=s.substring(0, pos);   
                    PBack.setBackground(new Color(Integer.valueOf(dts)));                    
                    s=s.substring(pos,s.length()).trim();                    
                    switch(s)
                    {
                        case "0"://outline                            
                            tbFill1.setSelected(true);
                            break;
                        case "1"://fill
                            tbFill2.setSelected(true);
                            break;
                        case "3"://fill dan border
                            tbFill3.setSelected(true);
                    }                    
                    if(c.p.tipe==8)
                    {
                        pos=s.indexOf("\n");
                        dts=s.substring(0, pos);
                        c.p.txt=dts;
                    }
                    else if(c.p.tipe==11)
                    {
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
                    // The size spans both endpoints plus half the thickness index, using integer
                    // division. Awal (10,20), Akhir (110,70) and index 5 give w=102 and h=52.
                    w=c.p.Akhir.x-c.p.Awal.x+cmbTebal.getSelectedIndex()/2;
                    h=c.p.Akhir.y-c.p.Awal.y+cmbTebal.getSelectedIndex()/2;
                }
                // Both branches leave a w by h selection anchored at the top-left corner of the
                // image.
                c.p.selection=new Rectangle(0,0);
                c.p.selection.setBounds(0,0,w,h);
                c.p.awal=false;
                c.p.drag=true;
            }catch (UnsupportedFlavorException ex) {
                 Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
             Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
                // This also runs after a caught flavor or IO exception, so the panel is still
                // marked and repainted.
                c.p.ubah=true;
            c.p.repaint();
            return;
            }
        // Reached only when the clipboard is empty or holds neither an image nor a string.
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
     * The preset handlers set fixed slider values inside the 1..7 range that the step handlers
     * keep.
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
     * Steps up by one but never past 7.
     */
    private void MenuBesarActionPerformed(ActionEvent evt) {
        int p=jSlider1.getValue();
        if (p<7)
            p++;
        jSlider1.setValue(p);
    }

    /**
     * Steps down by one but never below 1.
     */
    private void MenuKecilActionPerformed(ActionEvent evt) {
        int p=jSlider1.getValue();
        if (p>1)
            p--;
        jSlider1.setValue(p);
    }

    /**
     * Ctrl plus wheel steps jSlider1 by the wheel rotation, and the result is clamped to 1..7. A
     * value of 7 with rotation +3 gives 10, which becomes 7.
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
     * The selection is cleared before undo and after redo. Both handlers then read the enable
     * state of the menu items and buttons back from c.p.um.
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
     * When both coordinates of po exceed 18, this opens the variant popup. Otherwise it applies
     * the variant whose name matches the button's current tooltip.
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
            if(tbSeleksi.getToolTipText().equals(bundle.getString("SELEKSI")))
            {
                // The tooltip must equal the bundle text exactly. Any other tooltip falls through
                // to type 15.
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
            // Opacity returns to 100 each time this tool is applied, as it does for tbGaris and
            // tbKotak.
            jsO.setValue(100);
        }
    }

    private void tbPensilActionPerformed(ActionEvent evt) {
        Diseleksi();
        tbPensil.setSelected(true);
        Citra c=(Citra)desktopPane.getSelectedFrame();
        tipe=2;
        c.p.selection=null;
        c.p.klip=null;
        c.p.tipe=tipe;
    }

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
     * Each state listener keeps a toolbar button's enabled flag equal to its menu item's flag.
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
     * A change on the file menu copies the MenuUndo state to btnUndo.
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
            // If the tooltip matches neither line name, the cubic type 12 is used.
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

    private void jLayeredPane1MouseClicked(MouseEvent evt) 
    {
        JColorChooser clr = new JColorChooser();
        AbstractColorChooserPanel[] oldPanels = clr.getChooserPanels();
        // oldPanels is a separate array, so removing panels during the loop does not shift the
        // indexes. Only the panels originally at 0 and 3 stay.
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
        pp.setTextBackground(PBack.getBackground());
        clr.setColor(PFore.getBackground());
        dlg.setVisible(true);
        // Both colours change only when the preview panel reports a selection. Cancelling keeps
        // the current colours.
        if (pp.isSelected()) {
            PBack.setBackground(pp.getTextBackground());
            PFore.setBackground(pp.getTextForeground());
        }
        Citra c=(Citra)desktopPane.getSelectedFrame();
        // Repainting happens only when an image frame is open.
        if (c!=null)
        {
            PFore.setBackground(PFore.getBackground());
            c.p.repaint();
            c.p.revalidate();
        }
    }

    private void PForeMouseClicked(MouseEvent evt) 
    {
        jLayeredPane1MouseClicked(evt);
    }

    /**
     * Clicking either colour swatch opens the same chooser.
     */
    private void PBackMouseClicked(MouseEvent evt) 
    {
        PForeMouseClicked(evt);
    }

    /**
     * Swaps the foreground and background colours.
     */
    private void jButton3ActionPerformed(ActionEvent evt) 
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
     * Restores black on white.
     */
    private void jButton2ActionPerformed(ActionEvent evt) 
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
     * Unlike tbPensil and tbPenghapus, this keeps the current selection and klip.
     */
    private void tbCropActionPerformed(ActionEvent evt) {
        Diseleksi();
        tbCrop.setSelected(true);
        Citra c=(Citra)desktopPane.getSelectedFrame();
        tipe=7;
        c.p.tipe=tipe;
    }

    private void tbTeksActionPerformed(ActionEvent evt) {
        Diseleksi();
        tbTeks.setSelected(true);
        Citra c=(Citra)desktopPane.getSelectedFrame();
        tipe=8;
        c.p.tipe=tipe;
    }

    private void jMenuItem5ActionPerformed(ActionEvent evt) {
        try
        {
            URI uri = new URI("http://www.paint-app.example/");
            Desktop.getDesktop().browse(uri);
        }catch(URISyntaxException | IOException e)
        {
            // A failure to open the browser is only printed to stderr.
            System.err.println(e.getMessage());
        }
    }

    private void MenuBaruActionPerformed(ActionEvent evt)
    {
        GambarBaru dlg=new GambarBaru(this,rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(),dlg.getHeight()));
        dlg.setVisible(rootPaneCheckingEnabled);
        if(dlg.Ok)
        {
            Citra c=BaruCitra();
            // The new canvas is ARGB and filled entirely with the background colour.
            c.p.img=new BufferedImage(dlg.w,dlg.h,BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2d = (Graphics2D) c.p.img.getGraphics();
            g2d.setColor(PBack.getBackground());
            g2d.fillRect(0, 0, dlg.w, dlg.h);
            c.p.ubah=true;
            // The frame is added to the desktop before it is selected. A vetoed selection is only
            // logged and leaves the frame unselected.
            desktopPane.add(c,JLayeredPane.DEFAULT_LAYER);
            try 
            {                
                c.setSelected(true);
            } catch (PropertyVetoException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
        }        
    }
}
