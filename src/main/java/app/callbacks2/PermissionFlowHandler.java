/*
 * Handles one callback with three outcomes, chosen by kind. Kind 0 sends the CHILD permission
 * level to a target callback. Kind 1 opens a password dialog for a permanent-user fragment. Any
 * other kind reports a successful Wi-Fi operation from a loader fragment and then navigates back.
 */
package app.callbacks2;

import app.compose2.PasswordDialogKt;
import bundles.BundleBuilder;
import callbacks.Callback1;
import fragmentresults.FragmentResults;
import navigation.NavigationHelpers;
import tuples.KeyValuePair;

import com.selvozo.crow.home.settings.wifi.DisconnectingLoaderFragment;
import com.selvozo.crow.home.settings.wifi.WifiOperationResult;
import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel;
import com.selvozo.ui.people.permanent.detail.model.UserPermissions;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;

import kotlin.Unit;

import app.dalmevik.ui.PasswordResultHandler;

public final class PermissionFlowHandler implements Callback1 {
    public final int kind;
    public final Object target;

    public PermissionFlowHandler(final int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0:  {
                ((Boolean)o).booleanValue();
                final PermissionLevelUiModel value = new PermissionLevelUiModel(UserPermissions.CHILD);
                ((Callback1)this.target).invoke(value);
                return Unit.INSTANCE;
            }
            case 1:  {
                ((Boolean)o).booleanValue();
                final PermanentUserTcFragment fragment = (PermanentUserTcFragment)this.target;
                // The dialog gets a result handler of kind 2 that is bound to the same fragment
                // that hosts it.
                PasswordDialogKt.showPasswordDialog(new PasswordResultHandler(2, fragment), fragment);
                return Unit.INSTANCE;
            }
            default:  {
                // Whatever Unit arrives, the result is always the same success report.
                final Unit unit = (Unit)o;
                final KeyValuePair[] pairs = new KeyValuePair[1];
                final WifiOperationResult.OperationSucceeded operationSucceeded = WifiOperationResult.OperationSucceeded.INSTANCE;
                final DisconnectingLoaderFragment disconnectingLoaderFragment = (DisconnectingLoaderFragment)this.target;
                disconnectingLoaderFragment.getClass();
                // The bundle carries one entry: OperationSucceeded under the result key. The
                // bundle itself is delivered under the separate request key below.
                pairs[0] = new KeyValuePair<>("disconnecting-loader-dialog-result", operationSucceeded);
                // Report the result to the caller, then close the loader
                FragmentResults.setResult(disconnectingLoaderFragment, "disconnecting-loader-dialog-key", BundleBuilder.bundleOf(pairs));
                NavigationHelpers.findNavController(disconnectingLoaderFragment).navigateBack();
                return Unit.INSTANCE;
            }
        }
    }
}
