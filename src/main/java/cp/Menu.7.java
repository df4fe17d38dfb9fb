package cp;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.MemoryImageSource;
import java.awt.image.RescaleOp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.event.UndoableEditEvent;

public class Menu extends JFrame implements DropTargetListener {

    private int w, h;
    private int tipe = 0;
    boolean bjo = false;

    Boolean bSeleksi = true; // True = Persegi ... False = Bulat
    Byte bOval = 1;

    ArrayList<String> lFile = new ArrayList<String>(10);

    Point po;

    static javax.swing.JMenuItem MenuRedo;

    static javax.swing.JMenuItem MenuUndo;

    static javax.swing.JPanel PBack;

    private javax.swing.JPopupMenu PMenuBuka;

    private javax.swing.JPopupMenu PMenuOval;

    private javax.swing.JButton btnRedo;

    private javax.swing.JButton btnUndo;

    static javax.swing.JDesktopPane desktopPane;

    private javax.swing.JToggleButton jTButtonBuka;

    static javax.swing.JSlider jsO;

    static javax.swing.JToggleButton tbFill;

    static javax.swing.JToggleButton tbFill1;

    static javax.swing.JToggleButton tbFill2;

    static javax.swing.JToggleButton tbFill3;

    static javax.swing.JToggleButton tbGaris;

    static javax.swing.JToggleButton tbOval;

    static javax.swing.JToggleButton tbPick;

    static javax.swing.JToggleButton tbSeleksi;

    private Point Center(int w, int h) {
        Point p = new Point();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();

        // The frame is centred on the screen. A 1920-wide screen and a 400-wide dialog give x =
        // 760. The result is negative when the size exceeds the screen.
        p.x = (screenSize.width - w) / 2;
        p.y = (screenSize.height - h) / 2;

        return p;
    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {

        MenuBaruActionPerformed(evt);
    }

    private void jsOStateChanged(javax.swing.event.ChangeEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();



        if (c != null && c.p.selection != null) {
            if (c.p.selection.isEmpty() != true || c.p.tipe == 1 || c.p.tipe == 15) {
                // bjo is set when the slider is pressed. Only the first change after a press takes
                // an undo snapshot, so one slider drag is one undo step.
                if (bjo) {
                    c.p.Undoq();
                    bjo = false;
                }
                Graphics2D g2d;
                g2d = (Graphics2D) c.p.img.getGraphics();


                g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                        RenderingHints.VALUE_INTERPOLATION_BICUBIC);

                AffineTransform transform = new AffineTransform();
                transform.translate(0, 0);

                float op = 0;
                // A slider value of 30 gives op 0.7, and 100 gives op 0, so the drawing below is
                // fully transparent.
                op = (100 - jsO.getValue()) / 100F;
                if (jsO.getValue() == 100)
                    op = 0F;

                // While dragging, only the composite is set here. Otherwise klip is scaled to the
                // selection size and drawn at the selection's origin.
                if (c.p.drag) {
                    Composite co = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                    g2d.setComposite(co);
                } else if (c.p.klip != null) {
                    c.p.bi = c.p.resize(c.p.klip, c.p.selection.width, c.p.selection.height);
                    g2d.drawImage(c.p.bi, c.p.selection.x, c.p.selection.y, null);
                }
                // This tests the frame's own tipe rather than c.p.tipe. Rectangle (1) and oval
                // (15) selections are covered with the background colour at opacity op.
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

        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        jsO.setToolTipText(bundle.getString("OPOSITAS") + " " + String.valueOf(jsO.getValue()) + "%");
    }

    private void tbFillActionPerformed(java.awt.event.ActionEvent evt) {
        Diseleksi();

        tbFill.setSelected(true);
        Citra c = (Citra) desktopPane.getSelectedFrame();
        // Switching tools drops the selection and clip, and the tool number is copied to the
        // panel. This needs an open frame, since c is used without a null check.
        c.p.selection = null;
        c.p.klip = null;
        tipe = 9;
        c.p.tipe = tipe;
        c.p.Awal = null;
    }

    private void tbPickActionPerformed(java.awt.event.ActionEvent evt) {
        Diseleksi();

        tbPick.setSelected(true);
        Citra c = (Citra) desktopPane.getSelectedFrame();
        c.p.selection = null;
        c.p.klip = null;
        // Same reset as for fill, with tool number 10.
        tipe = 10;
        c.p.tipe = tipe;
        c.p.Awal = null;
    }

    private void jsOMousePressed(java.awt.event.MouseEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        if (c != null && c.p.selection != null) {
            // Only a non-empty selection or the rectangle tool arms the undo snapshot.
            if (c.p.selection.isEmpty() != true || c.p.tipe == 1) {
                bjo = true;
            }
        }
    }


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

    private BufferedImage Emboss(BufferedImage image) {
        int[] pixels = ReadPixel(image);
        // pixels is read as a w-wide row-major array, so the fields w and h must match the image's
        // size. The last column and last row keep their original values.
        for (int x = 0; x < w - 1; x++) {
            for (int y = 0; y < h - 1; y++) {
                // Each pixel is compared with the one two places further on in the flat array,
                // plus a bias of 128. For example, 200 there and 100 here gives 228. Where the
                // offset runs past a row's end it reads the start of the next row.
                int red = (pixels[x + 1 + (y * w) + 1] & 0xff)
                        - (pixels[x + (y * w)] & 0xff) + 128;
                int green = ((pixels[x + 1 + (y * w) + 1] & 0xff00) / 256) % 256
                        - ((pixels[x + (y * w)] & 0xff00) / 256) % 256 + 128;

                int blue = ((pixels[x + 1 + (y * w) + 1] & 0xff0000) / 65536) % 256
                        - ((pixels[x + (y * w)] & 0xff0000) / 65536) % 256 + 128;
                int avg = (red + green + blue) / 3;
                // The result is written in place. Since x is the outer loop, the neighbour two
                // columns on has not yet been rewritten when it is read. Alpha is forced to 255
                // and the average goes into all three channels, so the output is grey.
                pixels[x + (y * w)] = (255 << 24) | (avg << 16) | (avg << 8) | avg;

            }
        }
        Image img = createImage(new MemoryImageSource(w, h, pixels, 0, w));
        BufferedImage bi = new BufferedImage(w, h, image.getType());
        bi.createGraphics().drawImage(img, 0, 0, this);
        return bi;
    }

    private void cmbTebalActionPerformed(java.awt.event.ActionEvent evt) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        if (c != null) {
            c.repaint();
            c.revalidate();
        }
    }

    private void tbFill1ActionPerformed(java.awt.event.ActionEvent evt) {
        // The three fill buttons act as a group: exactly one stays selected.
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

    private void tbOvalActionPerformed(java.awt.event.ActionEvent evt) {
        Diseleksi();

        tbOval.setSelected(true);
        // A press away from the button's top-left corner opens the popup menu
        if (po.x > 18 && po.y > 18) {
            PMenuOval.show(tbOval, 0, tbOval.getHeight());
        } else {
            ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
            // The tooltip shows which shape the button was last set to. The "OVAL" text picks tipe
            // 6 and bOval 1; anything else picks tipe 13 and bOval 2.
            if (tbOval.getToolTipText().equals(bundle.getString("OVAL"))) {
                tipe = 6;
                bOval = 1;
            } else {
                tipe = 13;
                bOval = 2;
            }
            // Any current selection and clip are dropped so the new tool starts fresh.
            Citra c = (Citra) desktopPane.getSelectedFrame();
            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
        }
    }

    private void FColor(int tipe) {
        Citra c = (Citra) desktopPane.getSelectedFrame();
        // The undo snapshot is taken before klip or img is replaced.
        c.p.Undoq();
        if (c.p.selection != null && c.p.selection.isEmpty() != true) {
            BufferedImage tmp = c.p.klip;
            // Type 13 is TYPE_BYTE_INDEXED. It is converted to TYPE_INT_RGB before filtering,
            // while tmp keeps the image as it was for SwapImg.
            if (tmp.getType() == 13) {
                c.p.klip = img2RGB(tmp);
            }
            switch (tipe) {
                // Only 1, 2 and 4 change the image. Any other value leaves just the RGB
                // conversion.
                case 1:
                    c.p.klip = BW(c.p.klip);
                    break;
                case 2:
                    c.p.klip = Grayscale(c.p.klip);
                    break;
                case 4:
                    // Scale -1 with offset 255 inverts each channel, so 40 becomes 215.
                    RescaleOp op = new RescaleOp(-1.0f, 255f, null);
                    c.p.klip = op.filter(img2RGB(c.p.klip), null);
                    break;
            }
            c.p.klip = SwapImg(tmp, c.p.klip);
            c.p.drag = true;
        } else {
            BufferedImage tmp = c.p.img;
            if (tmp.getType() == 13) {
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


    static BufferedImage img2RGB(BufferedImage image) {
        return makeImg(image, 1);
    }

    static BufferedImage makeImg(BufferedImage image, int type) {
        BufferedImage out;
        int wi, hi;
        Graphics gi;

        wi = image.getWidth();
        hi = image.getHeight();
        // Type 1 is TYPE_INT_RGB and type 2 is TYPE_INT_ARGB. A new RGB image starts black, so
        // transparent source pixels come out black.
        out = new BufferedImage(wi, hi, type);
        gi = out.getGraphics();
        gi.drawImage(image, 0, 0, null);
        gi.dispose();
        return (out);
    }

    static BufferedImage img2ARGB(BufferedImage image) {
        return makeImg(image, 2);
    }

    private BufferedImage clipq(BufferedImage image, Shape shape) {
        BufferedImage out;
        Graphics2D gd;
        Color transparent;

        out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        gd = (Graphics2D) out.getGraphics();

        gd.drawImage(image, 0, 0, null);

        transparent = new Color(0, 0, 0, 0);
        gd.setColor(transparent);
        // Src replaces the pixels instead of blending them. Filling with an alpha-0 colour
        // therefore clears the shape area, where SRC_OVER would leave it unchanged. With a null
        // shape the result is only an ARGB copy.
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

    private BufferedImage BW(BufferedImage image) {
        // Drawing into a 1-bit image maps each pixel to black or white.
        return makeImg(image, BufferedImage.TYPE_BYTE_BINARY);
    }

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

        // The undo point is set before the dialog opens. Ok is read straight after setVisible, so
        // the dialog must be modal for the result to be known here.
        c.p.setUndoPoint();
        dlg.setVisible(true);

        // On cancel the dialog restores its image and the undo point is dropped. On OK an edit is
        // pushed and the undo/redo items are refreshed.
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

    private void MenuKecerahanActionPerformed(java.awt.event.ActionEvent evt) {
        BrightnessContrassDlg dlg = new BrightnessContrassDlg(this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));

        Citra c = (Citra) desktopPane.getSelectedFrame();

        if (c.p.selection != null && c.p.selection.isEmpty() != true) {
            // For an oval selection, klip is rebuilt from the image pixels under the selection's
            // bounding box, at klip's size. The box must lie inside img, or getRGB throws.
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

    private void jMenuItem7ActionPerformed(java.awt.event.ActionEvent evt) {
        String s1 = ResourceBundle.getBundle("cp/cp").getString("NAMAUSER:");
        s1 += " " + System.getProperty("user.name");
        String s2 = ResourceBundle.getBundle("cp/cp").getString("HOMEUSER:");
        s2 += " " + System.getProperty("user.home");
        String s3 = ResourceBundle.getBundle("cp/cp").getString("NAMAOS:");
        s3 += " " + System.getProperty("os.name");
        String s4 = ResourceBundle.getBundle("cp/cp").getString("ARSITEKTUROS:");
        // Missing properties are shown as "-".
        if (System.getProperty("os.arch") != null) {
            s4 += " " + System.getProperty("os.arch");
        } else {
            s4 += " -";
        }
        String s5 = ResourceBundle.getBundle("cp/cp").getString("VERSIOS:");
        s5 += " " + System.getProperty("os.version");
        Locale l = Locale.getDefault();
        l.getDisplayLanguage();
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
        // Bytes are divided by 1024 and grouped by locale, so 268435456 shows as 262,144 KB in
        // English.
        String s11 = ResourceBundle.getBundle("cp/cp").getString("JVMMAXMEM:") + fmt.format(Runtime.getRuntime().maxMemory() / 1024) + " KB";
        String s12 = ResourceBundle.getBundle("cp/cp").getString("JVMFREEMEM:") + fmt.format(Runtime.getRuntime().freeMemory() / 1024) + " KB";


        javax.swing.JOptionPane.showMessageDialog(rootPane,
                s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8 + s9 + s10 + s11 + s12,
                ResourceBundle.getBundle("cp/cp").getString("INFOSISTEM"),
                javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * However the popup closes, the toggle button is released.
     */
    private void PMenuBukaPopupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
        jTButtonBuka.setSelected(false);
    }

    private void PMenuBukaPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        jTButtonBuka.setSelected(false);
    }

    private void jTButtonBukaActionPerformed(java.awt.event.ActionEvent evt) {

        // po is the point of the last press, set by the MousePressed handler before the action
        // fires. With no recent files the open dialog is shown directly.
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

    private void MenuKemiringanActionPerformed(java.awt.event.ActionEvent evt) {
        KemiriganDlg dlg = new KemiriganDlg(this, rootPaneCheckingEnabled);
        dlg.setLocation(Center(dlg.getWidth(), dlg.getHeight()));

        Citra c = (Citra) desktopPane.getSelectedFrame();

        if (c.p.selection != null && c.p.selection.isEmpty() != true) {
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

        c.p.setUndoPoint();
        dlg.setVisible(true);

        if (dlg.Ok != true) {
            c.p.removeUndoPoint();
            if (c.p.selection != null && c.p.selection.isEmpty() != true) {
                // The dialog may hand back an image of a different size. The selection keeps its
                // origin and takes klip's width and height.
                c.p.klip = dlg.bi;
                c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
            } else {
                c.p.img = dlg.bi;
            }
        } else {
            if (c.p.selection != null && c.p.selection.isEmpty() != true) {
                c.p.klip = dlg.bi;
                Graphics2D g2 = (Graphics2D) c.p.img.getGraphics();
                g2.setBackground(PBack.getBackground());
                g2.fillRect(c.p.selection.x, c.p.selection.y, w, h);
                c.p.awal = false;
                c.p.drag = true;
                c.p.selection.setBounds(c.p.selection.x, c.p.selection.y, c.p.klip.getWidth(), c.p.klip.getHeight());
            } else {
                c.p.img = dlg.bi;
            }

            c.p.um.undoableEditHappened(new UndoableEditEvent(c.p, new URCitra()));
            MenuUndo.setEnabled(c.p.um.canUndo());
            MenuRedo.setEnabled(c.p.um.canRedo());
        }

        c.p.repaint();
        dlg.dispose();
    }

    /**
     * However the popup closes, the toggle button is released.
     */
    private void PMenuSeleksiPopupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
        tbSeleksi.setSelected(false);
    }

    private void PMenuSeleksiPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        tbSeleksi.setSelected(false);
    }

    private void MenuSeleksiKActionPerformed(java.awt.event.ActionEvent evt) {
        // Nothing happens when the rectangle selection is already the active tool.
        if (tipe != 1) {
            tbSeleksi.setIcon(new ImageIcon(getClass().getResource("/cp/Icon/seleksi.png")));
            ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
            tbSeleksi.setToolTipText(bundle.getString("SELEKSI"));

            Citra c = (Citra) desktopPane.getSelectedFrame();
            tipe = 1;
            bSeleksi = true;

            // The selection is cleared before the slider is reset. The ChangeEvent from setValue
            // then finds no selection and only updates the tooltip.
            c.p.selection = null;
            c.p.klip = null;
            c.p.tipe = tipe;
            c.p.Awal = null;
            jsO.setValue(100);
        }
    }

    private void MenuSeleksiOActionPerformed(java.awt.event.ActionEvent evt) {
        // Nothing happens when the oval selection is already the active tool.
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

    /**
     * However the popup closes, the toggle button is released.
     */
    private void PMenuGarisPopupMenuCanceled(javax.swing.event.PopupMenuEvent evt) {
        tbGaris.setSelected(false);
    }

    private void PMenuGarisPopupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent evt) {
        tbGaris.setSelected(false);
    }


}
