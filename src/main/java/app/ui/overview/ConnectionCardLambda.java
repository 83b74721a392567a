/*
 * Holds one ConnectionStatusRow call: the connection model, four flags and two click callbacks.
 * invoke repeats that call with the composer Compose passes when it restarts the scope.
 */
package app.ui.overview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.crow.wifi.ui.screens.overview.model.CurrentConnectionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectionCardLambda implements Function2 {
  public final CurrentConnectionUiModel connection;
  public final boolean connected;
  public final boolean isDebug;
  public final boolean isDemo;
  public final boolean isPreview;
  public final Function0 onConnectClick;
  public final Function0 onDisconnectClick;
  /**
   * invoke ORs 1 into this before handing it to updateChangedFlags, so a stored 0 becomes 1 and a
   * stored 1 stays 1.
   */
  public final int changed;
  public ConnectionCardLambda(
      CurrentConnectionUiModel connection, boolean connected, boolean isDebug, boolean isDemo,
      boolean isPreview, Function0 onConnectClick, Function0 onDisconnectClick, int changed) {
    super();
    this.connection = connection;
    this.connected = connected;
    this.isDebug = isDebug;
    this.isDemo = isDemo;
    this.isPreview = isPreview;
    this.onConnectClick = onConnectClick;
    this.onDisconnectClick = onDisconnectClick;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    WiFiConnectionInfoKt.ConnectionStatusRow(connection, connected, isDebug, isDemo, isPreview, onConnectClick, onDisconnectClick, composer, changed);
    return Unit.INSTANCE;
  }
}
