package unnamed;

import androidx.compose.runtime.MutableState;

import java.io.File;

/**
 * The certificates the user trusts for signature checks: one "<name>.cer" file each in directory.
 * revision counts the changes, so screens that test for a file recompose after one.
 */
public final class CertificateStore {
    public final File directory;
    public final MutableState revision;

    public CertificateStore(File directory) {
        this.directory = directory;
        this.revision = StateFactory.mutableStateOf(0);
    }
}
