/*
 * Declares the injection call that DalsaTroDialogBase makes once when the fragment attaches.
 */
package app.consent;

import com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment;

public interface DalsaTroInjector {
    void inject(DalsaTroDialogFragment fragment);
}
