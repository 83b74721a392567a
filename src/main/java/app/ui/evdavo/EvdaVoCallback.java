package app.ui.evdavo;

import com.selvozo.crow.home.products.evdavo.EvdaVoFragment;

/**
 * HiltEvdaVoFragment casts its component to this and calls the method at most once per
 * instance.
 */
public interface EvdaVoCallback {
    void onEvdaVoSelected(EvdaVoFragment fragment);
}
