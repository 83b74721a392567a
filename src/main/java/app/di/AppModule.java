package app.di;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * App-wide bindings. AppComponent2 builds most of them inline; the package info behind the version
 * name and code (cases 29 and 30) is read through here.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {

    public PackageInfo getPackageInfo(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 0);
    }
}
