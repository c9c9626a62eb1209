// Hand-on to androidx.multidex.MultiDex: tells whether the VM loads several dex files itself, and
// installs the secondary dex files of an APK once.
package dexloader;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DexInstaller {
    public static final HashSet installedPaths = new HashSet();
    public static final boolean nativeSupport = vmLoadsMultipleDex(System.getProperty("java.vm.version"));

    public static void install(Context context, File sourceApk, File dataDir) {
        synchronized (installedPaths) {
            if (!installedPaths.add(sourceApk.getPath())) {
                return;
            }
        }
        MultiDex.install(context);
    }

    /** True for VM version 2.1 and above, as androidx.multidex decides. */
    private static boolean vmLoadsMultipleDex(String version) {
        if (version == null) {
            return false;
        }
        Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(version);
        if (!matcher.matches()) {
            return false;
        }
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }
}
