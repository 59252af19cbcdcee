package unnamed;

import java.io.File;

/**
 * A digital ID file (.p12) picked for import that waits for its password: the copy in the app's
 * cache and the name the file was picked under.
 */
public final class ImportRequest {
    public final File file;
    public final String name;

    public ImportRequest(File file, String name) {
        this.file = file;
        this.name = name;
    }
}
