/*
 * Stores every argument of one WiFiOverviewComponents.INSTANCE.OverviewContent call, so Compose
 * can call it again with a new composer when the scope restarts. The constructor takes its seven
 * callbacks as action1 to action7 and stores them under descriptive field names. invoke passes
 * each one back in its original position, so the field names do not change what reaches
 * OverviewContent.
 */
package app.ui.overview;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selvozo.crow.wifi.ui.screens.overview.model.CurrentConnectionUiModel;
import com.selvozo.crow.wifi.ui.screens.overview.model.OverviewState;
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverviewScreenLambda implements Function2 {
  public final WiFiOverviewError error;
  public final String metaTag;
  public final SnackbarHostState mockExistingSsids;
  public final boolean icon;
  public final boolean creating;
  public final CurrentConnectionUiModel scanning;
  public final Function0 loadSavedConfiguration;
  public final Function0 onConfirmAccept;
  public final Function0 refreshState;
  public final OverviewState state;
  public final Function0 onConfirmDelete;
  public final Function0 onConnectRequest;
  public final Function0 onDisconnect;
  public final Function0 localBackOnCreate;
  public final Modifier.Companion modifier;
  public final int changed;
  /**
   * action1 to action3 go into loadSavedConfiguration, onConfirmAccept and refreshState. action4
   * to action7 go into onConfirmDelete, onConnectRequest, onDisconnect and localBackOnCreate.
   * Keeping this mapping intact keeps each callback in its slot.
   */
  public OverviewScreenLambda(
      WiFiOverviewError error, String metaTag, SnackbarHostState mockExistingSsids, boolean icon,
      boolean creating, CurrentConnectionUiModel scanning, Function0 action1, Function0 action2,
      Function0 action3, OverviewState state, Function0 action4, Function0 action5,
      Function0 action6, Function0 action7, Modifier.Companion modifier,
      int changed) {
    super();
    this.error = error;
    this.metaTag = metaTag;
    this.mockExistingSsids = mockExistingSsids;
    this.icon = icon;
    this.creating = creating;
    this.scanning = scanning;
    this.loadSavedConfiguration = action1;
    this.onConfirmAccept = action2;
    this.refreshState = action3;
    this.state = state;
    this.onConfirmDelete = action4;
    this.onConnectRequest = action5;
    this.onDisconnect = action6;
    this.localBackOnCreate = action7;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    // The composer is the only argument used from this call; the Integer is only checked for null.
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // ORs 1 into the stored flags, so for example a stored 0 becomes 1, before updateChangedFlags.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    // Unlike ConnectionSection, OverviewContent is reached through the INSTANCE object. The
    // arguments follow constructor order, with the composer and flags last.
    WiFiOverviewComponents.INSTANCE.OverviewContent(error, metaTag, mockExistingSsids, icon, creating, scanning, loadSavedConfiguration, onConfirmAccept, refreshState, state, onConfirmDelete, onConnectRequest, onDisconnect, localBackOnCreate, modifier, composer, changed);
    return Unit.INSTANCE;
  }
}
