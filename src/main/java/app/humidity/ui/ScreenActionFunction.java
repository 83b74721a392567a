/*
 * Two-argument callback covering four roles, chosen by kind. Kinds 0 and 2 read an ordering mode
 * integer from a result bundle and store it on the settings view model for humidity or
 * temperature. They then pass that view model's current ordering model to its matching ordering
 * holder. Kind 1 builds a ValidSmsCodeSuspend from the locks fragment and both callbacks and hands
 * it to CoroutineLauncher.c. Kind 3 renders the account home divider as a composable with the
 * stored modifier.
 */
package app.humidity.ui;

import android.os.Bundle;

import app.locks.ValidSmsCodeSuspend;
import app.settings.temperature.ProductSettingsViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

import Eg.ContextScopeProvider;

import account.ui.AccountHomeScreenKt;

import com.selvozo.crow.home.products.humidity.HumiditySettingsFragment;
import com.selvozo.crow.home.products.locks.LocksFragment;
import com.selvozo.crow.home.products.temperatures.TemperatureSettingsFragment;
import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.domain.panel.model.ProductTypeModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import qi.k0_2;

public final class ScreenActionFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: HumiditySettingsFragment for 0, LocksFragment for 1,
     * TemperatureSettingsFragment for 2; any mismatch throws ClassCastException.
     */
    public ScreenActionFunction(int i, androidx.fragment.app.Fragment fragment) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // The String first argument plays no part beyond this non-null check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                HumiditySettingsFragment humiditySettingsFragment = (HumiditySettingsFragment) this.target;
                // Bundle.getInt returns 0 when the key is absent, so a bundle without
                // HUMIDITY_ORDERING_MODE still updates the view model with mode 0.
                humiditySettingsFragment.getViewModel().updateOrderingMode(ProductTypeModel.Humidity.INSTANCE, bundle.getInt("HUMIDITY_ORDERING_MODE"));
                ProductSettingsViewModel viewModel = humiditySettingsFragment.getViewModel();
                // The ordering is fetched only after updateOrderingMode has run on the same view
                // model.
                HumidityOrderingModel humidityModel = viewModel.humiditySettings.getOrdering();
                k0_2 humidityOrdering = viewModel.humidityOrdering;
                humidityOrdering.getClass();
                humidityOrdering.m(null, humidityModel);
                return Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "onCancellation");
                // Both callbacks must be non-null; they are passed into ValidSmsCodeSuspend
                // together with the fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "onContinuation");
                LocksFragment locksFragment = (LocksFragment) this.target;
                CoroutineLauncher.c(ContextScopeProvider.m(locksFragment), null, null, new ValidSmsCodeSuspend(locksFragment, function1, function0, null), 3);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle2, "bundle");
                TemperatureSettingsFragment temperatureSettingsFragment = (TemperatureSettingsFragment) this.target;
                // Same flow as kind 0, but with the temperature product type, bundle key, settings
                // and ordering holder.
                temperatureSettingsFragment.getViewModel().updateOrderingMode(ProductTypeModel.Temperature.INSTANCE, bundle2.getInt("TEMPERATURE_ORDERING_MODE"));
                ProductSettingsViewModel viewModel2 = temperatureSettingsFragment.getViewModel();
                TemperatureOrderingModel temperatureModel = viewModel2.temperatureSettings.getOrdering();
                k0_2 temperatureOrdering = viewModel2.temperatureOrdering;
                temperatureOrdering.getClass();
                temperatureOrdering.m(null, temperatureModel);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here the target is the modifier passed to the second constructor, not a
                // fragment.
                AccountHomeScreenKt.AccountHomeDivider((androidx.compose.ui.Modifier.Companion) this.target, composer, changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always kind 3, so invoke takes the divider branch; the int argument is ignored.
     */
    public ScreenActionFunction(androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.kind = 3;
        this.target = modifier;
    }
}
