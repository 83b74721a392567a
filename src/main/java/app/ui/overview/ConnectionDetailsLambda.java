/*
 * Stores one ConnectionInfoRow call: a kind code, three network strings, four flags, a modifier
 * and two callbacks. invoke repeats that call with the composer Compose supplies. On every call
 * invoke passes fixed changed flags, updateChangedFlags(1), rather than anything from the
 * constructor.
 */
package app.ui.overview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectionDetailsLambda implements Function2 {
  /**
   * Passed straight through as the first argument of ConnectionInfoRow; this class never branches
   * on it.
   */
  public final int kind;
  public final String ssid;
  public final String ipAddress;
  public final String macAddress;
  public final boolean isHeader;
  public final boolean local;
  public final boolean selected;
  public final boolean enabled;
  public final Modifier.Companion modifier;
  public final Function0 onConnectClick;
  public final Function0 onDisconnectClick;
  public ConnectionDetailsLambda(
      int kind, String ssid, String ipAddress, String macAddress,
      boolean isHeader, boolean local, boolean selected, boolean enabled,
      Modifier.Companion modifier, Function0 onConnectClick, Function0 onDisconnectClick,
      int changed) {
    super();
    this.kind = kind;
    this.ssid = ssid;
    this.ipAddress = ipAddress;
    this.macAddress = macAddress;
    this.isHeader = isHeader;
    this.local = local;
    this.selected = selected;
    this.enabled = enabled;
    this.modifier = modifier;
    this.onConnectClick = onConnectClick;
    this.onDisconnectClick = onDisconnectClick;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    // Arguments follow constructor order, with the composer and flags added at the end.
    WiFiConnectionInfoKt.ConnectionInfoRow(
        kind, ssid, ipAddress, macAddress, isHeader, local, selected, enabled,
        modifier, onConnectClick, onDisconnectClick, composer, changed);
    return Unit.INSTANCE;
  }
}
