/*
 * Content lambda shared by two detail screens with the same parameter shape: kind 0 draws the
 * permanent user detail content, and any other kind draws the system access step for a
 * twenty-four-hours user. Both receive the same seven stored values in the same order, plus the
 * Composer and the two masks. state is declared as Parcelable and only narrowed inside the branch.
 * The caller must therefore pair kind 0 with a PermanentUserDetailUiModel and other kinds with a
 * TwentyFourHoursUserUiModel, or the cast throws.
 */
package app.callbacks2;

import android.os.Parcelable;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.systemaccess.SystemAccessPinScreenKt;

import kotlin.Unit;

public final class PermanentUserDetailContent2 implements Function2 {

  public final int kind;

  public final Parcelable state;

  public final Function0 onCancel;

  public final Function0 onConfirm;

  public final Modifier.Companion modifier;

  public final boolean enabled;

  public final Function1 onSelect;

  public final Function0 onRetry;

  public final int changedFlags;

  public final int defaultFlags;

  /**
   * The constructor order differs from the order the screens take, where onSelect comes second and
   * onRetry after enabled; invoke rearranges them.
   */
  public PermanentUserDetailContent2(final int changedFlags_, final int defaultFlags_, final int kind_, final Function0 onCancel_, final Function0 onConfirm_, final Function0 onRetry_, final Function1 onSelect_, final Parcelable state_, final Modifier.Companion modifier_, final boolean enabled_) {
    kind = kind_;
    state = state_;
    onSelect = onSelect_;
    onCancel = onCancel_;
    onConfirm = onConfirm_;
    modifier = modifier_;
    enabled = enabled_;
    onRetry = onRetry_;
    changedFlags = changedFlags_;
    defaultFlags = defaultFlags_;
  }

  @Override
  public Object invoke(final Object o, final Object i2) {
    switch (kind) {
      case 0: {
        final PermanentUserDetailUiModel state = (PermanentUserDetailUiModel)this.state;
        final Function0 onCancel = this.onCancel;
        final Function0 onConfirm = this.onConfirm;
        final Function0 onRetry = this.onRetry;
        final Function1 onSelect = this.onSelect;
        final Modifier.Companion modifier = this.modifier;
        final boolean enabled = this.enabled;
        final int defaultFlags = this.defaultFlags;
        final Composer composer = (Composer)o;
        ((Integer)i2).getClass();

        // Both branches follow the same mask rule: the lowest bit is set, so a changedFlags of 0
        // reaches updateChangedFlags as 1, and defaultFlags is passed unchanged.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        PermanentUserDetailScreenKt.PermanentUserDetailContent(state, onSelect, onCancel, onConfirm,
                modifier, enabled, onRetry, composer, changed, defaultFlags);

        return Unit.INSTANCE;
      }

      // The locals shadow the fields of the same names; only state changes type.
      default: {
        final TwentyFourHoursUserUiModel state = (TwentyFourHoursUserUiModel)this.state;
        final Function0 onCancel = this.onCancel;
        final Function0 onConfirm = this.onConfirm;
        final Function0 onRetry = this.onRetry;
        final Function1 onSelect = this.onSelect;
        final Modifier.Companion modifier = this.modifier;
        final boolean enabled = this.enabled;
        final int defaultFlags = this.defaultFlags;
        final Composer composer = (Composer)o;
        ((Integer)i2).getClass();

        final int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        SystemAccessPinScreenKt.SystemAccessStep(state, onSelect, onCancel, onConfirm, modifier,
                enabled, onRetry, composer, changed, defaultFlags);

        return Unit.INSTANCE;
      }
    }
  }
}
