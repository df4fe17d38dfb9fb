/*
 * Runs image encryption and decryption through PasswordDlg. A menu item or toolbar button opens
 * the dialog, the password is typed on the event thread, and OK or Cancel is pressed. The selected
 * window's pixels are then compared with the source. Cancel, the empty-password refusal, undo,
 * right versus wrong passwords over two sizes, and a PNG save and reopen are all checked. The last
 * test calls InitEnkrip, CryptRGB2 and DrawPic directly on a Menu to check that they round-trip.
 */
package cp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Image > Encrypt and Decrypt, run through the password dialog. */
class EncryptTest {
    /**
     * Titles and messages are looked up by key, so assertions hold whichever language resource is
     * loaded.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");

    @AfterEach
    void close() throws Exception {
        UiTest.closeAll();
    }

    private static int[] pixels(BufferedImage bi) {
        return bi.getRGB(0, 0, bi.getWidth(), bi.getHeight(), null, 0, bi.getWidth());
    }

    private static int[] shown() {
        return pixels(UiTest.selected().p.img);
    }

    /** Presses a button of the dialog and waits until the menu handler is done. */
    private static void press(PasswordDlg d, String button) throws Exception {
        JButton b = UiTest.get(d, button);
        UiTest.onEdt(b::doClick);
        // An empty task queued after the click returns only once everything the click queued ahead
        // of it has run.
        UiTest.onEdt(() -> { });
    }

    private static void type(PasswordDlg d, String pw) throws Exception {
        JPasswordField f = UiTest.get(d, "pfSandi");
        UiTest.onEdt(() -> f.setText(pw));
    }

    /** Clicks the item, types the password and presses OK. */
    private static void run(String item, String pw) throws Exception {
        UiTest.click(item);
        PasswordDlg d = UiTest.dialog(PasswordDlg.class);
        type(d, pw);
        press(d, "btnOk");
    }

    @Test
    void encryptAsksPasswordRefusesEmptyAndUndoes() throws Exception {
        BufferedImage img = UiTest.image(120, 90);
        int[] orig = pixels(img);
        UiTest.open(img);

        UiTest.click("MenuEnkripsi");
        PasswordDlg d = UiTest.dialog(PasswordDlg.class);
        assertEquals(bundle.getString("ENKRIPSICITRA"), d.getTitle());
        press(d, "btnBatal");
        // Cancel must leave every pixel as it was.
        assertArrayEquals(orig, shown());

        // The toolbar button opens the same dialog as the menu item.
        UiTest.click("btnEnkripsi");
        d = UiTest.dialog(PasswordDlg.class);
        JButton ok = UiTest.get(d, "btnOk");
        // The empty-password message is modal, so the click is posted without waiting; waiting
        // would block the test.
        SwingUtilities.invokeLater(ok::doClick);
        assertEquals(bundle.getString("KATASANDIKOSONG"), UiTest.message());
        UiTest.answer(UIManager.getString("OptionPane.okButtonText"));
        // After refusing an empty password, the dialog stays open for another try.
        assertTrue(d.isShowing());
        type(d, "rahasia");
        press(d, "btnOk");
        int[] enc = shown();
        int same = 0;
        for (int i = 0; i < orig.length; i++) {
            same += enc[i] == orig[i] ? 1 : 0;
        }
        // Fewer than 2% of pixels may keep their value; for 120 x 90 that is under 216 of 10800.
        assertTrue(same < orig.length / 50, same + " pixels kept");

        UiTest.clickAndWait("MenuUndo");
        assertArrayEquals(orig, shown());
    }

    @Test
    void decryptGivesBackOnlyWithSamePassword() throws Exception {
        // The second size has an odd width and height.
        for (int[] size : new int[][] {{120, 90}, {97, 89}}) {
            BufferedImage img = UiTest.image(size[0], size[1]);
            int[] orig = pixels(img);
            UiTest.open(img);
            run("MenuEnkripsi", "rahasia");
            run("MenuDekripsi", "rahasib");
            assertFalse(Arrays.equals(orig, shown()));
            // Undo returns to the encrypted image, so the right password is tried on the same
            // ciphertext.
            UiTest.clickAndWait("MenuUndo");
            run("MenuDekripsi", "rahasia");
            assertArrayEquals(orig, shown(), size[0] + "x" + size[1]);
            UiTest.closeAll();
        }
    }

    @Test
    void encryptedPngDecryptsAfterReopening(@TempDir Path dir) throws Exception {
        BufferedImage img = UiTest.image(97, 89);
        int[] orig = pixels(img);
        UiTest.open(img);
        run("MenuEnkripsi", "rahasia");
        File f = dir.resolve("sandi.png").toFile();
        UiTest.call("SaveImage", f);
        UiTest.closeAll();
        UiTest.call("BukaCitra", f.getPath());
        // The file is reopened in a new window titled with the file name.
        assertEquals("sandi.png", UiTest.selected().getTitle());
        run("MenuDekripsi", "rahasia");
        assertArrayEquals(orig, shown());
    }

    @Test
    void cryptRgb2AndDrawPicKeepTheirResults() throws Exception {
        Menu m = UiTest.start();
        BufferedImage img = UiTest.image(40, 30);
        img.setRGB(1, 0, 0x80123456);
        img.setRGB(2, 0, 0x00000000);
        UiTest.onEdt(() -> m.ReadPic(img));
        UiTest.call("InitEnkrip", (byte) 127, "rahasia");
        byte[][] before = new byte[3][];
        String[] ch = {"r", "g", "b"};
        for (int k = 0; k < 3; k++) {
            // The arrays are cloned so that later changes to m's arrays can't alter the saved
            // copies.
            before[k] = UiTest.<byte[]>get(m, ch[k]).clone();
        }
        UiTest.onEdt(() -> m.CryptRGB2(true));
        assertFalse(Arrays.equals(before[0], UiTest.get(m, "r")));
        UiTest.onEdt(() -> m.CryptRGB2(false));
        for (int k = 0; k < 3; k++) {
            assertArrayEquals(before[k], UiTest.get(m, ch[k]), ch[k]);
        }

        int[] px = pixels(img);
        byte[] in = new byte[px.length * 4];
        for (int i = 0; i < in.length; i++) {
            // Each pixel becomes four bytes in A, R, G, B order, each shifted down by 128. For
            // example, 0x80 becomes 0 and 0xff becomes 127. The half-alpha and fully transparent
            // pixels set above check that alpha survives DrawPic exactly.
            in[i] = (byte) ((px[i / 4] >>> (24 - 8 * (i % 4)) & 0xff) - 128);
        }
        BufferedImage[] out = new BufferedImage[1];
        UiTest.onEdt(() -> out[0] = m.DrawPic(in));
        assertArrayEquals(px, pixels(out[0]));
    }
}
