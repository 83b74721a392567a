/*
 * Declares the one call that injects the application object's fields.
 */
package app.di;

import com.selvozo.App;

public interface AppInjector {
    void injectApp(App application);
}
