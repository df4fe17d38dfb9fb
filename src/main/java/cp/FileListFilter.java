package cp;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the files with extension ext and, when name is not null, that name.
 */
public class FileListFilter implements FilenameFilter {
    private final String name;
    private final String ext;

    public FileListFilter(String name, String ext) {
        this.name = name;
        this.ext = ext;
    }

    @Override
    public boolean accept(File dir, String fn) {
        if (name != null && !fn.equals(name + "." + ext)) {
            return false;
        }
        return fn.endsWith("." + ext);
    }
}
