/*
 * Keeps the confirm and dismiss callbacks and the modifier of one ConfirmDisconnectDialog call, so
 * Compose can run that call again with a fresh composer on a restart. The stored changed flags,
 * with 1 ORed in, go through updateChangedFlags first.
 */
package app.ui.overview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectionSectionLambda implements Function2 {
  public final Function0 onConfirm;
  public final Function0 onDismiss;
  public final Modifier.Companion modifier;
  public final int changed;
  public ConnectionSectionLambda(
      Function0 onConfirm, Function0 onDismiss, Modifier.Companion modifier, int changed) {
    super();
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // ORing in 1 leaves an odd value as it is, so 3 stays 3, and makes an even value odd, so 4
    // becomes 5.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    ConfirmDisconnectDialogKt.ConfirmDisconnectDialog(onConfirm, onDismiss, modifier, composer, changed);
    return Unit.INSTANCE;
  }
}
