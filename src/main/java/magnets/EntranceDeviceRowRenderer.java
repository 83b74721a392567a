/*
 * Draws the entrance device row for the stored device whenever it is called with a Composer. The
 * second argument is ignored and Unit is returned.
 */
package magnets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.models.lanredex.EntranceDeviceDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EntranceDeviceRowRenderer implements Function2 {
  public final EntranceDeviceDto device;

  public EntranceDeviceRowRenderer(EntranceDeviceDto device, int changed) {
    this.device = device;
  }

  @Override
  public final Object invoke(Object value1, Object value) {
    Composer composer = (Composer) value1;
    // The constructor's changed argument is not kept, so the flags always derive from the constant
    // 1.
    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
    EntranceDeviceRowKt.EntranceDeviceRow(device, composer, flags);
    return Unit.INSTANCE;
  }
}
