// Stand-in for Play Core AssetPackStorage: local pack folders and their versions.
package app.assetpack;

import java.io.File;
import java.util.ArrayList;

public class p_2 {
    public interface Version {
        int a();
    }

    public Version b;

    public final ArrayList<File> e() {
        return new ArrayList<>();
    }

    public static long b(File packDir, boolean local) {
        return 0;
    }

    public static void g(File dir) {
    }
}
