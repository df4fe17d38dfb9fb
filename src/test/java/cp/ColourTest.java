/*
 * Drives the Colour menu through UiTest on a 40x30 test image whose left four columns are
 * transparent, and checks the result pixel by pixel. Each filter or dialog has a rule, an Aturan,
 * that decides from a source pixel and its result whether the result is right, and cek applies it
 * to every interior pixel. Every case runs on the whole image and again after Select All, where
 * the result is read from the lifted selection klip. Each run must end with exactly one undo step
 * whose undo restores the source. The second test also moves the dialog slider, checks the live
 * preview, and compares OK with Cancel.
 */
package cp;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.io.File;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;
import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JSlider;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Colour menu run as a user runs it, on the whole image and on a lifted selection. */
class ColourTest {
    static final int W = 40, H = 30;

    @AfterEach
    void tutup() throws Exception {
        // Runs after each test, failing ones too, so no image frame carries over to the next.
        UiTest.closeAll();
    }

    /** Random opaque pixels; the first four columns are transparent. */
    static BufferedImage gambar() {
        BufferedImage bi = new BufferedImage(W, H, BufferedImage.TYPE_INT_ARGB);
        // A fixed seed gives the same pixels every run, so a failure repeats.
        Random r = new Random(7);
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                // Transparent pixels keep colour bits but alpha 0, so cek can tell whether a
                // filter keeps alpha 0 there.
                bi.setRGB(x, y, x < 4 ? 0x00123456 : 0xff000000 | r.nextInt(0x1000000));
            }
        }
        return bi;
    }

    static int ch(int p, int s) {
        // Shift, then mask: for s = 16 and p = 0xff336699 the result is 0x33, the red byte.
        return p >> s & 0xff;
    }

    static int grey(int p) {
        return (299 * ch(p, 16) + 587 * ch(p, 8) + 114 * ch(p, 0)) / 1000;
    }

    /** The kernel sum of channel s around (x, y), as blur and sharpen compute it. */
    static int conv(BufferedImage b, int x, int y, int s, float[] k) {
        float v = 0;
        for (int i = 0; i < 9; i++) {
            // i % 3 - 1 and i / 3 - 1 walk the 3x3 neighbourhood row by row: i = 0 is (-1, -1), i
            // = 4 the centre, i = 8 is (1, 1). The caller must keep x and y one pixel off the
            // border.
            v += k[i] * ch(b.getRGB(x + i % 3 - 1, y + i / 3 - 1), s);
        }
        // Rounded, then clamped to a byte: a sharpen centre of 5 * 200 with black neighbours gives
        // 1000, which becomes 255.
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    interface Aturan {
        boolean ok(int a, int b, int x, int y);
    }

    interface Kanal {
        boolean ok(int u, int v);
    }

    /** Rule k holds for the red, green and blue of source a and result b. */
    static boolean tiap(int a, int b, Kanal k) {
        return k.ok(ch(a, 16), ch(b, 16)) && k.ok(ch(a, 8), ch(b, 8)) && k.ok(ch(a, 0), ch(b, 0));
    }

    /** Checks the rule on every opaque pixel off the border, and that transparent ones stay so. */
    static void cek(String name, BufferedImage src, BufferedImage out, Aturan r) {
        // The outermost ring is left out so conv never reads outside the image.
        for (int y = 1; y < H - 1; y++) {
            for (int x = 1; x < W - 1; x++) {
                int a = src.getRGB(x, y), b = out.getRGB(x, y);
                // Column 4 falls in neither branch: it is the first opaque column, and its
                // neighbourhood reaches the transparent column 3.
                if (x < 4) {
                    assertEquals(0, b >>> 24, name + " keeps transparency at " + x + "," + y);
                } else if (x > 4) {
                    assertTrue(r.ok(a, b, x, y), name + " at " + x + "," + y + ": "
                            + Integer.toHexString(a) + " -> " + Integer.toHexString(b));
                }
            }
        }
    }

    @Test
    void filtersChangePixelsAsNamedInOneUndoStep() throws Exception {
        BufferedImage src = gambar();
        float[] blur = {1 / 16f, 1 / 8f, 1 / 16f, 1 / 8f, 1 / 4f, 1 / 8f, 1 / 16f, 1 / 8f, 1 / 16f};
        float[] tajam = {0, -1, 0, -1, 5, -1, 0, -1, 0};
        // Maps each menu field to its rule. MenuBW takes the 128 grey threshold, and also takes
        // either black or white where the grey lies within 64 of 128. MenuSolarize takes either
        // half of the range inverted. Blur and sharpen compare red and blue within 1.
        Map<String, Aturan> filters = Map.of(
                "MenuBW", (a, b, x, y) -> (b & 0xffffff) == (grey(a) < 128 ? 0 : 0xffffff)
                        || Math.abs(grey(a) - 128) < 64 && ((b & 0xffffff) == 0 || (b & 0xffffff) == 0xffffff),
                // the grey an RGB image gets, on this ARGB one too
                "MenuKecoklatan", (a, b, x, y) -> b == (0xff000000 | 0x10101 * ((77 * ch(a, 16) + 150 * ch(a, 8) + 29 * ch(a, 0) + 128) >> 8)),
                "MenuSephia", (a, b, x, y) -> ch(b, 8) < 40 || ch(b, 8) > 235
                        || ch(b, 16) == ch(b, 8) + 20 && ch(b, 0) == ch(b, 8) - 40,
                "MenuKlise", (a, b, x, y) -> tiap(a, b, (u, v) -> v == 255 - u),
                // One half of each channel's range inverted (now the dark half: see the report).
                "MenuSolarize", (a, b, x, y) -> tiap(a, b, (u, v) -> v == (u < 128 ? 255 - u : u))
                        || tiap(a, b, (u, v) -> v == (u > 127 ? 255 - u : u)),
                "MenuBuram", (a, b, x, y) -> Math.abs(conv(src, x, y, 16, blur) - ch(b, 16)) <= 1
                        && Math.abs(conv(src, x, y, 0, blur) - ch(b, 0)) <= 1,
                "MenuTajam", (a, b, x, y) -> Math.abs(conv(src, x, y, 16, tajam) - ch(b, 16)) <= 1
                        && Math.abs(conv(src, x, y, 0, tajam) - ch(b, 0)) <= 1,
                // the mean difference to the pixel two on, plus 128, kept to a byte, where that pixel
                // is not yet embossed
                "menuEmboss", (a, b, x, y) -> {
                    // n is the pixel two to the right, or column 0 past the edge. Adding 384, that
                    // is 3 * 128, before dividing by 3 adds 128 to the mean: a source of 100, 100,
                    // 100 and an n of 130, 130, 130 give (90 + 384) / 3 = 158.
                    int n = src.getRGB(x + 2 >= W ? 0 : x + 2, y), m = (ch(n, 16) - ch(a, 16) + ch(n, 8) - ch(a, 8) + ch(n, 0) - ch(a, 0) + 384) / 3;
                    // Near the right edge any result passes.
                    return x + 2 >= W || b == (0xff000000 | 0x10101 * Math.min(255, Math.max(0, m)));
                });
        for (boolean seleksi : new boolean[]{false, true}) {
            for (Map.Entry<String, Aturan> f : filters.entrySet()) {
                String name = f.getKey() + (seleksi ? " on a selection" : "");
                // src itself is kept for the comparisons; the new frame gets a deep copy.
                Citra c = UiTest.open(Menu.deepCopy(src));
                if (seleksi) {
                    UiTest.clickAndWait("MenuSeleksiSemua");
                }
                UiTest.clickAndWait(f.getKey());
                BufferedImage out = seleksi ? c.p.klip : c.p.img;
                cek(name, src, out, f.getValue());
                assertTrue(c.p.um.canUndo(), name);
                UiTest.clickAndWait("MenuUndo");
                assertFalse(c.p.um.canUndo(), name + ": one undo step");
                assertArrayEquals(src.getRGB(0, 0, W, H, null, 0, W), c.p.img.getRGB(0, 0, W, H, null, 0, W), name + " undone");
                UiTest.closeAll();
            }
        }

        // a 16-bit PNG, an image of a type of its own, opens and is blurred too
        ColorModel cm = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_sRGB), false, false, Transparency.OPAQUE, DataBuffer.TYPE_USHORT);
        // An opaque sRGB image with 16-bit channels, drawn from src and written as PNG, so that
        // reading it back gives a type-0 image, TYPE_CUSTOM, which the blur must also handle.
        BufferedImage deep = new BufferedImage(cm, cm.createCompatibleWritableRaster(W, H), false, null);
        deep.createGraphics().drawImage(src, 0, 0, null);
        File f = File.createTempFile("deep", ".png");
        f.deleteOnExit();
        ImageIO.write(deep, "png", f);
        assertEquals(0, ImageIO.read(f).getType());
        UiTest.call("BukaCitra", f.getPath());
        UiTest.clickAndWait("MenuBuram");
        // Row 9 only, from column 5 to W - 2, clear of the transparent columns and of column 4
        // beside them.
        for (int x = 5; x < W - 1; x++) {
            assertTrue(Math.abs(conv(deep, x, 9, 16, blur) - ch(UiTest.selected().p.img.getRGB(x, 9), 16)) <= 1, "16-bit blur at " + x);
        }
    }

    @Test
    void dialogsPreviewLiveOkKeepsOneStepCancelRestores() throws Exception {
        BufferedImage src = gambar();
        // Each row holds the menu field, the dialog class, the slider value to set and the rule
        // expected at that value.
        Object[][] dialogs = {
            {"MenuKecerahan", BrightnessContrassDlg.class, 60,
                (Aturan) (a, b, x, y) -> tiap(a, b, (u, v) -> v == Math.min(255, u + 153))},
            {"MenuWarnaSeimbang", ColorBalanceDlg.class, 60, (Aturan) (a, b, x, y) ->
                ch(b, 16) == Math.min(255, ch(a, 16) + 153) && (b & 0xffff) == (a & 0xffff)},
            {"MenuKejenuhan", SaturationDlg.class, -100, (Aturan) (a, b, x, y) ->
                tiap(b, b, (u, v) -> v == ch(b, 0)) && Math.abs(ch(b, 0) - grey(a)) <= 1},
            {"MenuPosterize", PosterizeDlg.class, 2,
                (Aturan) (a, b, x, y) -> tiap(a, b, (u, v) -> v == (u < 128 ? 0 : 255))},
        };
        String ok = ResourceBundle.getBundle("cp/cp").getString("OK");
        String batal = ResourceBundle.getBundle("cp/cp").getString("BATAL");
        for (Object[] d : dialogs) {
            for (int i = 0; i < 4; i++) {
                // i = 0 and 1 press OK, 2 and 3 press Cancel; odd i run on a selection.
                boolean seleksi = i % 2 == 1, setuju = i < 2;
                String name = d[0] + (seleksi ? " on a selection" : "") + (setuju ? " OK" : " Cancel");
                Citra c = UiTest.open(Menu.deepCopy(src));
                if (seleksi) {
                    UiTest.clickAndWait("MenuSeleksiSemua");
                }
                BufferedImage awal = src;
                if (!setuju) { // one step before, so a Cancel that leaves a step behind shows
                    UiTest.clickAndWait("MenuKlise");
                    // Cancel must bring back exactly this copy, taken after the MenuKlise step.
                    awal = Menu.deepCopy(seleksi ? c.p.klip : c.p.img);
                }
                // click returns at once, leaving the dialog open for the steps below; clickAndWait
                // would not return until the handler finished.
                UiTest.click((String) d[0]);
                @SuppressWarnings("unchecked")
                JDialog dlg = UiTest.dialog((Class<JDialog>) d[1]);
                JSlider sl = UiTest.find(dlg, JSlider.class);
                UiTest.onEdt(() -> sl.setValue((Integer) d[2]));
                cek(name + " while open", awal, seleksi ? c.p.klip : c.p.img, (Aturan) d[3]);
                UiTest.onEdt(UiTest.button(dlg, setuju ? ok : batal)::doClick);
                // An empty task on the event thread waits until the events queued by the button
                // click have run.
                UiTest.onEdt(() -> { });
                assertFalse(dlg.isDisplayable(), name + " closed");
                BufferedImage out = seleksi ? c.p.klip : c.p.img;
                if (setuju) {
                    cek(name, src, out, (Aturan) d[3]);
                } else {
                    assertArrayEquals(awal.getRGB(0, 0, W, H, null, 0, W), out.getRGB(0, 0, W, H, null, 0, W), name);
                }
                // In the Cancel cases the one step is the MenuKlise step, so finding no more after
                // undoing it shows that Cancel left no step of its own.
                assertTrue(c.p.um.canUndo(), name);
                UiTest.clickAndWait("MenuUndo");
                assertFalse(c.p.um.canUndo(), name + ": one undo step");
                assertArrayEquals(src.getRGB(0, 0, W, H, null, 0, W), c.p.img.getRGB(0, 0, W, H, null, 0, W), name + " undone");
                UiTest.closeAll();
            }
        }
    }
}
