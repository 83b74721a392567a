/*
 * Replays a PermanentUserDetailScreenKt.pinCodeSection call with the theme, user detail, update
 * callback and the enabled and loading flags kept from construction, returning Unit.INSTANCE.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.panel.ui.AppTheme;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;

import kotlin.Unit;

public final class PermanentUserAccessContent implements Function2 {
  public final AppTheme theme;

  public final PermanentUserDetailUiModel userDetail;

  public final Function1 onUpdate;

  public final boolean enabled;

  public final boolean loading;

  /**
   * The last int argument is accepted but not stored.
   */
  public PermanentUserAccessContent(final AppTheme theme_, final PermanentUserDetailUiModel userDetail_,
      final Function1 onUpdate_, final boolean enabled_, final boolean loading_,
      final int unused_) {
    theme = theme_;
    userDetail = userDetail_;
    onUpdate = onUpdate_;
    enabled = enabled_;
    loading = loading_;
  }

  @Override
  public Object invoke(final Object o1, final Object o2) {
    final Composer composer = (Composer) o1;
    ((Integer) o2).getClass();

    // The changed mask is always updateChangedFlags(1); no caller flags are kept, so every call
    // passes the same mask.
    PermanentUserDetailScreenKt.pinCodeSection(theme, userDetail, onUpdate, enabled, loading, composer,
            RecomposeScopeImplKt.updateChangedFlags(1));

    return Unit.INSTANCE;
  }

}
