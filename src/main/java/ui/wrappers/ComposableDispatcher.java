/*
 * A Function2 that switches on type. Types 0, 1 and 2 render a loading view, a temperatures header
 * or a checkmark from the stored value. Every other type treats the two arguments as a request key
 * and a Bundle, and sends a PhoneRegionResult to a stored Function1. The stored value's required
 * type therefore depends on type.
 */
package ui.wrappers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import app.automation.ui.ArmingStateComposables;

import app.ui.ClampUtils;

import app.panel.ui.AppTheme;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import com.selvozo.crow.home.products.temperatures.TemperatureUiState;
import com.selvozo.crow.home.products.temperatures.TemperaturesScreenKt;
import com.selvozo.ui.people.dialog.countrycode.PhoneRegionResult;

import kotlin.Unit;

import phone.validator.PhoneValidator;

public final class ComposableDispatcher implements Function2 {
  public final int type;
  public final Object value;

  /**
   * This constructor fixes type at 3, so invoke always takes the default branch and value must be
   * a Function1. The other constructor ignores flags.
   */
  public ComposableDispatcher(Function1 handler) {
    this.type = 3;
    this.value = handler;
  }

  public ComposableDispatcher(int flags, int kind, Object value) {
    this.type = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object param1, Object param2) {
    switch (type) {
        case 0: {
            Composer composer = (Composer) param1;
            ((Integer) param2).getClass();
            int changed = ClampUtils.mixBits(1);
            LockLanguageSelectorComponentsKt.LoadingContent((Modifier.Companion) this.value, composer, changed);
            return Unit.INSTANCE;
        }
        case 1: {
            Composer composer = (Composer) param1;
            ((Integer) param2).getClass();
            int changed = ClampUtils.mixBits(1);
            TemperaturesScreenKt.Header((TemperatureUiState) this.value, composer, changed);
            return Unit.INSTANCE;
        }
        case 2: {
            Composer composer = (Composer) param1;
            ((Integer) param2).getClass();
            int changed = ClampUtils.mixBits(1);
            ArmingStateComposables.SelectedCheckmark((AppTheme) this.value, composer, changed);
            return Unit.INSTANCE;
        }
        default: {
            // In the default branch, the first argument must be a non-null String, but its content
            // is not read.
            String requestKey = (String) param1;
            Bundle bundle = (Bundle) param2;
            Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            PhoneValidator.Region region = (PhoneValidator.Region) bundle.getParcelable("country-code");
            final Function1 function = (Function1) this.value;
            // A bundle without a "country-code" Parcelable gives Failure.INSTANCE. One that has it
            // gives Success wrapping the region.
            PhoneRegionResult result = region != null ? new PhoneRegionResult.Success(region) : PhoneRegionResult.Failure.INSTANCE;
            function.invoke(result);
            return Unit.INSTANCE;
        }
    }
  }
}
