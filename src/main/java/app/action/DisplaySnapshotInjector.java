package app.action;

import com.selvozo.crow.home.products.cameras.displaysnapshot.DisplaySnapshotFragment;

/**
 * The object returned by HiltFragment.generatedComponent() must implement this interface, or the cast made before
 * injection fails.
 */
public interface DisplaySnapshotInjector {

    void inject(DisplaySnapshotFragment fragment);

}
