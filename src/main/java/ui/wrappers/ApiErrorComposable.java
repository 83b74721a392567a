/*
 * A Compose-style callback of (composer, changed) that renders ErrorContent for the stored
 * ApiError.
 */
package ui.wrappers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.ui.ClampUtils;

import com.selvozo.models.error.ApiError;

import kotlin.Unit;

public final class ApiErrorComposable implements Function2 {
  public final ApiError error;

  public ApiErrorComposable(ApiError error, int flags) {
    this.error = error;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer currentComposer = (Composer)composer;
    ((Integer)changed).getClass();
    // The constructor's flags are not stored, so the call always passes ClampUtils.mixBits(1).
    int updatedFlags = ClampUtils.mixBits(1);
    LockLanguageSelectorComponentsKt.ErrorContent(this.error, currentComposer, updatedFlags);
    return Unit.INSTANCE;
  }
}
