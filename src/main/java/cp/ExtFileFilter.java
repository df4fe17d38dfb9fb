package cp;

import java.io.File;
import java.util.ArrayList;
import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and files with one of the added extensions, in any case.
 */
public class ExtFileFilter extends FileFilter {
    private final ArrayList<String> ext = new ArrayList<String>();
    private String description = "";

    public void addExtension(String s) {
        ext.add(s.toLowerCase());
    }

    public void setDescription(String s) {
        description = s;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        String n = f.getName();
        int i = n.lastIndexOf('.');
        return i > 0 && ext.contains(n.substring(i + 1).toLowerCase());
    }
}
