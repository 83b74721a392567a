/*
 * Draws a status card for the stored status model, checked state and click callback when invoked
 * with a Composer. The second argument is ignored.
 */
package magnets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.status.StatusUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusCardRenderer implements Function2 {
  public final StatusUiModel status;
  public final boolean checked;
  public final Function0 onClick;

  /**
   * The changed argument is not stored, so the flags always come from updateChangedFlags(1).
   */
  public StatusCardRenderer(StatusUiModel status, boolean checked, Function0 onClick, int changed) {
    this.status = status;
    this.checked = checked;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object value1, Object value) {
    Composer composer = (Composer) value1;
    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
    MagnetsComponentsKt.StatusCard(status, checked, onClick, composer, flags);
    return Unit.INSTANCE;
  }
}
