package cp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program once, as its main does, and drives it as a user would: menu items and
 * buttons are clicked, and the dialogs they open are found and answered.
 */
final class UiTest {
    interface Step {
        void run() throws Exception;
    }

    private static Menu menu;

    static synchronized Menu start() throws Exception {
        if (menu == null) {
            Menu.main(new String[0]);
            until(() -> find() != null);
            menu = find();
            onEdt(() -> { });
        }
        return menu;
    }

    private static Menu find() {
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Menu && f.isShowing()) {
                return (Menu) f;
            }
        }
        return null;
    }

    /** Runs on the event thread and waits for it. */
    static void onEdt(Step s) throws Exception {
        Exception[] err = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                s.run();
            } catch (Exception e) {
                err[0] = e;
            }
        });
        if (err[0] != null) {
            throw err[0];
        }
    }

    /** Waits up to ten seconds for cond. */
    static void until(BooleanSupplier cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) throws Exception {
        Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o instanceof Class ? null : o);
    }

    /** Calls a method of Menu by name on the event thread, as its handlers do. */
    static Object call(String name, Object... args) throws Exception {
        Object[] res = new Object[1];
        for (Method m : Menu.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                onEdt(() -> res[0] = m.invoke(menu, args));
                return res[0];
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Clicks the Menu button or item held in the named field, without waiting for it. */
    static void click(String field) throws Exception {
        AbstractButton b = get(start(), field);
        SwingUtilities.invokeLater(b::doClick);
    }

    /** Clicks a button and waits until the handler and any dialog it opened are done. */
    static void clickAndWait(String field) throws Exception {
        AbstractButton b = get(start(), field);
        onEdt(b::doClick);
    }

    /** Opens img in a new frame the way a pasted or captured image is opened. */
    static Citra open(BufferedImage img) throws Exception {
        start();
        call("CitraBaruBI", img, "test.png");
        return selected();
    }

    static Citra selected() {
        return (Citra) Menu.desktopPane.getSelectedFrame();
    }

    /** Waits for a showing window of the given type. */
    static <T extends Window> T dialog(Class<T> type) throws Exception {
        Object[] found = new Object[1];
        until(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    found[0] = w;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** Waits for a showing dialog that holds a component of the given type. */
    static JDialog holding(Class<?> type) throws Exception {
        JDialog[] found = new JDialog[1];
        until(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && find((JDialog) w, type) != null) {
                    found[0] = (JDialog) w;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for a message or option dialog and presses its button with the given text. */
    static void answer(String text) throws Exception {
        JDialog d = holding(JOptionPane.class);
        AbstractButton b = button(d, text);
        if (b == null) {
            throw new AssertionError("no button " + text);
        }
        onEdt(b::doClick);
    }

    /** The button with the given text inside c, or null. */
    static AbstractButton button(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) {
                return (AbstractButton) k;
            }
            if (k instanceof Container) {
                AbstractButton b = button((Container) k, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** The text of the option pane in the showing dialog. */
    static String message() throws Exception {
        return String.valueOf(find(holding(JOptionPane.class), JOptionPane.class).getMessage());
    }

    static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                return type.cast(k);
            }
            if (k instanceof Container) {
                T t = find((Container) k, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Closes every image frame without asking. */
    static void closeAll() throws Exception {
        if (Menu.desktopPane == null) {
            return;
        }
        onEdt(() -> {
            for (JInternalFrame f : Menu.desktopPane.getAllFrames()) {
                ((Citra) f).p.ubah = false;
                f.dispose();
            }
        });
    }

    /** Drags the mouse on the canvas from one image point to another, at the zoom ratio. */
    static void drag(Citra c, int x1, int y1, int x2, int y2) throws Exception {
        PCitra p = c.p;
        int[][] steps = {{MouseEvent.MOUSE_MOVED, x1, y1}, {MouseEvent.MOUSE_PRESSED, x1, y1},
            {MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2}, {MouseEvent.MOUSE_DRAGGED, x2, y2},
            {MouseEvent.MOUSE_RELEASED, x2, y2}};
        for (int[] s : steps) {
            int mod = s[0] == MouseEvent.MOUSE_MOVED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
            onEdt(() -> p.dispatchEvent(new MouseEvent(p, s[0], System.currentTimeMillis(), mod,
                    (int) (s[1] * p.ratio), (int) (s[2] * p.ratio), 1, false, MouseEvent.BUTTON1)));
        }
    }

    /** Runs main's main in a new program in dir, with its settings there, and returns what it printed. */
    static String child(Class<?> main, File dir) throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "-Djava.util.prefs.userRoot=" + new File(dir, "prefs"), main.getName())
                .directory(dir).redirectErrorStream(true).start();
        if (!p.waitFor(60, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            throw new AssertionError("it did not exit");
        }
        String out = new String(p.getInputStream().readAllBytes());
        if (p.exitValue() != 0) {
            throw new AssertionError(out);
        }
        return out;
    }

    static BufferedImage image(int w, int h) {
        BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                bi.setRGB(x, y, 0xff000000 | (x * 255 / w) << 16 | (y * 255 / h) << 8 | ((x + y) % 256));
            }
        }
        return bi;
    }
}
