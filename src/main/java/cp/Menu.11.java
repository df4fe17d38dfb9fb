package cp;
import java.awt.Cursor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Menu extends JFrame implements DropTargetListener {

    @Override
    public void drop(DropTargetDropEvent dtde) {
        // The drop is accepted before any transfer data is read; each branch that uses the data
        // then reports dropComplete(true), and only the unknown-flavor branch rejects.
        dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
        Transferable trans = dtde.getTransferable();

        // We'll put the different objects into these variables
        boolean gotData = false;
        DataFlavor urlFlavor = null;
        DataFlavor uriListFlavor = null;
        DataFlavor macPictStreamFlavor = null;

        try {
            urlFlavor = new DataFlavor("application/x-java-url; class=java.net.URL");
            uriListFlavor = new DataFlavor("text/uri-list; class=java.lang.String");
        } catch (ClassNotFoundException cnfe) {
            // This shouldn't happen; these flavors are part of the Java Runtime.
        }

        // The order of these checks decides which flavor wins when a drag offers several: image
        // data first, then a file list, then a URI list, then a URL.
        if (trans.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                BufferedImage bris = (BufferedImage) trans.getTransferData(DataFlavor.imageFlavor);
                CitraBaru((BufferedImage) bris);
            } catch (UnsupportedFlavorException | IOException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
            dtde.dropComplete(true);
        } // File list flavor
        else if (trans.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
            // So if the Drag-Object supports file lists we ask for the list
            // and open the files.
            ArrayList<?> list = null;
            try {
                list = (ArrayList<?>) trans.getTransferData(DataFlavor.javaFileListFlavor);
            } catch (UnsupportedFlavorException | IOException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
            ListIterator<?> it = list.listIterator();
            // An empty file list falls back to the URI list, which is handled the same way as in
            // the URI list branch below.
            if (it.hasNext()) {
                while (it.hasNext()) {
                    File f = ((File) it.next());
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
                    // The whole dropped text is parsed as one URI, so a list holding more than one
                    // entry does not parse.
                    uri = new URI(uris);
                } catch (URISyntaxException ex) {
                    Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
                }
                // kita coba baca dari url online
                BufferedImage bimg = null;
                // A wait cursor is shown during the blocking network read; both the early return
                // and the normal path set the default cursor back.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                
                try {
                    if (bProxy) {
                        // These are JVM-wide system properties, so the proxy applies to every
                        // later HTTP connection in the process, not only to this read.
                        System.setProperty("http.proxyHost", sHTTP.trim());
                        System.setProperty("http.proxyPort", String.valueOf(iPort));
                    }
                    bimg = ImageIO.read(uri.toURL());
                    if (bProxy) System.setProperty("http.proxyHost", null);
                } catch (Exception e) {
                    //java.lang.NullPointerException cuma kena kek gini
                    if (!"java.lang.NullPointerException".equals(e.toString())) {
                        JOptionPane.showMessageDialog(this,
                                ResourceBundle.getBundle("cp/cp").getString("DROPGAGAL"),
                                ResourceBundle.getBundle("cp/cp").getString("KESALAHAN"),
                                JOptionPane.WARNING_MESSAGE);
                        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        return;
                    }
                }
                try {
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
                uri = new URI(uris);
            } catch (URISyntaxException ex) {
                Logger.getLogger(Menu.class.getName()).log(Level.SEVERE, null, ex);
            }
            // kita coba baca dari url online
            BufferedImage bimg = null;
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                if (bProxy) {
                    System.setProperty("http.proxyHost", sHTTP);
                    System.setProperty("http.proxyPort", String.valueOf(iPort));
                }
                bimg = ImageIO.read(uri.toURL());
                if (bProxy) System.setProperty("http.proxyHost", null);
            } catch (Exception e) {
                //java.lang.NullPointerException cuma kena kek gini
                if (!"java.lang.NullPointerException".equals(e.toString())) {
                    JOptionPane.showMessageDialog(this, ResourceBundle.getBundle("cp/cp").getString("DROPGAGAL"), ResourceBundle.getBundle("cp/cp").getString("KESALAHAN"), JOptionPane.WARNING_MESSAGE);
                    this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return;
                }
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
     * Picks the encoder from the file name's extension, ignoring case, e.g. "Foto.JPG" gives jpg.
     * Any other extension gives png. With no name, indexed-color images are written as gif and all
     * others as png.
     */
    public static byte[] Image2Byte(BufferedImage img, String fn)
            throws IOException {
        // 1024 is only the starting capacity; the buffer grows as the encoder writes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        if (fn != null) {
            if (fn.toLowerCase().endsWith(".jpg"))
                ImageIO.write(img, "jpg", baos);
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
     * Stores the window position, maximized state, UI language and proxy settings in the
     * preferences node.
     */
    public void PutPreference() {
        prq.putInt("x", getX());
        prq.putInt("y", getY());
        // Only the fully maximized state is stored as fullscreen; a window maximized in one
        // direction stores false.
        prq.putBoolean("fullscreen", this.getExtendedState() ==
                MAXIMIZED_BOTH);

        // Only the language code is kept, e.g. "en" from en_US; the country is dropped.
        prq.put("locale", Locale.getDefault().getLanguage().toString());
        prq.putBoolean("proxy", bProxy);
        // The key is spelled "hhtp", and any code reading the host back must use the same
        // spelling.
        prq.put("hhtp", sHTTP);
        prq.putInt("port", iPort);
    }
    /**
     * Static, so every Menu instance reads and writes the same node.
     */
    private static Preferences prq = Menu.pr.node("example.cryppic");
    boolean bProxy;
    String sHTTP;
    int iPort;
}
