/*
 * Captures each argument of WiFiOverviewComponents.ConnectionSection so Compose can call it again
 * with a new composer when its scope restarts. invoke uses the int Compose supplies only in a null
 * check. It recomputes the changed flags from the stored value instead.
 */
package app.ui.overview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selvozo.crow.wifi.ui.screens.overview.model.CurrentConnectionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectionBannerLambda implements Function2 {
  public final CurrentConnectionUiModel connection;
  public final boolean connected;
  public final boolean isDebug;
  public final Function0 onConnectClick;
  public final Function0 onConnectRequest;
  public final Function0 onDisconnect;
  public final Function0 onRetry;
  public final Modifier.Companion modifier;
  /**
   * The changed flags from the original call. invoke ORs 1 into them, so for example a stored 6
   * becomes 7 before updateChangedFlags.
   */
  public final int changed;
  /**
   * The parameter order matches ConnectionSection's, so each constructor call is a direct snapshot
   * of one call to it.
   */
  public ConnectionBannerLambda(
      boolean connected, boolean isDebug, CurrentConnectionUiModel connection, Function0 onConnectClick,
      Function0 onConnectRequest, Function0 onDisconnect, Function0 onRetry, Modifier.Companion modifier,
      int changed) {
    super();
    this.connection = connection;
    this.connected = connected;
    this.isDebug = isDebug;
    this.onConnectClick = onConnectClick;
    this.onConnectRequest = onConnectRequest;
    this.onDisconnect = onDisconnect;
    this.onRetry = onRetry;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    WiFiOverviewComponents.ConnectionSection(connected, isDebug, connection, onConnectClick, onConnectRequest, onDisconnect, onRetry, modifier, composer, changed);
    return Unit.INSTANCE;
  }
}
