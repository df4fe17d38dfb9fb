package cp;

import java.awt.AWTException;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Shape;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.awt.image.WritableRaster;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.ChangeEvent;

public class Menu extends javax.swing.JFrame implements java.awt.dnd.DropTargetListener  {
    private int w, h;    private int tipe=0;
  /**
   * Opens bis in a new frame marked as changed. A null s gives an empty path and the default
   * title.
   */
  private  void CitraBaruBI(BufferedImage bis, String s) {
        Citra c = BaruCitra();
        c.p.img = bis;
        c.p.ubah = true;
        if (s == null) {
            c.path = "";
        } else {
            c.path = s;
            // The title is the part after the last "/", so "a/b/c.png" becomes "c.png". With no
            // "/", -1 + 1 = 0 keeps the whole string.
            int ns = s.lastIndexOf("/");
            ns += 1;
            s = s.substring(ns, s.length());
            c.setTitle(s);
        }
        desktopPane.add(c, JLayeredPane.DEFAULT_LAYER);
        setVisible(true);
        try {
            // If selection is vetoed, the veto is logged and the new frame stays unselected.
            c.setSelected(true);
        } catch (java.beans.PropertyVetoException ex) {
            Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
        }
    }   
    /**
     * The main frame is hidden for dlg.detik seconds so it stays out of the capture. For example,
     * detik=3 sleeps 3000 ms.
     */
    private void MenuTangkapLayarActionPerformed(java.awt.event.ActionEvent evt) {
        TangkapLyrDlg dlg = new TangkapLyrDlg(this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));
        dlg.setVisible(true);
        if (dlg.Ok) {

            try {
                this.setVisible(false);
                Thread.sleep(1000 * dlg.detik);
                
                Robot robot = new Robot();
                if (dlg.fullscreen) {
                    // CitraBaruBI calls setVisible(true), which shows the hidden main frame again.
                    CitraBaruBI(robot.createScreenCapture(new Rectangle(java.awt.Toolkit.getDefaultToolkit().getScreenSize())),null);
                } else {
            // Alt+PrintScreen puts the active window on the clipboard
            robot.keyPress(KeyEvent.VK_ALT);
            // Keys are released in reverse order of pressing so Alt stays held while PrintScreen
            // is pressed.
            robot.keyPress(KeyEvent.VK_PRINTSCREEN);
            robot.keyRelease(KeyEvent.VK_PRINTSCREEN);
            robot.keyRelease(KeyEvent.VK_ALT);
            this.setVisible(true);
                    MenuBaruKlipboardActionPerformed(evt);
                                    
                }
            } catch (InterruptedException | AWTException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        dlg.dispose();
    }                                                 
    private void MenuTempelBaruActionPerformed(ActionEvent evt) {
        MenuBaruKlipboardActionPerformed(evt);
    }
    /**
     * Maps z 1..7 to a ratio of 0.25, 0.5, 0.75, 1, 2, 4 or 8. Any other z leaves r at 0. Needs a
     * selected frame, because getSelectedFrame returns null when none is selected.
     */
    void Zoom(int z) {
        java.awt.Toolkit.getDefaultToolkit().getSystemClipboard();
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.img.getWidth();
        c.p.img.getHeight();
        c.p.sk = z;
        // All zoom items are cleared first so that at most one ends up selected below.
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

    private void jSlider1StateChanged(ChangeEvent evt) {
        // The slider value goes straight to Zoom, so only values 1..7 give a non-zero ratio.
        Zoom(jSlider1.getValue());
    }                                   

    private void jButton1ActionPerformed(ActionEvent evt) {
        MenuTangkapLayarActionPerformed(evt);
    }                                        

    /**
     * The base size is the floating clip's size when a selection exists, otherwise the whole
     * image's. Undoq runs before any pixel is changed.
     */
    private void MenuUkuranCitraActionPerformed(java.awt.event.ActionEvent evt) {
        UbahSkalaDlg dlg = new UbahSkalaDlg(this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));
        java.awt.Toolkit.getDefaultToolkit().getSystemClipboard();
        Citra c = (Citra) desktopPane.getSelectedFrame();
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
            c.p.Undoq();
            if (dlg.persen) {
                if (c.p.selection != null && !c.p.selection.isEmpty()) {
                    Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
                    g2.setColor(PBack.getBackground());
                    // w and h still hold the clip's size from before resizing, so exactly the old
                    // clip area is cleared to the background colour.
                    g2.fillRect(c.p.selection.x, c.p.selection.y, w, h);

                    // Integer math multiplies before dividing to keep precision. For example,
                    // w=250 and ip=30 gives 7500/100 = 75.
                    c.p.klip = resize(c.p.klip, dlg.ip * w / 100, dlg.ip * h / 100);
                    c.p.awal = false;
                    c.p.drag = true;
                    // The selection bounds are reset to follow the resized clip.
                    c.p.selection.setBounds((int) (c.p.selection.x), (int) (c.p.selection.y), c.p.klip.getWidth(), c.p.klip.getHeight());
                    
                } else {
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
                    c.p.selection.setBounds((int) (c.p.selection.x), (int) (c.p.selection.y), c.p.klip.getWidth(), c.p.klip.getHeight());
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

    private void jMenuItem4ActionPerformed(ActionEvent evt) {
        java.awt.Toolkit.getDefaultToolkit().getSystemClipboard();
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.Undoq();
        if (c.p.selection != null && !c.p.selection.isEmpty()) {
            Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
            g2.fillRect(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
            // The selection bounds then follow the returned clip's dimensions.
            c.p.klip = Flip90Image(c.p.klip, false);
            c.p.selection.setBounds((int) (c.p.selection.x), (int) (c.p.selection.y), c.p.klip.getWidth(), c.p.klip.getHeight());
            c.p.drag = true;
        } else {
            c.p.img = Flip90Image(c.p.img, false);
        }
        c.p.repaint();

    }                                           

    /**
     * For the shape tools in the list, deleting stores no undo step and leaves pixels untouched:
     * Awal is cleared and anchor moves to Akhir. Other tools fill the selection with the
     * background colour. Without a selection nothing happens.
     */
    private void MenuHapusActionPerformed(java.awt.event.ActionEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        
        if (c.p.selection != null && !c.p.selection.isEmpty()) {
          if (tipe==4||tipe==5||tipe==6||tipe==8||tipe==14 ||tipe==11||tipe==12||tipe==13) {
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
     * Switches to the selection tool (tipe 1) and selects the whole image. Copying through
     * getRGB/setRGB gives klip its own pixels. A 1000x1000 image needs a 1,000,000-int buffer.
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
        c.p.awal = true;
        int[] pixels = c.p.img.getRGB(0, 0, w, h, null, 0, w);
        c.p.klip = new BufferedImage(w, h, c.p.img.getType());
        c.p.klip.setRGB(0, 0, w, h, pixels, 0, w);
        c.p.repaint();

    }                                             

    /**
     * Rectangle (1) and oval (15) selections put klip on the clipboard as an image, then clear the
     * area with the background colour. The shape types listed below put a text description
     * instead.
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
                c.p.selection = null;
                c.p.klip = null;
                c.p.repaint();
            } else if (c.p.tipe == 5 || c.p.tipe == 8 || c.p.tipe == 6 || c.p.tipe == 4 || c.p.tipe == 14 ||c.p.tipe==13||c.p.tipe==11||c.p.tipe==12) {
                // shapes are cut as a text description of their parameters
                int isi = 0;
                if (tbFill2.isSelected()) {
                    // Fill mode is 0 when neither toggle is on. tbFill2 takes precedence when both
                    // are selected.
                    isi = 1;
                } else if (tbFill3.isSelected()) {
                    isi = 2;
                }
                // The text has one value per line: type, two corner points, thickness index, jsO
                // value, foreground RGB, background RGB, fill mode. Extra lines follow for text
                // and control or arc values.
                stext = String.valueOf(c.p.tipe);
                if (tipe == 4 || tipe==11||tipe==12) {
                    stext += "\n" + String.valueOf(c.p.Awal.x)  + "\n" + String.valueOf(c.p.Awal.y) + 
                        "\n" + String.valueOf(c.p.Akhir.x) + "\n" + String.valueOf(c.p.Akhir.y);
                } else {
                    // The second point is the far corner. For example, x=10, y=20, w=30, h=40
                    // gives the lines 10, 20, 40, 60.
                    stext += "\n" + String.valueOf(c.p.selection.x) + "\n" + String.valueOf(c.p.selection.y) + "\n" + String.valueOf(c.p.selection.x + c.p.selection.width) + "\n" + String.valueOf(c.p.selection.y + c.p.selection.height);
                }
                stext += "\n"+String.valueOf(cmbTebal.getSelectedIndex()) + "\n" + String.valueOf(jsO.getValue()) + "\n" + String.valueOf(PFore.getBackground().getRGB()) + "\n" + String.valueOf(PBack.getBackground().getRGB()) + "\n" + String.valueOf(isi);
                if (tipe == 8) {
                    stext +=  "\n" + c.p.txt;
                }
                else if(tipe==11){
                        stext+="\n"+String.valueOf(c.p.ctrl1.x)
                       +"\n"+ String.valueOf(c.p.ctrl1.y);
                }
                 else if(tipe==12){
                        stext+="\n"+String.valueOf(c.p.ctrl1.x)
                       +"\n"+ String.valueOf(c.p.ctrl1.y)
                       + "\n"+String.valueOf(c.p.ctrl2.x)
                       +"\n"+ String.valueOf(c.p.ctrl2.y);
                }
                else if(tipe==13){
                    stext+="\n"+String.valueOf(c.p.sarc1)
                    +"\n"+String.valueOf(c.p.sarc2)
                    +"\n"+String.valueOf(c.p.iarc);
                }

                StringSelection data = new StringSelection(stext);
                clipboard = java.awt.Toolkit.getDefaultToolkit().getSystemClipboard();
                clipboard.setContents(data, data);

                c.p.selection = null;
                c.p.Awal = null;
                c.p.repaint();
                c.p.revalidate();
            }
        }
    }                                         

    private void MenuKecoklatanActionPerformed(java.awt.event.ActionEvent evt) {                                               
        FColor(2);
    }                                              

    /**
     * Only for the ABGR, int ARGB and indexed types, image is overwritten in place with bi's
     * pixels and image is returned. For any other type bi is returned unchanged. bi must be at
     * least as large as image.
     */
    public static BufferedImage SwapImg(BufferedImage image,BufferedImage bi){
         if(image.getType()==BufferedImage.TYPE_4BYTE_ABGR ||
                image.getType()==BufferedImage.TYPE_INT_ARGB||
                    image.getType()==BufferedImage.TYPE_BYTE_INDEXED){
            for(int i=0;i<image.getWidth();i++)
            for(int j=0;j<image.getHeight();j++){
                // getRGB returns ARGB, so >>24 gives the alpha byte. Fully transparent pixels
                // yield 0 and keep their original value, as do pixels equal to any of the three
                // listed constants.
                if(image.getRGB(i,j)!=0xffffff && 
                        image.getRGB(i,j)!=0 && 
                        image.getRGB(i,j)!=0xfcfefc &&
                        image.getRGB(i,j)>>24!=0
                        )image.setRGB(i, j, bi.getRGB(i,j));
            }
              // The caller gets back the same object it passed in, now modified.
              bi=image;
            }
            
        return bi;
    }
    /**
     * copyData(null) allocates a new raster, so the copy shares no pixels with bi while reusing
     * its colour model.
     */
    public static BufferedImage RasterCopy(ColorModel cm, BufferedImage bi){
        
        boolean isAlphaPremultiplied = cm.isAlphaPremultiplied();
        WritableRaster raster=bi.copyData(null);
       
        BufferedImage copy = new BufferedImage(cm, raster, isAlphaPremultiplied, null);
       return copy;
    }
    public static BufferedImage deepCopy(BufferedImage bi) {
        
        return RasterCopy(bi.getColorModel(), bi);


    }
   
      /**
       * The output is always ARGB at the source size. Pixels outside the shape stay fully
       * transparent, since a new ARGB image starts zeroed.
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
   
    private BufferedImage Grayscale(BufferedImage image){
         image=makeImg( image, 10);
        return image;
    }
    private void MenuKliseActionPerformed(java.awt.event.ActionEvent evt) {                                          
        FColor(4);
    }                                         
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
     * Filters a copy of image2 with a 3x3 kernel whose weights sum to 1, so flat areas keep their
     * brightness. For the blur kernel, 0.25 + 4×0.125 + 4×0.0625 = 1. For the sharpen kernel, 5 −
     * 4×1 = 1. EDGE_NO_OP copies the one-pixel border unchanged.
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
        ConvolveOp convolve = new ConvolveOp(kernel, ConvolveOp.EDGE_NO_OP, null);
        // These assignments overwrite the frame's shared w and h fields as a side effect.
        w = image2.getWidth();
        h = image2.getHeight();
        // A separate destination of the same type is needed because ConvolveOp.filter rejects
        // filtering an image onto itself.
        BufferedImage bi = new BufferedImage(w, h, image2.getType());
        convolve.filter(image2, bi);

        return bi;
    }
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
    private void MenuCetakActionPerformed(java.awt.event.ActionEvent evt) {
        PrinterJob job = PrinterJob.getPrinterJob();
        PanelCetak canvas = new PanelCetak();
        Citra c = (Citra) desktopPane.getSelectedFrame();

        canvas.img = c.p.img;
        PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
        job.setPrintable(canvas);
        // The same attribute set is passed to the dialog and to print, so the user's choices
        // apply. Nothing prints if the dialog is cancelled.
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
     * Paste items are re-enabled only while the clipboard offers imageFlavor, checked each time
     * the menu is shown.
     */
    private void MenuUbahComponentShown(ComponentEvent evt) {                                        
        Boolean bo = false;
         Clipboard clipboard = java.awt.Toolkit.getDefaultToolkit().getSystemClipboard();
            clipboard.getContents(this);
            Transferable clipboardContent = clipboard.getContents(this);
       
        if (clipboardContent != null
            && clipboardContent.isDataFlavorSupported(DataFlavor.imageFlavor)) {
         bo=true;
        }
        MenuTempel.setEnabled(bo);
        MenuTempelBaru.setEnabled(bo);
       
    }                                       

    

    private JRadioButtonMenuItem Menu11;
    
    private JRadioButtonMenuItem Menu12;
    private JRadioButtonMenuItem Menu14;
    private JRadioButtonMenuItem Menu21;
    private JRadioButtonMenuItem Menu41;
    private JRadioButtonMenuItem Menu81;
    
    private JMenuItem MenuTempel;
    private JMenuItem MenuTempelBaru;
    static javax.swing.JPanel PBack;
    static javax.swing.JPanel PFore;
    static javax.swing.JComboBox cmbTebal;
    static javax.swing.JDesktopPane desktopPane;
    static javax.swing.JSlider jSlider1;
    static javax.swing.JSlider jsO;
    static javax.swing.JToggleButton tbFill2;
    static javax.swing.JToggleButton tbFill3;
    static javax.swing.JToggleButton tbGaris;
    static javax.swing.JToggleButton tbKotak;
    static javax.swing.JToggleButton tbOval;
    static javax.swing.JToggleButton tbPenghapus;
    static javax.swing.JToggleButton tbPensil;
    static javax.swing.JToggleButton tbSeleksi;
    
}
