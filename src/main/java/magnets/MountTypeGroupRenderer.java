/*
 * Recomposes one mount-type group from the stored mount type, count, device list, selection and
 * click callbacks and enabled flag. The Composer is taken from the first argument, and the second
 * argument is ignored.
 */
package magnets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.models.lanredex.MountType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MountTypeGroupRenderer implements Function2 {
  public final MountType mountType;
  public final int count;
  public final ii.c_2 devices;
  public final Function1 onSelect;
  public final boolean enabled;
  public final Function0 onClick;
  public final int changed;
  public final int defaults;

  public MountTypeGroupRenderer(MountType mountType, int count, ii.c_2 devices, Function1 onSelect, boolean enabled, Function0 onClick, int changed, int defaults) {
    this.mountType = mountType;
    this.count = count;
    this.devices = devices;
    this.onSelect = onSelect;
    this.enabled = enabled;
    this.onClick = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object value1, Object value) {
    Composer composer = (Composer) value1;
    // The stored changed value is kept with bit 0 set before conversion, so a changed of 6 becomes
    // 7. The defaults value is forwarded unchanged.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    Function0 onClick = this.onClick;
    int defaults = this.defaults;
    RoomMagnetsKt.MountTypeGroup(mountType, count, devices, onSelect, enabled, onClick, composer, flags, defaults);
    return Unit.INSTANCE;
  }
}
