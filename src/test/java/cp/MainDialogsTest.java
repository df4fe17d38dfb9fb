/*
 * Drives four dialogs of the application through the same menu items and buttons a user would
 * press, then checks what they leave behind in Menu and in the selected image frame. Each test
 * starts the application through UiTest and closes any open frames both before and after it runs.
 * Settings a test changes on Menu, such as the swatch colours or the proxy fields, are put back in
 * a finally block so later tests start from the same values. Buttons are clicked later on the
 * event thread by press, so a modal message the click opens can be read and dismissed from the
 * test thread with dismissMessage.
 */
package cp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ResourceBundle;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** File > New, screen capture, Edit > Preferences and the colour chooser, driven through Menu. */
class MainDialogsTest {
    /**
     * Expected labels and messages are looked up in this bundle, so the assertions match whatever
     * locale the bundle resolves to.
     */
    private static final ResourceBundle B = ResourceBundle.getBundle("cp/cp");

    @BeforeEach
    void setUp() throws Exception {
        UiTest.start();
        UiTest.closeAll();
    }

    @AfterEach
    void tearDown() throws Exception {
        UiTest.closeAll();
    }

    @Test
    void newImageHasTheChosenSizeInTheBackgroundColourAndRefusesBadSizes() throws Exception {
        // The background swatch sets the fill of a new image; the finally block puts it back to
        // white for the other tests.
        UiTest.onEdt(() -> Menu.PBack.setBackground(new Color(10, 200, 30)));
        try {
            UiTest.click("MenuBaru");
            GambarBaru d = UiTest.dialog(GambarBaru.class);
            // A zero width and a width that is not a number must both be refused with the same
            // message, and the dialog must stay open for another try.
            for (String bad : new String[] {"0", "abc"}) {
                type(d, "tfLebar", bad);
                press(d, B.getString("OK"));
                assertEquals(B.getString("UKURANTIDAKSAH"), dismissMessage());
                assertTrue(d.isShowing());
            }
            type(d, "tfLebar", "30");
            type(d, "tfTinggi", "20");
            press(d, B.getString("OK"));
            // The new image opens as the selected frame, so its pixels are read only once a frame
            // is selected.
            UiTest.until(() -> UiTest.selected() != null);
            BufferedImage img = UiTest.selected().p.img;
            assertEquals(30, img.getWidth());
            assertEquals(20, img.getHeight());
            // 0xff0ac81e is opaque red 0x0a (10), green 0xc8 (200) and blue 0x1e (30), the colour
            // set above; the first pixel and the last pixel, at (29, 19) of a 30 by 20 image, show
            // the whole image was filled.
            assertEquals(0xff0ac81e, img.getRGB(0, 0));
            assertEquals(0xff0ac81e, img.getRGB(29, 19));
        } finally {
            UiTest.onEdt(() -> Menu.PBack.setBackground(Color.WHITE));
        }
    }

    @Test
    void screenCaptureOpensAScreenSizedImage() throws Exception {
        UiTest.click("MenuTangkapLayar");
        TangkapLyrDlg d = UiTest.dialog(TangkapLyrDlg.class);
        press(d, B.getString("OK")); // delay 0, whole screen: the defaults
        UiTest.until(() -> UiTest.selected() != null);
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        BufferedImage img = UiTest.selected().p.img;
        assertEquals(screen.width, img.getWidth());
        assertEquals(screen.height, img.getHeight());
    }

    @Test
    void preferencesKeepTheProxyAndRefuseABadPort() throws Exception {
        Menu m = UiTest.start();
        // The three proxy fields of Menu are saved first, because accepting the dialog writes them
        // and the finally block restores them.
        Object[] old = {UiTest.get(m, "bProxy"), UiTest.get(m, "sHTTP"), UiTest.get(m, "iPort")};
        try {
            UiTest.click("MenuPreperensi");
            PreferensiDlg d = UiTest.dialog(PreferensiDlg.class);
            JCheckBox cb = UiTest.get(d, "cbProxy");
            // doClick toggles the box, so it is clicked only when unticked; clicking a ticked box
            // would turn the proxy off.
            if (!cb.isSelected()) {
                UiTest.onEdt(cb::doClick);
            }
            type(d, "tfHTTP", "proxy.example");
            // 70000 is above 65535, the largest TCP port, and "x" is not a number; both must give
            // the same refusal and keep the dialog open.
            for (String bad : new String[] {"70000", "x"}) {
                type(d, "tfPort", bad);
                press(d, B.getString("OK"));
                assertEquals(B.getString("PORTTIDAKSAH"), dismissMessage());
                assertTrue(d.isShowing());
            }
            type(d, "tfPort", "3128");
            press(d, B.getString("OK"));
            UiTest.until(() -> !d.isShowing());
            // An empty task on the event thread runs only after the work queued ahead of it, so
            // the fields written when the dialog closed are in place before they are read.
            UiTest.onEdt(() -> { });
            assertEquals(true, UiTest.get(m, "bProxy"));
            assertEquals("proxy.example", UiTest.get(m, "sHTTP"));
            assertEquals(3128, (int) UiTest.get(m, "iPort"));
        } finally {
            String[] names = {"bProxy", "sHTTP", "iPort"};
            for (int i = 0; i < 3; i++) {
                // The fields are reached by reflection, which works whatever their access; set
                // unboxes the saved Integer back into the int field iPort.
                Field f = Menu.class.getDeclaredField(names[i]);
                f.setAccessible(true);
                f.set(m, old[i]);
            }
        }
    }

    @Test
    void chooserSetsForegroundAndBackgroundOnOkAndCancelKeepsThem() throws Exception {
        UiTest.start();
        Color red = new Color(200, 0, 0), blue = new Color(0, 0, 200);
        try {
            JDialog d = openChooser();
            JColorChooser clr = UiTest.find(d, JColorChooser.class);
            UiTest.onEdt(() -> clr.setColor(red));
            // The colour chosen before this button ends up in the foreground swatch and the one
            // chosen after it in the background swatch, as the assertions below show.
            press(d, B.getString("WARNALATAR"));
            UiTest.onEdt(() -> clr.setColor(blue));
            press(d, UIManager.getString("ColorChooser.okText"));
            UiTest.until(() -> !d.isShowing());
            UiTest.onEdt(() -> { });
            assertEquals(red, Menu.PFore.getBackground());
            assertEquals(blue, Menu.PBack.getBackground());

            JDialog d2 = openChooser();
            JColorChooser clr2 = UiTest.find(d2, JColorChooser.class);
            UiTest.onEdt(() -> clr2.setColor(Color.GREEN));
            press(d2, B.getString("WARNALATAR"));
            UiTest.onEdt(() -> clr2.setColor(Color.YELLOW));
            // Cancel must discard both new choices, green and yellow, and leave red and blue from
            // the first round.
            press(d2, UIManager.getString("ColorChooser.cancelText"));
            UiTest.until(() -> !d2.isShowing());
            UiTest.onEdt(() -> { });
            assertEquals(red, Menu.PFore.getBackground());
            assertEquals(blue, Menu.PBack.getBackground());
        } finally {
            UiTest.onEdt(() -> {
                Menu.PFore.setBackground(Color.BLACK);
                Menu.PBack.setBackground(Color.WHITE);
            });
        }
    }

    /** Clicks the foreground swatch as a user does and waits for the chooser dialog. */
    private static JDialog openChooser() throws Exception {
        // The click is sent later on the event thread because the chooser dialog it opens is modal
        // and would block this thread; it lands at (5, 5) inside the swatch with a click count of
        // one.
        SwingUtilities.invokeLater(() -> Menu.PFore.dispatchEvent(new MouseEvent(Menu.PFore,
                MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
        return UiTest.holding(PreviewPanel.class);
    }

    /** Waits for the message shown over a dialog, presses its OK and returns its text. */
    private static String dismissMessage() throws Exception {
        String text = UiTest.message();
        // The look and feel's own OK text is used, so the button is found whatever language the
        // option pane shows.
        UiTest.answer(UIManager.getString("OptionPane.okButtonText"));
        return text;
    }

    private static void type(Window d, String field, String text) throws Exception {
        JTextField tf = UiTest.get(d, field);
        UiTest.onEdt(() -> tf.setText(text));
    }

    /** Presses the button without waiting, as a modal message may open. */
    private static void press(Window d, String text) throws Exception {
        AbstractButton b = UiTest.button(d, text);
        // A missing button fails here with its label in the message, instead of inside the later
        // task on the event thread.
        assertFalse(b == null, "no button " + text);
        SwingUtilities.invokeLater(b::doClick);
    }
}
