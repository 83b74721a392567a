/*
 * Zero-argument callback whose variant selects one of five actions on target. It can report the
 * system-access field to a callback, send a retry result and close an offline dialog once the
 * network is back, open the device id preferences file, hide an account toolbar, or pop the
 * navigation back stack of a Compose view.
 */
package app.people.userdetail;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.appbar.AppBarLayout;
import com.selvozo.crow.account.presentation.ui.AccountFragment;
import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc;

import app.binding.ToolbarBinding;
import app.dialog.startconnection.OfflineDialogFragment;
import app.results.ViewFinder;
import device.id.DeviceIdProvider;
import network.NetworkChecker;
import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class MultiStepAction implements Function0 {
    public final int variant;
    public final Object target;

    public MultiStepAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                ((Function1) target).invoke(FieldTc.SYSTEM_ACCESS);
                return Unit.INSTANCE;
            case 1:
                OfflineDialogFragment offlineDialogFragment = (OfflineDialogFragment) target;
                NetworkChecker networkHandler = offlineDialogFragment.networkHandler;
                // When offline, nothing happens and the dialog stays open. When online, the retry
                // result is sent first and only then is the dialog dismissed.
                if (networkHandler.isOnline()) {
                    ViewFinder.sendResult(offlineDialogFragment, "START_ERROR_DIALOG_RETRY", new Bundle());
                    offlineDialogFragment.dismiss(false, false);
                }
                return Unit.INSTANCE;
            case 2:
                // Mode 0 is Context.MODE_PRIVATE. The returned SharedPreferences object is this
                // call's result instead of Unit.
                return ((DeviceIdProvider) target).context.getSharedPreferences("device_id.xml", 0);
            case 3:
                KProperty<Object>[] accountProperties = AccountFragment.$$delegatedProperties;
                ToolbarBinding toolbarBinding = (ToolbarBinding) target;
                AppBarLayout appBarLayout = toolbarBinding.appBar;
                toolbarBinding.toolbar.setTitle((CharSequence) null);
                // 8 is View.GONE, so the app bar takes no layout space. The toolbar title is
                // cleared before the bar is hidden.
                appBarLayout.setVisibility(8);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 to 3 lands here. The ComposeView must sit inside a
                // navigation host, or findNavController throws IllegalStateException.
                Navigation.findNavController((ComposeView) target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
