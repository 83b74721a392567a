/*
 * Dispatches one-argument callbacks by a mode fixed at construction. invoke casts the captured
 * target and its single argument per mode, checks non-null arguments with Kotlin intrinsics, and
 * returns either a computed value or Unit. Modes 0 through 6 have explicit branches, and any other
 * mode takes the default, which wraps a navigation entry. The branches cover a key-membership
 * test, a keyboard action, two Modifier builders, a coroutine launch, a navigation call and a
 * loader toggle.
 */
package app.bindings;

import C2.w0_2;

import P.D0_2;

import app.settings.temperature.SectorUtils;
import app.ui.binding.TopBarBindingBase;
import app.util.misc.ValueUtils;

import com.selvozo.commons.views.Loader;
import com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertLocationDialogFragment;
import com.selvozo.crow.home.settings.SettingsFragment;
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;
import com.selvozo.tc.ui.home.panel.ErrorPanelFragment;

import transport.registry.TransportComponents;
import temperature.alert.settings.GoBackToAlertSettingsCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import v2.z_2;

public final class DispatchFunction implements Function1 {

    public final int mode;
    public final Object target;

    public DispatchFunction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        switch (mode) {
            case 0: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "key");
                // Negated, so an absent key yields true and a present one yields false.
                return Boolean.valueOf(!((z_2) target).c().contains(it));
            }
            case 1: {
                D0_2 scope = (D0_2) value;
                // The scope only passes the null check; the branch acts on the target alone.
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                ((q0.j_2) target).l(6);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) value;
                Intrinsics.checkNotNullParameter(modifier, "$this$Generic");
                // The argument modifier is checked but not used; the result is built from the
                // captured target modifier and a fixed tag string.
                return w0_2.d((androidx.compose.ui.Modifier) target, "Locks.Language.List.Item");
            }
            case 3: {
                final TemperatureDeviceModel device = (TemperatureDeviceModel) value;
                TemperatureAlertLocationDialogFragment fragment = (TemperatureAlertLocationDialogFragment) target;
                // Unlike the other branches, the device argument is not null-checked here, so a
                // null device reaches the coroutine unchanged.
                ni.e_2.c(Eg.a_2.m(fragment.C()), null, null, new GoBackToAlertSettingsCoroutine(fragment, device, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                String action = (String) value;
                final kotlin.reflect.KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
                // The action string is only null-checked; any non-null value leads to the same
                // navigation call.
                Intrinsics.checkNotNullParameter(action, "it");
                TransportComponents.observeFlow(2131362632, ValueUtils.findNavController((SettingsFragment)target));
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) value;
                Intrinsics.checkNotNullParameter(modifier, "$this$Navigation");
                return androidx.compose.ui.platform.d_2.a(modifier, (String)target);
            }
            case 6: {
                Boolean isLoading = (Boolean) value;
                TopBarBindingBase topBarBindingBase = ((ErrorPanelFragment)target).binding;
                if(topBarBindingBase != null) {
                    Loader loader = topBarBindingBase.loader;
                    Intrinsics.checkNotNullExpressionValue(loader,
                            "panelErrorLoader");
                    // A null loading flag throws here instead of reaching setGoneIf.
                    Intrinsics.checkNotNull(isLoading);
                    SectorUtils.setGoneIf(loader, isLoading);
                } else {
                    // A null binding fails with Kotlin's uninitialized-property exception naming
                    // binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                return Unit.INSTANCE;
            }
            default: {
                v2.u_2 entry = (v2.u_2) value;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Every mode other than 0 through 6 lands here, so an unexpected mode number shows
                // up as a cast failure on entry or target.
                return new z2.e_2((androidx.navigation.fragment.a_2) target, entry);
            }
        }
    }
}
