/*
 * Returns the current process name and caches it in a static field. On API 28 and later it asks
 * Application.getProcessName. Earlier releases read the first line of /proc/<pid>/cmdline, with
 * the pid cached as well. A failed read leaves the cache null, so a later call tries again.
 */
package app.platform;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessNames {
    public static String cachedProcessName;
    public static int sPid;
    public static Boolean cachedFlag;

    public static String getProcessName() {
        BufferedReader bufferedReader;
        if (cachedProcessName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cachedProcessName = Application.getProcessName();
            } else {
                // sPid stays 0 until first needed, and myPid is then queried only once.
                if (sPid == 0) {
                    sPid = android.os.Process.myPid();
                }
                bufferedReader = null;
                if (sPid > 0) {
                    try {
                        // Disk reads are permitted only while the reader is opened. The previous
                        // policy is restored in finally even when opening fails.
                        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader =
                                    new BufferedReader(new FileReader("/proc/" + sPid + "/cmdline"));
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy);
                        }
                        String line = bufferedReader.readLine();
                        M4.l_2.g(line);
                        // String.trim strips characters up to U+0020, which includes the NUL
                        // separators that end cmdline entries.
                        cachedProcessName = line.trim();
                    } catch (IOException ignored) {
                    } finally {
                        // Close errors are swallowed so that they cannot replace a name that was
                        // already cached.
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }
        }
        return cachedProcessName;
    }
}
