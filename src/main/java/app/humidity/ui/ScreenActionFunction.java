package app.humidity.ui;

import android.os.Bundle;

import app.locks.ValidSmsCodeSuspend;
import app.settings.temperature.ProductSettingsViewModel;
import app.ui.ClampUtils;

import Eg.ContextScopeProvider;

import account.ui.AccountHomeScreenKt;

import com.selvozo.crow.home.products.humidity.HumiditySettingsFragment;
import com.selvozo.crow.home.products.locks.LocksFragment;
import com.selvozo.crow.home.products.temperatures.TemperatureSettingsFragment;
import com.selvozo.domain.humidity.model.HumidityOrderingModel;
import com.selvozo.domain.panel.model.ProductTypeModel;
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel;

import kotlin.Unit;

import ni.CoroutineLauncher;

import qi.k0_2;

/**
 * Two-argument callback chosen by kind: 0 humidity settings, 1 locks, 2 temperature settings, 3
 * account divider. The target must match the cast for its kind.
 */
public final class ScreenActionFunction implements Zg.p_2 {
    public final int kind;
    public final Object target;

    public ScreenActionFunction(int i, androidx.fragment.app.c_2 fragment) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                ah.k.f(str, "<unused var>");
                ah.k.f(bundle, "bundle");
                HumiditySettingsFragment humiditySettingsFragment = (HumiditySettingsFragment) this.target;
                // getInt yields 0 when the key is absent. Order matters: the mode is updated
                // first, then the ordering is read and pushed below.
                humiditySettingsFragment.getViewModel().updateOrderingMode(ProductTypeModel.Humidity.INSTANCE, bundle.getInt("HUMIDITY_ORDERING_MODE"));
                ProductSettingsViewModel viewModel = humiditySettingsFragment.getViewModel();
                HumidityOrderingModel humidityModel = viewModel.humiditySettings.getOrdering();
                k0_2 humidityOrdering = viewModel.humidityOrdering;
                humidityOrdering.getClass();
                // The ordering read after the update is what humidityOrdering receives.
                humidityOrdering.m(null, humidityModel);
                return Unit.INSTANCE;
            case 1:
                Zg.a_2 function0 = (Zg.a_2) obj;
                Zg.l_2 function1 = (Zg.l_2) obj2;
                ah.k.f(function0, "onCancellation");
                ah.k.f(function1, "onContinuation");
                LocksFragment locksFragment = (LocksFragment) this.target;
                // Work runs in a scope derived from locksFragment; both callbacks are handed to
                // ValidSmsCodeSuspend, not called here.
                CoroutineLauncher.c(ContextScopeProvider.m(locksFragment), null, null, new ValidSmsCodeSuspend(locksFragment, function1, function0, null), 3);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                ah.k.f(str2, "<unused var>");
                ah.k.f(bundle2, "bundle");
                TemperatureSettingsFragment temperatureSettingsFragment = (TemperatureSettingsFragment) this.target;
                // Same steps as kind 0 for temperature; a missing key also gives mode 0.
                temperatureSettingsFragment.getViewModel().updateOrderingMode(ProductTypeModel.Temperature.INSTANCE, bundle2.getInt("TEMPERATURE_ORDERING_MODE"));
                ProductSettingsViewModel viewModel2 = temperatureSettingsFragment.getViewModel();
                TemperatureOrderingModel temperatureModel = viewModel2.temperatureSettings.getOrdering();
                k0_2 temperatureOrdering = viewModel2.temperatureOrdering;
                temperatureOrdering.getClass();
                temperatureOrdering.m(null, temperatureModel);
                return Unit.INSTANCE;
            default:
                Z.i_2 composer = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked by getClass; a fixed mixBits(1) is
                // passed instead.
                int changed = ClampUtils.mixBits(1);
                AccountHomeScreenKt.AccountHomeDivider((androidx.compose.ui.d_2.a_2) this.target, composer, changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds kind 3; the int argument is unused.
     */
    public ScreenActionFunction(androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.kind = 3;
        this.target = modifier;
    }
}
