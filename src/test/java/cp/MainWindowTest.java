/*
 * Exercises the main window end to end: opening, saving and closing files through the file
 * chooser, the recent-files list, printing, undo and redo, the clipboard, zoom and rulers, window
 * arrangement, look and feel, language, drag and drop and the help messages. Expected texts come
 * from the English resource bundle through en. The static helpers openFile, saveAs, drop, transfer
 * and dropLater are reused by other tests, and main runs as a separate process so the exit test
 * can quit without ending the test run. Modal messages are read and answered with message and
 * answer from the UiTest helpers, which this class imports statically.
 */
package cp;

import static cp.UiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;
import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainWindowTest {
    /**
     * JUnit gives each test a new empty folder here and deletes it afterwards.
     */
    @TempDir
    Path dir;

    static String en(String key) {
        return ResourceBundle.getBundle("cp/cp", Locale.ENGLISH).getString(key);
    }

    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    /** Opens f through File > Open and its file chooser. */
    static void openFile(File f) throws Exception {
        click("MenuBuka");
        // The file chooser dialog must be showing before a file is selected and approved in it.
        dialog(JDialog.class);
        onEdt(() -> {
            Menu.jFC.setSelectedFile(f);
            Menu.jFC.approveSelection();
        });
        // The empty task waits for the work the approval queued on the event thread, so the opened
        // frame can be checked right after.
        onEdt(() -> { });
    }

    /** Saves the selected frame through File > Save As with the filter named desc. */
    static void saveAs(File f, String desc) throws Exception {
        click("MenuSimpanSebagai");
        dialog(JDialog.class);
        onEdt(() -> {
            for (FileFilter ff : Menu.jFC.getChoosableFileFilters()) {
                // Filters are matched by the start of their description, such as "PNG"; if several
                // match, the last one wins.
                if (ff.getDescription().startsWith(desc)) {
                    Menu.jFC.setFileFilter(ff);
                }
            }
            // The name is given without an extension; the saved file name gets the extension of
            // the chosen filter, as the save test checks.
            Menu.jFC.setSelectedFile(f);
            Menu.jFC.approveSelection();
        });
    }

    @Test
    void startsWithMenusAndToolBarsInEnglish() throws Exception {
        Menu m = start();
        JMenu file = get(m, "MenuFile");
        assertEquals(en("BERKAS"), file.getText());
        assertTrue(m.getJMenuBar().getMenuCount() >= 7);
        // Both the slider and the pencil tool button must be on screen, not merely created.
        assertTrue(((JSlider) Menu.jsO).isShowing() && Menu.tbPensil.isShowing());
    }

    @Test
    void opensEachFormatOnceAndRefusesOtherFiles() throws Exception {
        start();
        BufferedImage bi = image(30, 20);
        for (String ext : new String[]{"png", "jpg", "gif", "bmp"}) {
            File f = dir.resolve("a." + ext).toFile();
            // Each format is written from the same 30 by 20 picture and opened in its own frame
            // titled with the file name.
            ImageIO.write(Menu.img2RGB(bi), ext, f);
            openFile(f);
            until(() -> selected() != null && ("a." + ext).equals(selected().getTitle()));
            assertEquals(30, selected().p.img.getWidth());
        }
        File png = dir.resolve("a.png").toFile();
        openFile(png);
        // Opening a.png a second time must not add a fifth frame; it selects the frame already
        // showing that file, whose path is absolute.
        assertEquals(4, Menu.desktopPane.getAllFrames().length);
        assertEquals(png.getAbsolutePath(), selected().path);

        File txt = dir.resolve("b.txt").toFile();
        Files.writeString(txt.toPath(), "no image");
        openFile(txt);
        // The message may hold more than the bundle text, such as the file name, so only the
        // trimmed text is looked for.
        assertTrue(message().contains(en("TIDAKDIDUKUNG").trim()));
        answer("OK");

        closeAll();
        // After every frame is closed the recent-files popup still lists the absolute path of
        // a.png.
        JPopupMenu recent = get(start(), "PMenuBuka");
        JMenuItem item = null;
        for (int i = 0; i < recent.getComponentCount(); i++) {
            if (png.getAbsolutePath().equals(((JMenuItem) recent.getComponent(i)).getText())) {
                item = (JMenuItem) recent.getComponent(i);
            }
        }
        // The loop variable is copied into a final local so the lambda on the next line can use
        // it.
        JMenuItem reopen = item;
        onEdt(reopen::doClick);
        assertEquals("a.png", selected().getTitle());
    }

    @Test
    void savesInEachFormatAndAsksBeforeOverwriting() throws Exception {
        Citra c = open(image(40, 30));
        String[][] formats = {{"PNG", ".png"}, {"JPEG", ".jpg"}, {"BMP", ".bmp"}, {"GIF", ".gif"}};
        for (String[] fmt : formats) {
            saveAs(dir.resolve("out").toFile(), fmt[0]);
            // Saving "out" with each filter must produce out plus that filter's extension, retitle
            // the frame and point its path at the new file.
            File f = dir.resolve("out" + fmt[1]).toFile();
            until(f::exists);
            onEdt(() -> { });
            assertEquals("out" + fmt[1], c.getTitle());
            assertEquals(f.getAbsolutePath(), c.path);
            assertEquals(40, ImageIO.read(f).getWidth());
            // After a save the frame counts as unchanged, so Save is disabled.
            assertFalse(Menu.MenuSimpan.isEnabled());
        }
        File png = dir.resolve("out.png").toFile();
        long size = png.length();
        // The image is swapped for a 10 by 10 one, so a declined overwrite can be seen by the file
        // length staying the same.
        onEdt(() -> c.p.img = image(10, 10));
        saveAs(png, "PNG");
        // The overwrite question begins with the path of the file that already exists.
        assertTrue(message().startsWith(png.getPath()));
        answer(en("TIDAK"));
        assertEquals(size, png.length());
    }

    @Test
    void closingAChangedImageAsks() throws Exception {
        // A freshly opened image already counts as changed, so closing it asks whether to save.
        Citra c = open(image(20, 20));
        click("MenuTutup");
        answer(en("BATAL"));
        assertTrue(c.isVisible() && Menu.desktopPane.getAllFrames().length == 1);
        // Exit asks the same question; cancelling keeps the application and the frame.
        click("MenuItemKeluar");
        answer(en("BATAL"));
        assertEquals(1, Menu.desktopPane.getAllFrames().length);
        // Yes, then an existing file whose overwrite is declined, or a file that can't be
        // written: nothing is saved, so the frame stays
        File there = dir.resolve("there.png").toFile();
        ImageIO.write(image(5, 5), "png", there);
        for (File f : new File[]{there, new File(there, "x.png")}) {
            click("MenuTutup");
            answer(en("YA"));
            dialog(JDialog.class);
            onEdt(() -> {
                Menu.jFC.setSelectedFile(f);
                Menu.jFC.approveSelection();
            });
            // An existing file brings the overwrite question, which is declined; the file inside a
            // file brings an error message, which is acknowledged.
            answer(f == there ? en("TIDAK") : "OK");
            onEdt(() -> { });
            assertTrue(c.isVisible() && c.p.ubah && Menu.desktopPane.getAllFrames().length == 1, f.getPath());
        }
        // Answering no closes the frame without saving.
        click("MenuTutup");
        answer(en("TIDAK"));
        until(() -> Menu.desktopPane.getAllFrames().length == 0);
    }

    /** Run as a program of its own: switches to German, then quits through File > Exit. */
    public static void main(String[] args) throws Exception {
        // The hook prints the stored locale when the process ends, so the test reading this
        // process's output sees what exit saved.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("locale "
                + Preferences.userRoot().node("com.gonjovi.cryppic").get("locale", ""))));
        start();
        clickAndWait("cbMenuJerman");
        click("MenuItemKeluar");
    }

    @Test
    void exitStoresTheSettingsAndQuits() throws Exception {
        // The program runs as a child process, in the temporary folder, because exiting ends the
        // process; its output must show German as the stored locale.
        assertTrue(child(MainWindowTest.class, dir.toFile()).contains("locale de"));
    }

    @Test
    void printsTheImageScaledToThePage() throws Exception {
        PanelCetak pc = new PanelCetak();
        pc.img = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        pc.img.getGraphics().fillRect(0, 0, 200, 100);
        // The page starts all black, as TYPE_INT_RGB pixels start at zero, and the white image is
        // drawn over it.
        BufferedImage page = new BufferedImage(700, 900, BufferedImage.TYPE_INT_RGB);
        PageFormat pf = new PageFormat();
        assertEquals(Printable.PAGE_EXISTS, pc.print(page.getGraphics(), pf, 0));
        // A default PageFormat is letter paper with one-inch margins, imageable from (72, 72) with
        // width 468; a 200 by 100 image scaled to that width is 234 high, so x is 537 and y is
        // 303, just inside its lower right corner, and y + 8 = 311 lies below it.
        int x = (int) (pf.getImageableX() + pf.getImageableWidth() - 3);
        int y = (int) (pf.getImageableY() + pf.getImageableWidth() / 2 - 3);
        assertEquals(0xffffffff, page.getRGB(x, y));
        assertEquals(0xff000000, page.getRGB(x, y + 8));
        // The image fits on one page, so page index 1 does not exist.
        assertEquals(Printable.NO_SUCH_PAGE, pc.print(page.getGraphics(), pf, 1));
    }

    @Test
    void undoAndRedoStepOverAnEdit() throws Exception {
        BufferedImage bi = image(20, 20);
        Citra c = open(bi);
        int before = c.p.img.getRGB(5, 5);
        clickAndWait("MenuKlise");
        int after = c.p.img.getRGB(5, 5);
        assertNotEquals(before, after);
        // One edit makes undo possible and leaves nothing to redo.
        assertTrue(Menu.MenuUndo.isEnabled() && !Menu.MenuRedo.isEnabled());
        clickAndWait("MenuUndo");
        assertEquals(before, c.p.img.getRGB(5, 5));
        assertTrue(Menu.MenuRedo.isEnabled());
        // The toolbar redo button must redo the same step as the menu.
        clickAndWait("btnRedo");
        assertEquals(after, c.p.img.getRGB(5, 5));
    }

    @Test
    void newImageFromTheClipboard() throws Exception {
        start();
        // The clipboard is set on the event thread with a 33 by 22 image, which a new image must
        // be made from.
        onEdt(() -> Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new ImageSelection(image(33, 22)), null));
        clickAndWait("MenuBaruKlipboard");
        until(() -> selected() != null);
        assertEquals(33, selected().p.img.getWidth());
        // With only text on the clipboard, both creating a new image and pasting must refuse with
        // the same message.
        onEdt(() -> Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("text"), null));
        click("MenuTempelBaru");
        assertEquals(en("TIDAKADADATACITRADKLIPBOARD"), message());
        answer("OK");
        // text that is no shape record is not pasted either
        click("MenuTempel");
        assertEquals(en("TIDAKADADATACITRADKLIPBOARD"), message());
        answer("OK");
    }

    @Test
    void zoomsAndRulersFollow() throws Exception {
        Menu m = start();
        Citra c = open(image(100, 50));
        // Slider value 5 gives a ratio of 2.0 to both the image panel and the horizontal ruler,
        // shown as 200%.
        onEdt(() -> Menu.jSlider1.setValue(5));
        // A paint is forced before the ratio is read, so the value the paint uses is the one
        // checked.
        onEdt(() -> c.p.paintImmediately(0, 0, 10, 10));
        assertEquals(2.0, c.p.ratio);
        assertEquals(2.0, c.rh.ratio);
        assertEquals("200%", Menu.jLabelPersen.getText().trim());
        clickAndWait("Menu14");
        assertEquals(1, Menu.jSlider1.getValue());
        // At slider value 1 the minus button leaves the value at 1, and plus then raises it by
        // one.
        clickAndWait("BtnMin");
        assertEquals(1, Menu.jSlider1.getValue());
        clickAndWait("BtnPlus");
        assertEquals(2, Menu.jSlider1.getValue());
        // A wheel event with Ctrl held and a wheel rotation of 9 ends at slider value 7, where the
        // ruler of the 100-pixel image is 800 wide, eight times its size.
        onEdt(() -> m.dispatchEvent(new MouseWheelEvent(m, MouseWheelEvent.MOUSE_WHEEL, 0, InputEvent.CTRL_DOWN_MASK,
                5, 5, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 9)));
        assertEquals(7, Menu.jSlider1.getValue());
        assertEquals(800, c.rh.getPreferredSize().width);

        JScrollPane sp = (JScrollPane) c.getContentPane().getComponent(0);
        // The menu item toggles both rulers: the first click removes both scroll pane headers, the
        // second brings back the same ruler components.
        clickAndWait("cbMenuPenggaris");
        assertNull(sp.getColumnHeader());
        assertNull(sp.getRowHeader());
        clickAndWait("cbMenuPenggaris");
        assertSame(c.rh, sp.getColumnHeader().getView());
        assertSame(c.rv, sp.getRowHeader().getView());
        // The slider is set to 4 again so later tests do not inherit this zoom.
        onEdt(() -> Menu.jSlider1.setValue(4));
    }

    @Test
    void windowMenuArrangesAndSelectsFrames() throws Exception {
        Citra a = open(image(20, 20));
        Citra b = open(image(20, 20));
        assertSame(b, selected());
        JMenu window = get(start(), "MenuJendela");
        // With two frames open the window menu has five items, and item 3 belongs to frame a, the
        // first one opened.
        assertEquals(5, window.getItemCount());
        MenuItemCitra item = (MenuItemCitra) window.getItem(3);
        assertSame(a, item.getFrame());
        onEdt(item::doClick);
        assertSame(a, selected());
        clickAndWait("MenuSusun");
        // Tiling places the frames without overlap; cascading moves them apart but lets them
        // overlap.
        assertFalse(a.getBounds().intersects(b.getBounds()));
        clickAndWait("MenuTumpuk");
        assertNotEquals(a.getLocation(), b.getLocation());
        assertTrue(a.getBounds().intersects(b.getBounds()));
    }

    @Test
    void lookAndFeelAppliesAndIsRemembered() throws Exception {
        JMenu laf = get(start(), "MenuAntarmuka");
        Preferences prq = Preferences.userRoot().node("com.gonjovi.cryppic");
        for (String name : new String[]{"Metal", "Nimbus"}) {
            for (int i = 0; i < laf.getItemCount(); i++) {
                JMenuItem item = laf.getItem(i);
                if (name.equals(item.getText())) {
                    onEdt(item::doClick);
                }
            }
            // Each choice must be applied at once and stored under looknfeel with the same name.
            assertEquals(name, UIManager.getLookAndFeel().getName());
            assertEquals(name, prq.get("looknfeel", ""));
        }
    }

    @Test
    void languageSwitchesAtOnce() throws Exception {
        Menu m = start();
        JMenu file = get(m, "MenuFile");
        String[][] langs = {{"cbMenuIndo", "id"}, {"cbMenuJerman", "de"}, {"cbMenuJepang", "ja"}, {"cbMenuArab", "ar"},
            {"cbMenuIndia", "hi"}, {"cbMenuRumania", "ro"}, {"cbMenuInggris", "en"}};
        for (String[] l : langs) {
            clickAndWait(l[0]);
            ResourceBundle b = ResourceBundle.getBundle("cp/cp", new Locale(l[1]));
            // The menu text, a tool tip and a dialog title must all switch without a restart.
            assertEquals(b.getString("BERKAS"), file.getText());
            assertEquals(b.getString("PENSIL"), Menu.tbPensil.getToolTipText());
            assertEquals(b.getString("HURUF"), Menu.dlgteks.getTitle());
        }
    }

    /** Drops t on the window as the drag and drop system does. */
    static void drop(Transferable t) throws Exception {
        Menu m = start();
        // The event is built on the window's own drop target context; its overrides hand over t
        // and ignore accept and completion, so no real drag needs to be in progress.
        onEdt(() -> m.drop(new DropTargetDropEvent(m.dt.getDropTargetContext(), new Point(), DnDConstants.ACTION_COPY,
                DnDConstants.ACTION_COPY) {
            @Override
            public Transferable getTransferable() {
                return t;
            }

            @Override
            public void acceptDrop(int action) {
            }

            @Override
            public void dropComplete(boolean ok) {
            }
        }));
    }

    /**
     * Builds a transferable offering one flavour, whose getTransferData returns data for whatever
     * flavour is asked for.
     */
    static Transferable transfer(DataFlavor flavor, Object data) {
        return new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[]{flavor};
            }

            public boolean isDataFlavorSupported(DataFlavor f) {
                return flavor.equals(f);
            }

            public Object getTransferData(DataFlavor f) {
                return data;
            }
        };
    }

    @Test
    void droppedFilesAndImageDataOpen() throws Exception {
        File f = dir.resolve("d.png").toFile();
        ImageIO.write(image(12, 12), "png", f);
        // A dropped file list opens the file in a frame titled with its name.
        drop(transfer(DataFlavor.javaFileListFlavor, List.of(f)));
        assertEquals("d.png", selected().getTitle());
        // Dropped image data opens a new frame that counts as changed, so closing it asks and no
        // leaves the file frame as the only one.
        drop(transfer(DataFlavor.imageFlavor, image(14, 14)));
        Citra c = selected();
        assertEquals(14, c.p.img.getWidth());
        click("MenuTutup");
        answer(en("TIDAK"));
        until(() -> !c.isVisible() && Menu.desktopPane.getAllFrames().length == 1);
    }

    @Test
    void droppedUrlIsReadThroughTheProxy() throws Exception {
        Menu m = start();
        byte[] jpg = Menu.Image2Byte(image(16, 8), "x.jpg");
        // Port 0 lets the system pick a free port; the server acts as the HTTP proxy and records
        // each request it gets.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> asked = new ArrayList<>();
        proxy.createContext("/", ex -> {
            // Through a proxy an HTTP client sends the whole URL in the request line, so the
            // recorded entry shows the host and path the application asked for.
            asked.add(ex.getRequestURI().toString());
            // Paths ending in .jpg get the JPEG bytes and anything else an HTML page, so a
            // non-image reply can be tested.
            byte[] body = ex.getRequestURI().getPath().endsWith(".jpg") ? jpg : "<html></html>".getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        proxy.start();
        try {
            // The proxy fields are set on the window directly; the finally block turns the proxy
            // off again.
            m.bProxy = true;
            m.sHTTP = "127.0.0.1";
            m.iPort = proxy.getAddress().getPort();
            // a list's lines end in CR LF
            drop(transfer(new DataFlavor("text/uri-list; class=java.lang.String"), "http://images.test/x.jpg\r\n"));
            // Exactly one request, for the dropped URL, reached the proxy.
            assertEquals(List.of("http://images.test/x.jpg"), asked);
            assertEquals(16, selected().p.img.getWidth());
            // a page that is no image fails as a drop
            dropLater("http://images.test/page.html");
            assertEquals(en("DROPGAGAL"), message());
            answer("OK");
            onEdt(() -> { });
            // turned off, the proxy is not asked: the host is read directly, and there is none
            m.bProxy = false;
            dropLater("http://images.test/y.jpg");
            assertEquals(en("DROPGAGAL"), message());
            answer("OK");
            // y.jpg never reached the proxy, so the list still holds only the two earlier
            // requests.
            assertEquals(List.of("http://images.test/x.jpg", "http://images.test/page.html"), asked);
        } finally {
            m.bProxy = false;
            proxy.stop(0);
        }
    }

    /** Drops a URI list without waiting, as its failure message is modal. */
    static void dropLater(String uri) {
        // drop runs on a new thread, and its checked exceptions are wrapped because a Runnable
        // cannot throw them.
        new Thread(() -> {
            try {
                drop(transfer(new DataFlavor("text/uri-list; class=java.lang.String"), uri));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
    }

    @Test
    void helpShowsSystemInformationAndAbout() throws Exception {
        start();
        click("MenuInfoSistem");
        // The system information message includes the running Java version.
        assertTrue(message().contains(System.getProperty("java.version")));
        answer("OK");
        click("aboutMenuItem");
        assertEquals(en("DESTENTANG"), message());
        answer("OK");
    }
}
