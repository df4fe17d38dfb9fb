/*
 * Tests the text and arc tools by sending synthetic mouse events to the canvas of a white 300 by
 * 200 frame: a drag draws a box, a double click inside it opens the tool's dialog, and a later
 * press away from the box commits the shape into the image. The dialogs' static controls are set
 * on the event thread, and the canvas fields are checked right after, so each control change must
 * reach the canvas at once. Pixel counts after a commit check where ink landed and in which
 * colour.
 */
package cp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Arc2D;
import java.awt.image.BufferedImage;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The text and arc dialogs, opened by a double click on the canvas as a user does. */
class TextArcTest {

    @AfterEach
    void close() throws Exception {
        UiTest.closeAll();
    }

    private static BufferedImage white() {
        // TYPE_INT_RGB has no alpha, so getRGB reads white as 0xffffffff, the value the pixel
        // counts compare with.
        BufferedImage img = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 200);
        g.dispose();
        return img;
    }

    private static void mouse(PCitra p, int id, int x, int y, int clicks) throws Exception {
        // Each event is sent on the event thread and waited for, with button 1 held, so the canvas
        // handlers have run when this returns.
        UiTest.onEdt(() -> p.dispatchEvent(new MouseEvent(p, id, System.currentTimeMillis(),
                InputEvent.BUTTON1_DOWN_MASK, x, y, clicks, false, MouseEvent.BUTTON1)));
    }

    /** A click away from the box, which draws it into the image. */
    private static void clickAway(PCitra p) throws Exception {
        // (250,180) lies outside the box from (20,20) to (150,100), so this press commits the box.
        mouse(p, MouseEvent.MOUSE_MOVED, 250, 180, 0);
        mouse(p, MouseEvent.MOUSE_PRESSED, 250, 180, 1);
        mouse(p, MouseEvent.MOUSE_RELEASED, 250, 180, 1);
    }

    /** Drags a box from (20,20) to (150,100) and double clicks in it; returns the dialog opened. */
    private static <T extends JDialog> T boxAndDoubleClick(PCitra p, Class<T> type) throws Exception {
        mouse(p, MouseEvent.MOUSE_PRESSED, 20, 20, 1);
        mouse(p, MouseEvent.MOUSE_DRAGGED, 150, 100, 0);
        mouse(p, MouseEvent.MOUSE_RELEASED, 150, 100, 1);
        mouse(p, MouseEvent.MOUSE_MOVED, 80, 60, 0);
        // The double-click press is posted, not awaited, because it opens a modal dialog that
        // would block onEdt; the callers send its release after the dialog closes.
        SwingUtilities.invokeLater(() -> p.dispatchEvent(new MouseEvent(p, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 80, 60, 2, false, MouseEvent.BUTTON1)));
        return UiTest.dialog(type);
    }

    @Test
    void textBoxTakesTextAndFontAndIsDrawnOnTheNextPress() throws Exception {
        Citra c = UiTest.open(white());
        PCitra p = c.p;
        UiTest.clickAndWait("tbTeks");
        DlgTeks d = boxAndDoubleClick(p, DlgTeks.class);

        UiTest.onEdt(() -> DlgTeks.tpTeks.replaceSelection("Halo"));
        UiTest.until(() -> "Halo".equals(p.txt)); // the canvas painted the typed text
        UiTest.onEdt(() -> {
            DlgTeks.cmHuruf.setSelectedItem(Font.MONOSPACED);
            DlgTeks.spSize.setValue(30);
            DlgTeks.tbTebal.doClick();
            DlgTeks.tbMiring.doClick();
            DlgTeks.tbGarisBawah.doClick();
        });
        Font f = p.getFont();
        assertEquals(Font.MONOSPACED, f.getName());
        assertEquals(30, f.getSize());
        // Underline is not a Font style, so only bold and italic show in the font; underline is
        // checked on the text pane below.
        assertEquals(Font.BOLD | Font.ITALIC, f.getStyle());
        assertEquals(Font.BOLD | Font.ITALIC, p.styleChoice);
        assertEquals(30, p.sizeChoice);
        // The canvas underlines the text pane when it paints with underline on.
        UiTest.until(() -> StyleConstants.isUnderline(
                DlgTeks.tpTeks.getStyledDocument().getCharacterElement(0).getAttributes()));

        UiTest.onEdt(UiTest.button(d, "OK")::doClick);
        assertFalse(d.isShowing());
        // Completes the double click whose press opened the dialog.
        mouse(p, MouseEvent.MOUSE_RELEASED, 80, 60, 2);
        // (60,50) is inside the box and still white: OK alone draws nothing.
        assertEquals(0xffffffff, p.img.getRGB(60, 50));
        clickAway(p);
        int in = 0, out = 0;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                if (p.img.getRGB(x, y) != 0xffffffff) {
                    // The allowed region is the box widened by 5 pixels on each side, 15 to 155 by
                    // 15 to 105, so ink touching the box edges counts as in.
                    if (x >= 15 && x < 155 && y >= 15 && y < 105) {
                        in++;
                    } else {
                        out++;
                    }
                }
            }
        }
        assertTrue(in > 100, "ink in the box: " + in);
        assertEquals(0, out);

        // A new box starts with the controls, and so the canvas font, reset to plain 12.
        mouse(p, MouseEvent.MOUSE_PRESSED, 20, 20, 1);
        f = p.getFont();
        // The font name goes back to the combo's first item.
        assertEquals(DlgTeks.cmHuruf.getItemAt(0), f.getName());
        assertEquals(Font.PLAIN, f.getStyle());
        assertEquals(12, f.getSize());
        // Releases the press so no drag stays open.
        mouse(p, MouseEvent.MOUSE_RELEASED, 20, 20, 1);
    }

    @Test
    void arcDialogSetsTheArcAndKeepsItsComboAcrossALanguageSwitch() throws Exception {
        Citra c = UiTest.open(white());
        PCitra p = c.p;
        UiTest.clickAndWait("MenuBusur");
        DlgArc d = boxAndDoubleClick(p, DlgArc.class);

        UiTest.onEdt(() -> {
            DlgArc.spAwal.setValue(45);
            DlgArc.spBusur.setValue(180);
            DlgArc.cbTipe.setSelectedIndex(1);
        });
        // The spinners reach the canvas at once: start 45, extent 180.
        assertEquals(45, p.sarc1);
        assertEquals(180, p.sarc2);
        // Combo index and Arc2D constant differ: index 1 gives PIE, value 2, and index 2 gives
        // CHORD, value 1.
        assertEquals(Arc2D.PIE, p.iarc);
        UiTest.onEdt(() -> DlgArc.cbTipe.setSelectedIndex(2));
        assertEquals(Arc2D.CHORD, p.iarc);
        UiTest.onEdt(UiTest.button(d, "OK")::doClick);
        assertFalse(d.isShowing());
        mouse(p, MouseEvent.MOUSE_RELEASED, 80, 60, 2);

        // Switching to another language and back must keep the combo in the same dialog, with its
        // three items and its selection.
        UiTest.clickAndWait("cbMenuJerman");
        UiTest.clickAndWait("cbMenuInggris");
        assertTrue(SwingUtilities.isDescendingFrom(DlgArc.cbTipe, d));
        assertEquals(3, DlgArc.cbTipe.getItemCount());
        assertEquals(2, DlgArc.cbTipe.getSelectedIndex());
        assertEquals(Arc2D.CHORD, p.iarc);
        UiTest.onEdt(() -> DlgArc.cbTipe.setSelectedIndex(0));
        // Index 0 maps to OPEN, value 0.
        assertEquals(Arc2D.OPEN, p.iarc);

        // committed with fill only, the open arc stays an outline in the fore colour, as shown
        UiTest.clickAndWait("tbFill3");
        // With the fore colour blue, the back colour red and jsO at 100, the counts below expect
        // exact, unblended 0xff0000ff and 0xffff0000 pixels.
        UiTest.onEdt(() -> {
            Menu.PFore.setBackground(Color.BLUE);
            Menu.PBack.setBackground(Color.RED);
            Menu.jsO.setValue(100);
        });
        clickAway(p);
        int blue = 0, red = 0;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                blue += p.img.getRGB(x, y) == 0xff0000ff ? 1 : 0;
                red += p.img.getRGB(x, y) == 0xffff0000 ? 1 : 0;
            }
        }
        assertTrue(blue > 50, "outline: " + blue);
        // No red pixel means nothing was filled with the back colour.
        assertEquals(0, red);
    }
}
