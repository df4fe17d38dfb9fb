/*
 * Drives the paint tools through the real window as a user would, then checks the canvas image
 * pixel by pixel. Each test calls open(), which puts an image in a new window and resets colours,
 * fill mode, thickness and opacity. This reset is needed because those controls are static fields
 * of Menu and outlive a window. Tools are picked by clicking named buttons, and synthetic mouse
 * events are dispatched to the canvas on the event thread. Expected pixels come from a deep copy
 * taken before opening, from fixed colours, or from mix() for blended opacity.
 */
package cp;

import static java.awt.event.MouseEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The drawing tools as a user runs them: a tool is clicked, then the mouse is pressed, dragged
 * and released on the canvas, and the image's pixels are checked.
 */
class DrawingTest {
    /**
     * Plain RGB with alpha left out, the same form that rgb() and was() return.
     */
    private static final int RED = 0xff0000, BLUE = 0x0000ff;
    /**
     * Copied before the image goes to the window, so was() gives the starting pixels whatever the
     * window later does to img.
     */
    private BufferedImage orig;
    /**
     * The canvas of the window opened last; mouse events go to it, and its img, selection, ratio
     * and shape fields are read directly.
     */
    private PCitra p;

    @AfterEach
    void close() throws Exception {
        // Closing every window keeps one test's window from being the selected one in the next.
        UiTest.closeAll();
    }

    /** Opens img in black on white, outline only, 1 px, fully opaque. */
    private void open(BufferedImage img) throws Exception {
        // The copy has to come first, while img still holds the untouched pixels.
        orig = Menu.deepCopy(img);
        p = UiTest.open(img).p;
        UiTest.clickAndWait("btnWarnaStandar");
        UiTest.clickAndWait("tbFill1");
        set(0, 100);
    }

    /**
     * tebal is an index into cmbTebal, not a width. Both setters run on the event thread because
     * they are Swing components.
     */
    private void set(int tebal, int opacity) throws Exception {
        UiTest.onEdt(() -> {
            Menu.cmbTebal.setSelectedIndex(tebal);
            Menu.jsO.setValue(opacity);
        });
    }

    /** Picks a tool from a toggle's popup menu (which does nothing while that tool is the last one used). */
    private static void tool(String item) throws Exception {
        // Clicking the pencil first means the item is never the last tool used, so it takes effect
        // even when the same item was picked before.
        UiTest.clickAndWait("tbPensil");
        UiTest.clickAndWait(item);
    }

    private void mouse(int id, int x, int y) throws Exception {
        // Image coordinates are scaled by p.ratio to component coordinates, e.g. ratio 2 turns
        // image point (10, 5) into an event at (20, 10). The button-1 mask is set for press and
        // drag and cleared for move and release, since the button is up on those.
        UiTest.onEdt(() -> p.dispatchEvent(new MouseEvent(p, id, 0, id == MOUSE_MOVED || id == MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
                (int) (x * p.ratio), (int) (y * p.ratio), 1, false, BUTTON1)));
    }

    /**
     * A single drag event means the tool sees the pointer jump straight from the start point to
     * the end point.
     */
    private void drag(int x0, int y0, int x1, int y1) throws Exception {
        mouse(MOUSE_MOVED, x0, y0);
        mouse(MOUSE_PRESSED, x0, y0);
        mouse(MOUSE_DRAGGED, x1, y1);
        mouse(MOUSE_RELEASED, x1, y1);
    }

    /** A click away from the shape or selection: drops or commits it. */
    private void click(int x, int y) throws Exception {
        // A zero-length drag, so press and release land on the same point.
        drag(x, y, x, y);
    }

    private int rgb(int x, int y) {
        // Masking off alpha lets pixels be compared as plain RGB whatever the image's
        // transparency.
        return p.img.getRGB(x, y) & 0xffffff;
    }

    private int was(int x, int y) {
        return orig.getRGB(x, y) & 0xffffff;
    }

    /** top drawn at opacity a over under. */
    private static int mix(int top, int under, double a) {
        // Each channel is blended as round(top * a + under * (1 - a)). For RED over white at .6,
        // green and blue are round(255 * .4) = 102, giving 0xff6666.
        int m = 0;
        for (int s = 0; s < 24; s += 8) {
            m |= (int) Math.round((top >> s & 255) * a + (under >> s & 255) * (1 - a)) << s;
        }
        return m;
    }

    private static void near(int want, int got) {
        // Each channel may differ by up to 2 to absorb rounding in the blending; the message shows
        // both colours in hex.
        for (int s = 0; s < 24; s += 8) {
            assertTrue(Math.abs((want >> s & 255) - (got >> s & 255)) <= 2, Integer.toHexString(want) + " / " + Integer.toHexString(got));
        }
    }

    private static BufferedImage white() {
        BufferedImage img = new BufferedImage(120, 100, BufferedImage.TYPE_INT_ARGB);
        // The fill uses the graphics' default colour, and the assertions treat the result as
        // opaque white.
        img.getGraphics().fillRect(0, 0, 120, 100);
        return img;
    }

    @Test
    void selectMoveAndDrop() throws Exception {
        open(UiTest.image(120, 100));
        tool("MenuSeleksiK");
        drag(20, 20, 60, 50);
        // A drag from (20, 20) to (60, 50) gives a 40 x 30 selection at its start point.
        assertEquals(new java.awt.Rectangle(20, 20, 40, 30), p.selection);
        drag(30, 30, 80, 60); // moves it by (50, 30)
        click(5, 95);
        // The pixel that began at (25, 25) lands at (75, 55) after the (50, 30) move. The area it
        // left turns white.
        assertEquals(was(25, 25), rgb(75, 55));
        assertEquals(0xffffff, rgb(25, 25));

        tool("MenuSeleksiO");
        // An oval selection in the box (5, 55)-(45, 85). A drag starting inside it, at (25, 70),
        // moves it.
        drag(5, 55, 45, 85);
        drag(25, 70, 75, 20); // moves it by (50, -50)
        click(5, 95);
        assertEquals(was(25, 70), rgb(75, 20));
        assertEquals(0xffffff, rgb(25, 70));
        // (6, 56) lies inside the bounding box but outside the ellipse, so it is neither lifted
        // nor cleared. (56, 6) is the matching corner at the destination, so it is not
        // overwritten.
        assertEquals(was(6, 56), rgb(6, 56)); // outside the oval
        assertEquals(was(56, 6), rgb(56, 6));
    }

    @Test
    void selectAllInvertDeleteAndUndo() throws Exception {
        open(UiTest.image(120, 100));
        UiTest.clickAndWait("MenuSeleksiSemua");
        UiTest.clickAndWait("MenuHapus");
        assertEquals(0xffffff, rgb(0, 0));
        // With everything selected, delete turns every pixel white, including the far corner.
        assertEquals(0xffffff, rgb(119, 99));
        UiTest.clickAndWait("MenuUndo");
        assertEquals(was(119, 99), rgb(119, 99));
        UiTest.clickAndWait("MenuSeleksiSemua");
        drag(60, 50, 70, 60); // moves the whole image by (10, 10)
        // The moved selection keeps its full size and runs past the image edges.
        assertEquals(new java.awt.Rectangle(10, 10, 120, 100), p.selection);
        click(5, 5);
        assertEquals(was(30, 40), rgb(40, 50));
        // Nothing moved into (5, 5), so it keeps the white left where the image was lifted.
        assertEquals(0xffffff, rgb(5, 5));

        tool("MenuSeleksiK");
        drag(20, 20, 60, 50);
        UiTest.clickAndWait("MenuSeleksiInvert");
        // Inverting a rectangle inside the image leaves a selection reported as the whole image
        // bounds.
        assertEquals(new java.awt.Rectangle(0, 0, 120, 100), p.selection);
        UiTest.clickAndWait("MenuHapus");
        // (5, 5) is outside the original rectangle, so it is in the inverted selection and is
        // cleared.
        assertEquals(0xffffff, rgb(5, 5));
    }

    @Test
    void cutCopyPastePixels() throws Exception {
        open(UiTest.image(120, 100));
        tool("MenuSeleksiK");
        drag(20, 20, 60, 50);
        UiTest.clickAndWait("MenuGunting");
        assertEquals(0xffffff, rgb(30, 30));
        UiTest.clickAndWait("MenuTempel");
        // A paste lands at (0, 0) with the cut size of 40 x 30.
        assertEquals(new java.awt.Rectangle(0, 0, 40, 30), p.selection);
        click(100, 90);
        assertEquals(was(25, 25), rgb(5, 5));
        // (30, 35) was cut, but it is below the 30-row paste, so it stays white.
        assertEquals(0xffffff, rgb(30, 35));

        // The selection tool is still active, so this drag makes a new 40 x 30 selection.
        drag(70, 60, 110, 90);
        UiTest.clickAndWait("MenuSalin");
        click(5, 95);
        UiTest.clickAndWait("MenuTempel");
        click(100, 50);
        assertEquals(was(75, 65), rgb(5, 5));
        // A copy leaves the source in place while the paste puts the same pixel at (5, 5).
        assertEquals(was(75, 65), rgb(75, 65));
    }

    @Test
    void shapeCutCopyPaste() throws Exception {
        open(white());
        tool("MenuKotak");
        UiTest.clickAndWait("tbFill3");
        set(2, 60);
        UiTest.onEdt(() -> {
            Menu.PFore.setBackground(Color.BLUE);
            Menu.PBack.setBackground(Color.RED);
        });
        drag(20, 20, 80, 60);
        UiTest.clickAndWait("MenuSalin");
        // A copied shape goes to the system clipboard as text. Cutting must produce exactly the
        // same string.
        String copied = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        UiTest.clickAndWait("MenuGunting");
        assertEquals(copied, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        assertEquals(0xffffff, rgb(50, 40)); // cut before it was drawn in
        UiTest.clickAndWait("btnWarnaStandar");
        UiTest.clickAndWait("tbFill1");
        set(0, 100);

        UiTest.clickAndWait("MenuTempel");
        assertEquals(2, Menu.cmbTebal.getSelectedIndex());
        assertEquals(60, Menu.jsO.getValue());
        assertEquals(Color.BLUE, Menu.PFore.getBackground());
        click(110, 90);
        // selection (19, 19)-(82, 62) pasted at (0, 0): fill from 4, outline in the back colour
        near(mix(RED, 0xffffff, .6), rgb(30, 20));
        near(mix(RED, 0xffffff, .6), rgb(3, 20));
        // (70, 20) is right of the pasted shape, which is about 63 px wide, so it stays white.
        assertEquals(0xffffff, rgb(70, 20));

        // a curve carries its control point after the fill mode
        tool("MenuQuad");
        drag(20, 30, 80, 90);
        Point ctrl = new Point(p.ctrl1);
        UiTest.clickAndWait("MenuSalin");
        click(110, 5);
        // ctrl1 is cleared so that only the paste can restore the saved point.
        p.ctrl1 = new Point();
        UiTest.clickAndWait("MenuTempel");
        assertEquals(11, p.tipe);
        assertEquals(ctrl, p.ctrl1);
        // The paste also brings back fill mode 3, even though mode 1 was picked after copying.
        assertTrue(Menu.tbFill3.isSelected() && !Menu.tbFill1.isSelected());

        // a text box carries its text after the fill mode
        click(110, 5);
        UiTest.clickAndWait("tbTeks");
        drag(10, 10, 100, 40);
        UiTest.onEdt(() -> DlgTeks.tpTeks.setText("Alpha 123"));
        // The dialog's text reaches the canvas asynchronously, so the test polls until p.txt
        // matches.
        UiTest.until(() -> "Alpha 123".equals(p.txt));
        UiTest.clickAndWait("MenuSalin");
        click(110, 90);
        drag(10, 50, 100, 80);
        UiTest.onEdt(() -> DlgTeks.tpTeks.setText("Beta"));
        UiTest.until(() -> "Beta".equals(p.txt));
        UiTest.clickAndWait("MenuTempel");
        // The paste replaces the current box's text in both the dialog field and the canvas.
        assertEquals("Alpha 123", DlgTeks.tpTeks.getText());
        assertEquals("Alpha 123", p.txt);

        // a line pasted while the selection tool is on is copied, cut and deleted as a line
        click(110, 90);
        tool("MenuGaris");
        UiTest.onEdt(() -> Menu.PBack.setBackground(Color.RED));
        drag(10, 60, 60, 90);
        UiTest.clickAndWait("MenuSalin");
        Object line = Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        click(110, 5);
        tool("MenuSeleksiK");
        // The line is pasted while the rectangle selection tool is active.
        UiTest.clickAndWait("MenuTempel");
        UiTest.clickAndWait("MenuSalin");
        assertEquals(line, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        UiTest.clickAndWait("MenuGunting");
        assertEquals(line, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        UiTest.clickAndWait("MenuTempel");
        int[] before = p.img.getRGB(0, 0, 120, 100, null, 0, 120);
        UiTest.clickAndWait("MenuHapus");
        // The pasted line floats above the image, so deleting it leaves every pixel of img
        // unchanged.
        assertArrayEquals(before, p.img.getRGB(0, 0, 120, 100, null, 0, 120));
    }

    @Test
    void pencilAndEraser() throws Exception {
        open(UiTest.image(120, 100));
        UiTest.clickAndWait("tbPensil");
        set(4, 100);
        // A horizontal stroke at y 30 with thickness index 4: rows 30 and 32 turn black and row 36
        // is untouched.
        drag(20, 30, 100, 30);
        assertEquals(0, rgb(60, 30));
        assertEquals(0, rgb(60, 32));
        assertEquals(was(60, 36), rgb(60, 36));
        UiTest.clickAndWait("tbPenghapus");
        drag(20, 60, 100, 60);
        // The eraser paints white over the stroke area and leaves row 66 as it was.
        assertEquals(0xffffff, rgb(60, 62));
        assertEquals(was(60, 66), rgb(60, 66));
    }

    @Test
    void lineAndCurve() throws Exception {
        open(white());
        tool("MenuGaris");
        set(2, 100);
        drag(20, 10, 100, 10);
        assertEquals(0xffffff, rgb(60, 10)); // not drawn until committed
        click(60, 95);
        assertEquals(0, rgb(60, 10));
        // At thickness index 2, (21, 11), one pixel off the line's centre, is also black.
        assertEquals(0, rgb(21, 11));

        tool("MenuQuad");
        drag(20, 30, 80, 90); // control point at (20, 60)
        click(110, 20);
        assertEquals(0, rgb(35, 60));
        assertEquals(0xffffff, rgb(50, 60));
    }

    @Test
    void shapesInThreeFillModes() throws Exception {
        open(white());
        tool("MenuKotak");
        UiTest.onEdt(() -> Menu.PBack.setBackground(Color.RED));
        String[] modes = {"tbFill1", "tbFill2", "tbFill3"};
        // The expected centre colour and outline colour per mode, at opacity 50. Mode 1 leaves the
        // inside white. Modes 2 and 3 fill with the back colour red. Only mode 3 also draws the
        // outline in red rather than black.
        int[] fill = {0xffffff, mix(RED, 0xffffff, .5), mix(RED, 0xffffff, .5)};
        int[] edge = {mix(0, 0xffffff, .5), mix(0, 0xffffff, .5), mix(RED, 0xffffff, .5)};
        set(2, 50);
        for (int i = 0; i < 3; i++) {
            UiTest.clickAndWait(modes[i]);
            // The boxes sit 40 px apart so the three modes don't overlap. Each is committed by a
            // click in the far corner.
            drag(5 + 40 * i, 5, 35 + 40 * i, 45); // outline about x 7, fill from x 8
            click(119, 99);
            near(fill[i], rgb(20 + 40 * i, 25));
            near(edge[i], rgb(7 + 40 * i, 25));
        }
        tool("MenuOval");
        UiTest.clickAndWait("tbFill2");
        set(2, 50);
        drag(5, 55, 115, 95);
        click(119, 5);
        near(fill[1], rgb(60, 75));
        // (9, 58) is near a corner of the oval's bounding box but outside the ellipse, so it stays
        // white.
        assertEquals(0xffffff, rgb(9, 58));
    }

    @Test
    void cropFillAndPick() throws Exception {
        BufferedImage img = UiTest.image(120, 100);
        // This paints the left half (x 0-59) a uniform colour, giving the flood fill a bounded
        // region.
        img.getGraphics().fillRect(0, 0, 60, 100);
        open(img);
        UiTest.clickAndWait("tbFill");
        UiTest.onEdt(() -> Menu.PFore.setBackground(Color.BLUE));
        click(10, 10);
        // The fill from (10, 10) reaches the far corner of the left half but stops at column 60.
        assertEquals(BLUE, rgb(59, 99));
        assertEquals(was(60, 50), rgb(60, 50));
        UiTest.clickAndWait("tbPick");
        click(90, 50);
        // The picker sets the foreground colour to the clicked pixel.
        assertEquals(was(90, 50), Menu.PFore.getBackground().getRGB() & 0xffffff);

        tool("MenuSeleksiK");
        drag(70, 20, 110, 50);
        UiTest.clickAndWait("tbCrop");
        click(80, 30);
        assertEquals(40, p.img.getWidth());
        assertEquals(30, p.img.getHeight());
        // After the crop, the image is just the 40 x 30 selection, whose top-left was orig's (70,
        // 20).
        assertEquals(was(70, 20), rgb(0, 0));

        // a click crops nothing; a thick box from the left edge to past the right one is cut at both
        click(20, 20);
        assertEquals(40, p.img.getWidth());
        set(4, 100);
        drag(1, 5, 60, 25);
        assertEquals(40, p.img.getWidth());
        assertEquals(25, p.img.getHeight());
        // The new crop starts at row 3 of the 40 x 30 image, so its top-left is orig's (70, 23).
        // The width stays 40, clipped on both sides.
        assertEquals(was(70, 23), rgb(0, 0));
    }
}
