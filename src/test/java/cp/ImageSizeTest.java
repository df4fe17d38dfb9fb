/*
 * Runs the Image menu's size, skew, puzzle, rotate and flip actions on a W x H test image, once on
 * the whole image and once on a selection. With a selection active, the result is read from the
 * canvas's klip rather than img. Dialogs are driven by setting their named controls on the event
 * thread and pressing buttons found by their bundle labels. Expected pixels come from a fresh
 * UiTest.image of the same size, so these checks rely on that image being generated the same way
 * each time. Dialogs preview on the image while open; OK keeps the preview and Cancel restores the
 * original.
 */
package cp;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.ResourceBundle;
import javax.swing.AbstractButton;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Image > Size, Skew, Puzzle and the rotate/flip items, run as a user runs them. */
class ImageSizeTest {
    /**
     * Button labels are looked up here by key.
     */
    static final ResourceBundle B = ResourceBundle.getBundle("cp/cp");
    static final int W = 200, H = 100;

    @AfterEach
    void tutup() throws Exception {
        UiTest.closeAll();
    }

    static Citra buka(boolean seleksi) throws Exception {
        Citra c = UiTest.open(UiTest.image(W, H));
        if (seleksi) {
            // Selecting all makes the actions work on klip, covering the whole image.
            UiTest.clickAndWait("MenuSeleksiSemua");
        }
        return c;
    }

    /** A selection dragged with the mouse, at (SX, SY), SW x SH. */
    static final int SX = 20, SY = 10, SW = 120, SH = 70;

    static Citra bukaSeleksiMouse() throws Exception {
        Citra c = buka(false);
        // The pencil is clicked first so the selection item takes effect even if it was the last
        // tool used.
        UiTest.clickAndWait("tbPensil");
        UiTest.clickAndWait("MenuSeleksiK");
        UiTest.drag(c, SX, SY, SX + SW, SY + SH);
        return c;
    }

    /** After OK on a dragged selection: its old area holds the background colour, the rest of the image is src. */
    static void areaLamaBersih(BufferedImage src, Citra c) {
        // The full ARGB value is compared, alpha included.
        int latar = Menu.PBack.getBackground().getRGB();
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                boolean di = x >= SX && x < SX + SW && y >= SY && y < SY + SH;
                assertEquals(di ? latar : src.getRGB(x, y), c.p.img.getRGB(x, y), x + "," + y);
            }
        }
    }

    static void atur(Window d, String field, int v) throws Exception {
        Object o = UiTest.get(d, field);
        UiTest.onEdt(() -> {
            // Spinners and sliders take v directly. A toggle button is clicked only when its state
            // differs from v != 0, so 1 selects it and 0 deselects it. Any other control type
            // fails the cast.
            if (o instanceof JSpinner) {
                ((JSpinner) o).setValue(v);
            } else if (o instanceof JSlider) {
                ((JSlider) o).setValue(v);
            } else if (((JToggleButton) o).isSelected() != (v != 0)) {
                ((JToggleButton) o).doClick();
            }
        });
    }

    /** Presses the dialog's button (a bundle key) and waits for the menu handler to finish. */
    static void tekan(Window d, String key) throws Exception {
        // The button is found by its label text rather than its field name.
        AbstractButton b = UiTest.button(d, B.getString(key));
        UiTest.onEdt(b::doClick);
        UiTest.onEdt(() -> { });
    }

    static int[] px(BufferedImage b) {
        return b.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth());
    }

    static void ukuran(int w, int h, BufferedImage b) {
        // Comparing "WxH" strings makes a failure show both dimensions at once.
        assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
    }

    @Test
    void sizeByPercentOrPixelsWithAspectKept() throws Exception {
        for (boolean seleksi : new boolean[]{false, true}) {
            Citra c = buka(seleksi);
            UiTest.click("MenuUkuranCitra");
            UbahSkalaDlg d = UiTest.dialog(UbahSkalaDlg.class);
            atur(d, "spPersen", 50);
            tekan(d, "OK");
            // 50% turns 200 x 100 into 100 x 50; on a selection, klip is scaled and the selection
            // width follows it.
            ukuran(100, 50, seleksi ? c.p.klip : c.p.img);
            if (seleksi) {
                assertEquals(100, c.p.selection.width);
                continue;
            }
            UiTest.click("MenuUkuranCitra");
            d = UiTest.dialog(UbahSkalaDlg.class);
            atur(d, "rbPiksel", 1);
            atur(d, "spLebar", 300);
            // With the ratio kept, width 300 forces height 300 * 100 / 200 = 150.
            assertEquals(150, ((JSpinner) UiTest.get(d, "spTinggi")).getValue(), "aspect kept");
            atur(d, "cbRasio", 0);
            atur(d, "spTinggi", 70);
            assertEquals(300, ((JSpinner) UiTest.get(d, "spLebar")).getValue(), "aspect free");
            tekan(d, "OK");
            ukuran(300, 70, c.p.img);
            UiTest.closeAll();
        }
    }

    @Test
    void sizeBelowOneIsRefusedAndCancelChangesNothing() throws Exception {
        Citra c = buka(false);
        UiTest.click("MenuUkuranCitra");
        UbahSkalaDlg d = UiTest.dialog(UbahSkalaDlg.class);
        atur(d, "rbPiksel", 1);
        atur(d, "cbRasio", 0);
        atur(d, "spTinggi", 0);
        AbstractButton ok = UiTest.button(d, B.getString("OK"));
        // The refusal message is modal, so the click is posted without waiting.
        javax.swing.SwingUtilities.invokeLater(ok::doClick); // the message is modal: do not wait
        assertEquals(B.getString("UKURANTIDAKSAH"), UiTest.message());
        UiTest.answer(javax.swing.UIManager.getString("OptionPane.okButtonText"));
        assertTrue(d.isShowing());
        tekan(d, "BATAL");
        ukuran(W, H, c.p.img);
        // Cancel leaves the image identical to a freshly generated one.
        assertArrayEquals(px(UiTest.image(W, H)), px(c.p.img));
    }

    /** b is opaque and its red and green (the smooth channels of UiTest.image) are within 3 of a's. */
    static boolean dekat(int a, int b) {
        return Math.abs((a >> 16 & 0xff) - (b >> 16 & 0xff)) <= 3 && Math.abs((a >> 8 & 0xff) - (b >> 8 & 0xff)) <= 3 && b >>> 24 == 255;
    }

    @Test
    void skewIsPreviewedGrownOnOkAndUndoneOnCancel() throws Exception {
        BufferedImage src = UiTest.image(W, H);
        for (boolean seleksi : new boolean[]{false, true}) {
            Citra c = seleksi ? bukaSeleksiMouse() : buka(false);
            int x0 = seleksi ? SX : 0, y0 = seleksi ? SY : 0, w = seleksi ? SW : W, h = seleksi ? SH : H;
            UiTest.click("MenuKemiringan");
            KemiriganDlg d = UiTest.dialog(KemiriganDlg.class);
            atur(d, seleksi ? "slVertikal" : "slHorisontal", 45);
            BufferedImage lihat = seleksi ? c.p.klip : c.p.img;
            int dx = seleksi ? 0 : 1, dy = seleksi ? 1 : 0;
            // At 45, each row (or column) shifts one pixel per pixel of the other axis. The whole
            // image grows to 300 x 100 horizontally; the 120 x 70 selection grows to 120 x 190
            // vertically.
            ukuran(w + h * dx, h + w * dy, lihat);
            tekan(d, "OK");
            BufferedImage out = seleksi ? c.p.klip : c.p.img;
            // OK keeps exactly what the preview showed.
            assertArrayEquals(px(lihat), px(out));
            if (seleksi) {
                assertEquals(w + "x" + (h + w), c.p.selection.width + "x" + c.p.selection.height);
                areaLamaBersih(src, c);
            }
            for (int y = 5; y < h; y += 15) {
                for (int x = 10; x < w; x += 30) {
                    // A source pixel (x, y) is expected at x + y in the horizontal case, or at row
                    // y + x in the vertical case. It is sampled every 30 columns and 15 rows.
                    int p = out.getRGB(x + y * dx, y + x * dy);
                    assertTrue(dekat(src.getRGB(x0 + x, y0 + y), p), x + "," + y + " -> " + Integer.toHexString(p));
                }
            }
            // The corners the shear moves away from are left fully transparent.
            assertEquals(0, out.getRGB(out.getWidth() - 1, 0) >>> 24, "corner left empty");
            assertEquals(0, out.getRGB(0, out.getHeight() - 1) >>> 24, "corner left empty");
            UiTest.closeAll();
        }
        Citra c = buka(false);
        UiTest.click("MenuKemiringan");
        KemiriganDlg d = UiTest.dialog(KemiriganDlg.class);
        atur(d, "slHorisontal", -30);
        atur(d, "slVertikal", 20);
        // The preview already changes the width before OK or Cancel.
        assertNotEquals(W, c.p.img.getWidth());
        tekan(d, "BATAL");
        ukuran(W, H, c.p.img);
        assertArrayEquals(px(src), px(c.p.img));
    }

    /** Every tile of out is a different tile of src, each from another place. */
    static void teka(BufferedImage src, BufferedImage out, int baris, int kolom) {
        // Tile size comes from integer division; for 200 x 100 in 2 rows by 4 columns, each tile
        // is 50 x 50 and tile 5 sits at (50, 50). Source tiles already matched are skipped, so
        // identical tiles are each counted once. A match at the tile's own index fails.
        int tw = src.getWidth() / kolom, th = src.getHeight() / baris, n = baris * kolom;
        boolean[] pakai = new boolean[n];
        for (int i = 0; i < n; i++) {
            int[] t = out.getRGB(i % kolom * tw, i / kolom * th, tw, th, null, 0, tw);
            int j = 0;
            while (j < n && (pakai[j] || !Arrays.equals(t, src.getRGB(j % kolom * tw, j / kolom * th, tw, th, null, 0, tw)))) {
                j++;
            }
            assertTrue(j < n && j != i, "tile " + i + " comes from tile " + j);
            pakai[j] = true;
        }
    }

    @Test
    void puzzleShufflesTilesPreviewedKeptOnOkUndoneOnCancel() throws Exception {
        BufferedImage src = UiTest.image(W, H);
        for (boolean seleksi : new boolean[]{false, true}) {
            Citra c = seleksi ? bukaSeleksiMouse() : buka(false);
            BufferedImage awal = seleksi ? c.p.klip : c.p.img;
            UiTest.click("MenuPuzzle");
            PuzzleDlg d = UiTest.dialog(PuzzleDlg.class);
            // The dialog shuffles as it opens, so the test waits for the image object to be
            // replaced.
            UiTest.until(() -> (seleksi ? c.p.klip : c.p.img) != awal); // shuffled on opening
            atur(d, "spBaris", 2);
            atur(d, "spKolom", 4);
            BufferedImage lihat = seleksi ? c.p.klip : c.p.img;
            teka(seleksi ? src.getSubimage(SX, SY, SW, SH) : src, lihat, 2, 4);
            tekan(d, "OK");
            // OK keeps the previewed shuffle unchanged.
            assertArrayEquals(px(lihat), px(seleksi ? c.p.klip : c.p.img));
            if (seleksi) {
                areaLamaBersih(src, c);
            }
            UiTest.closeAll();
        }
        Citra c = buka(false);
        BufferedImage awal = c.p.img;
        UiTest.click("MenuPuzzle");
        PuzzleDlg d = UiTest.dialog(PuzzleDlg.class);
        UiTest.until(() -> c.p.img != awal);
        atur(d, "spKolom", 5);
        // Only the column count is set, and the check uses 3 rows.
        teka(src, c.p.img, 3, 5);
        tekan(d, "BATAL");
        assertArrayEquals(px(src), px(c.p.img));
    }

    /**
     * Maps a source pixel to where the action must put it in the output.
     */
    interface Peta {
        int[] ke(int x, int y);
    }

    @Test
    void rotateAndFlipPutPixelsWhereTheyBelong() throws Exception {
        BufferedImage src = UiTest.image(W, H);
        String[] item = {"MenuRotasiKanan", "MenuRotasiKiri", "MenuBalikVertikal", "MenuBalikHorisontal"};
        // Rotating right sends (x, y) to (H - 1 - y, x), so top-left (0, 0) ends at (99, 0).
        // Rotating left sends (0, 0) to (0, 199). The flips reverse the rows or the columns.
        Peta[] peta = {(x, y) -> new int[]{H - 1 - y, x}, (x, y) -> new int[]{y, W - 1 - x},
            (x, y) -> new int[]{x, H - 1 - y}, (x, y) -> new int[]{W - 1 - x, y}};
        for (boolean seleksi : new boolean[]{false, true}) {
            for (int i = 0; i < 4; i++) {
                String name = item[i] + (seleksi ? " on a selection" : "");
                Citra c = buka(seleksi);
                UiTest.clickAndWait(item[i]);
                BufferedImage out = seleksi ? c.p.klip : c.p.img;
                // The two rotations swap the sides to 100 x 200; the flips keep 200 x 100.
                ukuran(i < 2 ? H : W, i < 2 ? W : H, out);
                if (seleksi) {
                    // Each output pixel is then checked against src, through the map, across every
                    // row and column.
                    assertEquals(out.getWidth(), c.p.selection.width, name);
                }
                for (int y = 0; y < H; y++) {
                    for (int x = 0; x < W; x++) {
                        int[] k = peta[i].ke(x, y);
                        assertEquals(src.getRGB(x, y), out.getRGB(k[0], k[1]), name + " at " + x + "," + y);
                    }
                }
                UiTest.closeAll();
            }
        }
    }
}
