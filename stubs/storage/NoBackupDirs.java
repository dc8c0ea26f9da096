// Stand-in for the no-backup files dir helper of ContextCompat (compile-only).
package storage;

import android.content.Context;

import java.io.File;

public class NoBackupDirs {
    public static File get(Context context) {
        // Needs API 21, while ContextCompat also covers older versions.
        return context.getNoBackupFilesDir();
    }
}
