/*
 * Bundles many small no-argument callbacks into one Function0. The constructor stores a selector
 * in kind and one captured object. invoke switches on kind, casts that object to the type the
 * branch expects and acts on it. Most branches run a side effect on a fragment, view model,
 * navigation controller or Compose state and return Unit. Kind 10 returns a SharedPreferences
 * object instead, and any kind not listed reads a type from a captured list. The caller must pair
 * each kind with an object of the matching type, or the cast throws ClassCastException.
 */
package app.fragment;

import android.content.Context;

import app.tracking.TrackingListener;

import com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment;
import com.selvozo.crow.home.products.humidity.HumidityOrderingDialogFragment;
import com.selvozo.crow.home.products.temperatures.TemperatureOrderingDialogFragment;
import com.selvozo.crow.home.settings.SettingsOptions;
import com.selvozo.crow.home.settings.location.DirectionsAction;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment;
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewIntent;
import com.selvozo.performance.Event;
import com.selvozo.trackingutils.TemperatureMiniAppEvent;
import com.selvozo.ui.start.StartViewModel;

import java.util.List;

import kotlin.Unit;

import wifi.overview.WiFiOverviewViewModel;

public final class ActionSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; 1 to 10 have their own case, and every other value, including
     * 0, falls to the default.
     */
    public final int kind;

    /**
     * The only state besides kind; its runtime type must match what the chosen kind casts it to.
     */
    public final Object captured;

    public ActionSupplier(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((androidx.compose.runtime.MutableState) this.captured).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                ((HumidityOrderingDialogFragment) this.captured).dismiss();
                return Unit.INSTANCE;
            case 3:
                ((DalsaTroDialogFragment) this.captured).getViewModel().updateState(null, false);
                return Unit.INSTANCE;
            case 4:
                TemperatureOrderingDialogFragment temperatureOrderingDialogFragment = (TemperatureOrderingDialogFragment) this.captured;
                TrackingListener trackingUtil = temperatureOrderingDialogFragment.trackingUtil;
                // trackingUtil is a late-initialized property, so a missing value raises Kotlin's
                // uninitialized-property exception rather than a plain NullPointerException; the
                // throw null after it is never reached.
                if (trackingUtil == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");
                    throw null;
                }
                // The cancel event depends on the dialog arguments: ordering by room reports the
                // rooms cancel, otherwise the floors cancel; it is reported before the dialog is
                // dismissed.
                trackingUtil.onError(temperatureOrderingDialogFragment.getArgs().getOrderByRoom() ? TemperatureMiniAppEvent.ShowRoomsCancel.INSTANCE : TemperatureMiniAppEvent.ShowFloorsCancel.INSTANCE);
                temperatureOrderingDialogFragment.dismiss();
                return Unit.INSTANCE;
            case 5:
                ((kotlin.jvm.functions.Function1) this.captured).invoke(SettingsOptions.Notifications.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((androidx.navigation.NavHostController) this.captured).popBackStack();
                return Unit.INSTANCE;
            case 7:
                ((LocationAndDirectionsSettingsFragment) this.captured).getViewModel().getActionHandler().invoke(DirectionsAction.Save.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((StartViewModel) this.captured).getPerformanceUtil().stop(Event.START_TIME_UNTIL_READY, kotlin.collections.CollectionsKt.emptyList());
                return Unit.INSTANCE;
            case 9:
                ((WiFiOverviewViewModel) this.captured).handleIntent(WiFiOverviewIntent.DisconnectFromWiFi.WarningDialog.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Opens the "appearance_prefs" file in private mode, visible only to the calling
                // app, and returns the preferences object itself rather than Unit.
                return ((Context) this.captured).getSharedPreferences("appearance_prefs", Context.MODE_PRIVATE);
            default:
                // Expects a non-empty list whose first element is a KTypeProjection; an empty list
                // throws IndexOutOfBoundsException, and a star projection yields a null type.
                return ((kotlin.reflect.KTypeProjection) ((List) this.captured).get(0)).getType();
        }
    }
}
