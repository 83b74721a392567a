/*
 * Calls the magnets content composable with the stored navigator, back and retry callbacks,
 * modifier and selection handler whenever it is invoked with a Composer. The second argument is
 * ignored and Unit is returned.
 */
package magnets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MagnetsContentRenderer implements Function2 {
  public final MagnetsNavigator navigator;
  public final Function0 onBack;
  public final Function0 onRetry;
  public final Modifier.Companion modifier;
  public final Function1 onSelect;

  /**
   * The changed argument is not kept, so the flags passed on always come from
   * updateChangedFlags(1).
   */
  public MagnetsContentRenderer(MagnetsNavigator navigator, Function0 onBack, Function0 onRetry, Modifier.Companion modifier, Function1 onSelect, int changed) {
    this.navigator = navigator;
    this.onBack = onBack;
    this.onRetry = onRetry;
    this.modifier = modifier;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke(Object value1, Object value) {
    Composer composer = (Composer) value1;
    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
    Modifier.Companion modifier = this.modifier;
    Function1 onSelect = this.onSelect;
    MagnetsComponentsKt.MagnetsContent(navigator, onBack, onRetry, modifier, onSelect, composer, flags);
    return Unit.INSTANCE;
  }
}
