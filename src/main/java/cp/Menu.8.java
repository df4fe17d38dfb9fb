package cp;
import java.awt.Desktop;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyVetoException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Menu extends JFrame implements DropTargetListener {

    private int tipe = 0;

    private int w, h;
    boolean bProxy;
    String sHTTP;
    int iPort;
    Byte bGaris = 1, bKotak = 1, bOval = 1;
    static javax.swing.JMenuItem MenuRedo;
    static javax.swing.JMenuItem MenuSeleksiInvert;
    static javax.swing.JMenuItem MenuUndo;
    static javax.swing.JPanel PBack;
    private javax.swing.JRadioButtonMenuItem cbMenuArab;
    private javax.swing.JRadioButtonMenuItem cbMenuIndia;
    private javax.swing.JRadioButtonMenuItem cbMenuIndo;
    private javax.swing.JRadioButtonMenuItem cbMenuInggris;
    private javax.swing.JRadioButtonMenuItem cbMenuJepang;
    private javax.swing.JRadioButtonMenuItem cbMenuJerman;
    private javax.swing.JCheckBoxMenuItem cbMenuPenggaris;
    private javax.swing.JRadioButtonMenuItem cbMenuRumania;
    static javax.swing.JDesktopPane desktopPane;
    public static javax.swing.JFileChooser jFC;
    static javax.swing.JSlider jsO;
    static javax.swing.JToggleButton tbGaris;
    static javax.swing.JToggleButton tbKotak;
    static javax.swing.JToggleButton tbOval;
    static javax.swing.JToggleButton tbSeleksi;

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
                g2.setBackground(PBack.getBackground());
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

    private void MenuSeleksiInvertActionPerformed(ActionEvent evt) {
        Citra c = ((Citra) desktopPane.getSelectedFrame());
        Toolkit.getDefaultToolkit().getSystemClipboard();
        if (c.p.selection != null && !c.p.selection.isEmpty()) {
            if (c.p.tipe == 1 || c.p.tipe == 15) {
                c.p.tklip = c.p.tipe;
                c.p.Undoq();
                Graphics2D g2d = (Graphics2D) c.p.img.getGraphics();
                BufferedImage bi = c.p.klip;
                g2d.drawImage(bi, c.p.selection.x, c.p.selection.y, null);
                c.p.img.flush();
                w = c.p.img.getWidth();
                h = c.p.img.getHeight();
                int[] pixels = c.p.img.getRGB(0, 0, w, h, null, 0, w);
                c.p.klip = new BufferedImage(w, h, c.p.img.getType());
                c.p.klip.setRGB(0, 0, w, h, pixels, 0, w);

                Shape s = (tipe == 15) ? new java.awt.geom.Ellipse2D.Double(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height) : new java.awt.geom.Rectangle2D.Double(c.p.selection.x, c.p.selection.y, c.p.selection.width, c.p.selection.height);
                c.p.s = s;

                c.p.img = clipq2(c.p.klip, s);
                c.p.klip = clipq(c.p.klip, s);

                c.p.selection = new java.awt.Rectangle(0, 0);
                c.p.selection.setBounds(0, 0, w, h);
                c.p.awal = false;
                c.p.drag = true;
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

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        Keluar();
    }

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
        byte[] ds = Stegano.decode(c.p.img);
        if (ds != null) {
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
                    String ext = Stegano.FileName.substring(pos, Stegano.FileName.length());
                    String nm = Stegano.FileName.substring(0, pos);
                    File f = File.createTempFile(nm, ext);

                    javax.swing.filechooser.FileSystemView view = javax.swing.filechooser.FileSystemView.getFileSystemView();
                    javax.swing.Icon icon = view.getSystemIcon(f);

                    Object[] options = {"Ekstrak", "Buka", "Batal"};
                    NumberFormat nf = NumberFormat.getInstance();
                    int result = JOptionPane.showOptionDialog(Menu.this, Stegano.FileName + " (" + nf.format(Stegano.length) + " " + java.util.ResourceBundle.getBundle("cp/cp").getString("BYTE") + ")", "Tampilkan Pesam", javax.swing.JOptionPane.YES_NO_CANCEL_OPTION, javax.swing.JOptionPane.INFORMATION_MESSAGE, icon, options, options[0]);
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
                            if (file.exists()) {
                                Object[] options2 = {java.util.ResourceBundle.getBundle("cp/cp").getString("YA"), java.util.ResourceBundle.getBundle("cp/cp").getString("TIDAK")};
                                result = javax.swing.JOptionPane.showOptionDialog(Menu.this, path + java.util.ResourceBundle.getBundle("cp/cp").getString(" TIMPA"), "Simpan Sebagai", javax.swing.JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.WARNING_MESSAGE, null, options2, options2[0]);

                                if (result == JFileChooser.APPROVE_OPTION) {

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
                        p = Files.write(p, ds, java.nio.file.StandardOpenOption.CREATE);

                        Desktop.getDesktop().open(f);

                    }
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

}
