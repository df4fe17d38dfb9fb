/*
 * Drives the hide and show commands through the running program's menus and dialogs via UiTest,
 * checking text, image and file payloads, the capacity limit, refusals and undo. Each test opens a
 * generated image in a new frame, fills the hide dialog, presses OK, then reads the payload back
 * through the show command. Clicks that may open a modal dialog are posted with invokeLater so the
 * test thread stays free to find and answer that dialog. close() disposes every frame after each
 * test, so no test sees another's frames.
 */
package cp;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ResourceBundle;
import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Image > Hide message and Show hidden message, driven as a user does. */
class SteganoTest {
    @TempDir
    Path tmp;

    @AfterEach
    void close() throws Exception {
        UiTest.closeAll();
    }

    /** Clicks Hide message and returns its dialog. */
    private static SteganodDlg hide() throws Exception {
        UiTest.click("MenuSembunyi");
        return UiTest.dialog(SteganodDlg.class);
    }

    /** Presses OK and waits until Menu has put the message in. */
    private static void ok(SteganodDlg d) throws Exception {
        press(d, "btnOk");
        // Pressing OK is posted, not awaited, so this polls until the dialog has closed; the empty
        // event-thread task then waits for every event queued before it, so the handler's work
        // after closing is done when ok returns.
        UiTest.until(() -> !d.isShowing());
        UiTest.onEdt(() -> { });
    }

    private static void press(Object o, String field) throws Exception {
        AbstractButton b = UiTest.get(o, field);
        // invokeLater rather than UiTest.onEdt: the click may open a modal dialog or chooser, and
        // waiting for it would block the test thread that must answer it.
        SwingUtilities.invokeLater(b::doClick);
    }

    /** Picks f in the program's file chooser once it shows. */
    private static void choose(File f) throws Exception {
        UiTest.until(() -> Menu.jFC.isShowing());
        UiTest.onEdt(() -> {
            // Selecting and approving on the event thread closes the chooser as if the user had
            // picked f, so the waiting handler goes on with it.
            Menu.jFC.setSelectedFile(f);
            Menu.jFC.approveSelection();
        });
    }

    /** Hides f, picked with the button on the given tab, in a new image. */
    private static void hideChosen(int tab, String button, File f) throws Exception {
        UiTest.open(UiTest.image(80, 60));
        SteganodDlg d = hide();
        // The tab index picks the payload kind; the callers pass 1 with btnCitra for an image and
        // 2 with btnBerkas for a file.
        UiTest.onEdt(() -> SteganodDlg.jTabbedPane1.setSelectedIndex(tab));
        press(d, button);
        choose(f);
        ok(d);
    }

    private static String shownText() throws Exception {
        UiTest.click("MenuTampilkan");
        DlgViewTxt v = UiTest.dialog(DlgViewTxt.class);
        String s = DlgViewTxt.jTextArea1.getText();
        assertFalse(DlgViewTxt.jTextArea1.isEditable());
        UiTest.onEdt(((AbstractButton) UiTest.get(v, "btnTutup"))::doClick);
        return s;
    }

    @Test
    void textGoesInAndSurvivesPng() throws Exception {
        // Non-ASCII characters and a newline make the round trip keep more than plain ASCII.
        String msg = "Halo dunia, äöü ß € 日本語\nline 2";
        Citra c = UiTest.open(UiTest.image(60, 40));
        BufferedImage before = c.p.img;
        SteganodDlg d = hide();
        UiTest.onEdt(() -> ((JTextArea) UiTest.get(d, "jTextArea1")).setText(msg));
        ok(d);
        // Hiding puts a new image in the canvas, which leaves before intact for the bit comparison
        // below.
        assertNotSame(before, c.p.img);
        assertEquals(BufferedImage.TYPE_INT_ARGB, c.p.img.getType());
        // Index i walks the pixels row by row: for i = 61, x = 61 % 60 = 1 and y = 61 / 60 = 1.
        for (int i = 0; i < 60 * 40; i++) { //only the low bits change
            int a = before.getRGB(i % 60, i / 60), b = c.p.img.getRGB(i % 60, i / 60);
            // The mask 0xfefefefc clears the lowest bit of alpha, red and green and the two lowest
            // bits of blue, so only those bits may differ.
            assertEquals(a & 0xfefefefc, b & 0xfefefefc);
        }
        assertEquals(msg, shownText());

        File f = tmp.resolve("pesan.png").toFile();
        UiTest.call("SaveImage", f);
        // Reopening the saved file gives a new frame, so the second read shows the message
        // survives writing and reading the PNG.
        UiTest.call("BukaCitra", f.getPath());
        assertNotSame(c, UiTest.selected());
        assertEquals(msg, shownText());
    }

    @Test
    void imageGoesInAndOpensAsFrame() throws Exception {
        BufferedImage small = UiTest.image(12, 8);
        File f = tmp.resolve("kecil.png").toFile();
        ImageIO.write(small, "png", f);
        hideChosen(1, "btnCitra", f);
        UiTest.clickAndWait("MenuTampilkan");
        Citra cc = UiTest.selected();
        // The hidden image opens as a frame whose title begins with the bundle's PESANTERSEMBUNYI
        // text and a dash.
        assertTrue(cc.getTitle().startsWith(ResourceBundle.getBundle("cp/cp").getString("PESANTERSEMBUNYI") + "-"));
        for (int i = 0; i < 12 * 8; i++) {
            assertEquals(small.getRGB(i % 12, i / 12), cc.p.img.getRGB(i % 12, i / 12));
        }
    }

    @Test
    void fileGoesInAndIsExtracted() throws Exception {
        byte[] data = new byte[700];
        for (int i = 0; i < data.length; i++) {
            // The cast keeps the low byte of i * 37: i = 7 gives 259, stored as 3.
            data[i] = (byte) (i * 37);
        }
        // also a short name with no dot
        for (String name : new String[]{"catatan.txt", "ab"}) {
            File f = tmp.resolve(name).toFile();
            Files.write(f.toPath(), data);
            hideChosen(2, "btnBerkas", f);

            UiTest.click("MenuTampilkan");
            JDialog p = UiTest.holding(JOptionPane.class);
            String m = UiTest.message();
            // The message begins with the file name and the byte count in parentheses.
            assertTrue(m.startsWith(name + " (700 "), m);
            assertNotNull(UiTest.button(p, "Buka"));
            // The pane's button only closes the pane, so this returns, and the handler that showed
            // the pane then opens the chooser that choose answers.
            UiTest.onEdt(UiTest.button(p, "Ekstrak")::doClick);
            File out = tmp.resolve("keluar-" + name).toFile();
            choose(out);
            // The file may be written after the chooser closes, so this waits for its full length
            // before comparing bytes.
            UiTest.until(() -> out.length() == data.length);
            assertArrayEquals(data, Files.readAllBytes(out.toPath()));
        }
    }

    @Test
    void capacityAndRefusals() throws Exception {
        UiTest.open(UiTest.image(8, 8));
        // For the 8 by 8 image, 8 * 8 * 4 = 256 is passed to Menu.cari and the header length is
        // taken off, giving the largest message the dialog should accept.
        int cap = Menu.cari(8 * 8 * 4) - Stegano.HEADER;
        SteganodDlg d = hide();
        JTextArea ta = UiTest.get(d, "jTextArea1");
        JLabel kapasitas = UiTest.get(d, "lblKapasitas");
        // The dialog fills its capacity label after it opens, so this waits until the number
        // shows, set off by spaces.
        UiTest.until(() -> kapasitas.getText().contains(" " + cap + " "));

        press(d, "btnOk"); //empty
        assertEquals(ResourceBundle.getBundle("cp/cp").getString("PESANKOSONG"), UiTest.message());
        UiTest.answer("OK");
        UiTest.onEdt(() -> ta.setText("x".repeat(cap + 1)));
        press(d, "btnOk");
        assertEquals(ResourceBundle.getBundle("cp/cp").getString("PESANTERLALUBESAR"), UiTest.message());
        UiTest.answer("OK");
        // A refused message leaves the dialog open.
        assertTrue(d.isShowing());

        // Exactly cap characters fit and come back unchanged.
        UiTest.onEdt(() -> ta.setText("y".repeat(cap)));
        ok(d);
        assertEquals("y".repeat(cap), shownText());
    }

    @Test
    void noMessageShowsNothingAndUndoRemovesIt() throws Exception {
        Citra c = UiTest.open(UiTest.image(40, 30));
        // decode gives null for an image with nothing hidden.
        assertNull(Stegano.decode(c.p.img));
        SteganodDlg d = hide();
        UiTest.onEdt(() -> ((JTextArea) UiTest.get(d, "jTextArea1")).setText("rahasia"));
        ok(d);
        assertNotNull(Stegano.decode(c.p.img));
        UiTest.clickAndWait("MenuUndo");
        assertNull(Stegano.decode(c.p.img));
        UiTest.click("MenuTampilkan");
        // This empty task runs after the click's handler, even inside a modal dialog's event loop,
        // so any dialog it showed would be showing by now.
        UiTest.onEdt(() -> { });
        for (Window w : Window.getWindows()) {
            assertFalse(w.isShowing() && w instanceof JDialog, w.toString());
        }
    }
}
