/*
 * Tests the filter plugin taken from the Plugins folder: it must show as the first item of the
 * filter menu, filter the whole image or only the selection with an undo step, add no undo step
 * when nothing changes, and run with the permissions of its own jar. A separate process started by
 * child, with a temporary working folder, runs main to check that without a Plugins folder the
 * filter menu is hidden while images still open.
 */
package cp;

import static cp.UiTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PluginTest {
    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    /**
     * Returns the first filter menu item after checking that the menu shows and that this item is
     * the plugin.
     */
    static JMenuItem mozaik() throws Exception {
        JMenu filter = get(start(), "MenuFilter");
        assertTrue(filter.isVisible());
        assertEquals("Mozaik", filter.getItem(0).getText());
        return filter.getItem(0);
    }

    @Test
    void exampleFiltersTheImageOrTheSelectionAndUndoes() throws Exception {
        JMenuItem item = mozaik();
        BufferedImage bi = image(32, 32);
        Citra c = open(image(32, 32));
        onEdt(item::doClick);
        // The pixels at (0, 0) and (7, 7) become equal while (8, 8) differs, so the first block
        // ends at the eighth pixel.
        assertEquals(c.p.img.getRGB(0, 0), c.p.img.getRGB(7, 7));
        assertNotEquals(c.p.img.getRGB(0, 0), c.p.img.getRGB(8, 8));
        clickAndWait("MenuUndo");
        // bi is built the same way as the opened image, so its pixels show what undo must restore.
        assertEquals(bi.getRGB(7, 7), c.p.img.getRGB(7, 7));

        clickAndWait("MenuSeleksiK");
        // The rectangle drag from (8, 8) to (24, 24) selects a 16 by 16 area, and the filter then
        // changes only that selection, not (7, 7) of the image.
        drag(c, 8, 8, 24, 24);
        assertEquals(16, c.p.klip.getWidth());
        onEdt(item::doClick);
        assertEquals(c.p.klip.getRGB(0, 0), c.p.klip.getRGB(7, 7));
        assertEquals(bi.getRGB(7, 7), c.p.img.getRGB(7, 7));
    }

    @Test
    void noChangeLeavesNoUndoStep() throws Exception {
        JMenuItem item = mozaik();
        // A new ARGB image is all zero, so the filter has nothing to change and neither the undo
        // manager nor the Undo menu item may offer a step.
        BufferedImage plain = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        Citra c = open(plain);
        assertFalse(c.p.um.canUndo());
        onEdt(item::doClick);
        assertFalse(c.p.um.canUndo());
        assertFalse(Menu.MenuUndo.isEnabled());
    }

    @Test
    void pluginCodeHasNoPermissions(@TempDir Path dir) throws Exception {
        start();
        File f = dir.resolve("x.png").toFile();
        Files.write(f.toPath(), Menu.Image2Byte(image(4, 4), "x.png"));
        // The jar is resolved against the working folder and loaded by a new class loader, so the
        // class gets the protection domain of that jar.
        URL jar = new File("Plugins/Mozaik.jar").toURI().toURL();
        Class<?> cls = URLClassLoader.newInstance(new URL[]{jar}).loadClass("plugins.cryppic.Mozaik");
        ProtectionDomain pd = cls.getProtectionDomain();
        AccessControlContext plugin = new AccessControlContext(new ProtectionDomain[]{pd});
        PrivilegedAction<Boolean> read = () -> f.canRead();
        // The access check sees only the plugin's domain, so reading the file must throw, while
        // the same action with the test's own context succeeds and the application still loads the
        // image.
        assertThrows(SecurityException.class, () -> AccessController.doPrivileged(read, plugin));
        assertTrue(AccessController.doPrivileged(read));
        assertNotNull(Menu.loadImage(f.getPath()));
    }

    /** Run in a folder with no Plugins folder: prints whether the Filter menu shows. */
    public static void main(String[] args) throws Exception {
        Menu m = start();
        JMenu filter = get(m, "MenuFilter");
        System.out.println("filter visible " + filter.isVisible() + ", image " + (open(image(5, 5)).p.img != null));
        // The explicit exit ends the process, which the event thread would otherwise keep alive,
        // so the waiting test gets its output.
        System.exit(0);
    }

    @Test
    void noPluginsFolderHidesTheFilterMenu(@TempDir Path dir) throws Exception {
        assertTrue(child(PluginTest.class, dir.toFile()).contains("filter visible false, image true"));
    }
}
