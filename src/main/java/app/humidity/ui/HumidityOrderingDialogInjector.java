/*
 * The bottom-sheet base casts its generated component to this to inject
 * HumidityOrderingDialogFragment.
 */
package app.humidity.ui;

import com.selvozo.crow.home.products.humidity.HumidityOrderingDialogFragment;

public interface HumidityOrderingDialogInjector {
    void inject(HumidityOrderingDialogFragment fragment);
}
