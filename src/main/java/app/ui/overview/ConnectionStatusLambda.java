/*
 * Records the arguments of one WiFiConnectionCard call: two flags, the connection model and two
 * callbacks. It repeats that call with the composer Compose passes to invoke.
 */
package app.ui.overview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.crow.wifi.ui.screens.overview.model.CurrentConnectionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectionStatusLambda implements Function2 {
  public final boolean connected;
  public final boolean isDebug;
  public final CurrentConnectionUiModel connection;
  public final Function0 onConnectClick;
  public final Function0 onRetry;
  public ConnectionStatusLambda(
      boolean connected, boolean isDebug, CurrentConnectionUiModel connection,
      Function0 onConnectClick, Function0 onRetry, int changed) {
    super();
    this.connected = connected;
    this.isDebug = isDebug;
    this.connection = connection;
    this.onConnectClick = onConnectClick;
    this.onRetry = onRetry;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // Fixed flags are passed, not values derived from the changed argument given to the
    // constructor.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    WiFiConnectionInfoKt.WiFiConnectionCard(connected, isDebug, connection, onConnectClick, onRetry, composer, changed);
    return Unit.INSTANCE;
  }
}
