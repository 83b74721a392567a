/*
 * Decides whether to start an app update from the update-info result passed to invoke. When the
 * result's b field is 2 and its a(...) call with a fresh c6.l_2 returns non-null, it splits the
 * offered version code (field a) and the installed version code into a major part (millions) and a
 * minor part (thousands). When the gap is large enough, it starts the update through updateManager
 * and launcher and then runs updateInfoHandler. Any throwable, including checked ones from the
 * package manager, leaves invoke unchanged through sneakyThrow.
 */
package app.home.products;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.actions.SwitchAction;

public final class AppUpdateCheckLambda implements Function1 {
    public final MiniAppsFragment fragment;
    public final c6.b_2 updateManager;
    public final f2.i_2 launcher;
    /**
     * Runs right after updateManager.b returns, and only on that path.
     */
    public final SwitchAction updateInfoHandler;

    public AppUpdateCheckLambda(MiniAppsFragment fragment, c6.b_2 updateManager, f2.i_2 launcher, SwitchAction updateInfoHandler) {
        this.fragment = fragment;
        this.updateManager = updateManager;
        this.launcher = launcher;
        this.updateInfoHandler = updateInfoHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            c6.a_2 updateInfo = (c6.a_2) obj;
            KProperty<Object>[] delegatedProperties = MiniAppsFragment.properties;

            if (updateInfo.b == 2) {
                byte setFlags = 0;
                setFlags = (byte)(setFlags | 1);
                setFlags = (byte)(setFlags | 2);

                if (setFlags != 3) {
                    StringBuilder missingProperties = new StringBuilder();
                    if ((setFlags & 1) == 0) {
                        missingProperties.append(" appUpdateType");
                    }
                    if ((setFlags & 2) == 0) {
                        missingProperties.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:" + missingProperties);
                }

                c6.l_2 updateOptions = new c6.l_2();
                if (updateInfo.a(updateOptions) != null) {
                    int version = updateInfo.a;
                    // Example: 2013005 gives major 2 and minor 13, because 2013005 % 1000000 is
                    // 13005 and 13005 / 1000 is 13; the last three digits are dropped.
                    int availableMajor = version / 1000000;
                    int availableMinor = version % 1000000 / 1000;
                    PackageInfo version2 = this.fragment.requireContext().getPackageManager().getPackageInfo(this.fragment.requireContext().getPackageName(), 0);
                    // From API 28 the long version code is read and cast to int, which keeps its
                    // low 32 bits; older releases use the int versionCode field.
                    int installedVersion = Build.VERSION.SDK_INT >= 28 ? (int)version2.getLongVersionCode() : version2.versionCode;
                    int installedMajor = installedVersion / 1000000;
                    int installedMinor = installedVersion % 1000000 / 1000;
                    // Start the update only when the available version is far enough ahead of the installed one
                    if (availableMajor - installedMajor > 1 || availableMinor - installedMinor >= 3) {
                        setFlags = 0;
                        setFlags = (byte)(setFlags | 1);
                        setFlags = (byte)(setFlags | 2);
                        if (setFlags != 3) {
                            StringBuilder missing = new StringBuilder();
                            if ((setFlags & 1) == 0) {
                                missing.append(" appUpdateType");
                            }
                            if ((setFlags & 2) == 0) {
                                missing.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:" + missing);
                        }
                        c6.l_2 updateOptions2 = new c6.l_2();
                        this.updateManager.b(updateInfo, this.launcher, updateOptions2);
                        this.updateInfoHandler.run();
                    }
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The sneaky rethrow lets invoke, which declares no checked exceptions, pass on the
            // NameNotFoundException that getPackageInfo can throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
