/*
 * Renders the rooms content composable from the stored rooms, title, panel, enabled flag and
 * selection callback. The Composer comes from the first argument, and the second argument is
 * ignored.
 */
package magnets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.domain.panel.model.PanelModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomsContentRenderer implements Function2 {
  public final ii.b_2 rooms;
  public final String title;
  public final PanelModel panel;
  public final boolean enabled;
  public final Function1 onSelect;

  /**
   * The changed argument is dropped, so the flags always come from updateChangedFlags(1).
   */
  public RoomsContentRenderer(ii.b_2 rooms, String title, PanelModel panel, boolean enabled, Function1 onSelect, int changed) {
    this.rooms = rooms;
    this.title = title;
    this.panel = panel;
    this.enabled = enabled;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke(Object value1, Object value) {
    Composer composer = (Composer) value1;
    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
    boolean enabled = this.enabled;
    Function1 onSelect = this.onSelect;
    RoomMagnetsKt.RoomsContent(rooms, title, panel, enabled, onSelect, composer, flags);
    return Unit.INSTANCE;
  }
}
