/*
 * Draws the room magnets screen from the stored navigator, panel, title, enabled flag, dismiss
 * callback, modifier and selection callback each time it is called with a Composer. It returns
 * Unit, and the second argument is ignored.
 */
package magnets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selvozo.domain.panel.model.PanelModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {
  public final MagnetsNavigator navigator;
  public final PanelModel panel;
  public final String title;
  public final boolean enabled;
  public final Function0 onDismiss;
  public final Modifier.Companion modifier;
  public final Function1 onSelect;
  public final int changed;

  public ScreenContentRenderer(MagnetsNavigator navigator, PanelModel panel, String title, boolean enabled, Function0 onDismiss, Modifier.Companion modifier, Function1 onSelect, int changed) {
    this.navigator = navigator;
    this.panel = panel;
    this.title = title;
    this.enabled = enabled;
    this.onDismiss = onDismiss;
    this.modifier = modifier;
    this.onSelect = onSelect;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object value1, Object value) {
    Composer composer = (Composer) value1;
    // Bit 0 is set on the stored changed value before conversion, so a changed of 0 gives 1 and a
    // changed of 4 gives 5.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    Modifier.Companion modifier = this.modifier;
    Function1 onSelect = this.onSelect;
    RoomMagnetsKt.RoomMagnetsScreen(navigator, panel, title, enabled, onDismiss, modifier, onSelect, composer, flags);
    return Unit.INSTANCE;
  }
}
