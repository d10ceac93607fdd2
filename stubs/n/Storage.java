package n;

import java.io.File;

/**
 * Replacement for an outside storage library's type, known here only by its obfuscated name: a
 * storage rooted at a folder.
 */
public class Storage {

    private final File root;

    public Storage(File root) {
        this.root = root;
    }

    public File getRoot() {
        return root;
    }
}
