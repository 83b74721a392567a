/*
 * Callback that takes a DirectionsAction and launches an ActionHandleContinuation holding the
 * captured channel and that action through CoroutineLauncher, on the value m0_2.a gives for the
 * view model. A null action is rejected before anything is launched. The callback returns Unit
 * once the launch call returns.
 */
package settings.location.ui;

import androidx.lifecycle.m0_2;

import channels.Channel;

import checks.Intrinsics;

import com.selvozo.crow.home.settings.location.DirectionsAction;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsViewModel;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsViewModel.ActionHandleContinuation;

import coroutines.CoroutineLauncher;

import function.Function1;

import kotlin.Unit;

public final class LocationActionInvoker implements Function1 {

    public final LocationAndDirectionsSettingsViewModel viewModel;
    public final Channel channel;

    public LocationActionInvoker(LocationAndDirectionsSettingsViewModel viewModel, Channel channel) {
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object p1) {
        DirectionsAction directionsAction = (DirectionsAction)p1;
        // Throws on a null action, naming the parameter "action", so a null never reaches the
        // continuation.
        Intrinsics.checkNotNullParameter(directionsAction, "action");
        CoroutineLauncher.launch(
                m0_2.a(viewModel),
                null,
                null,
                new ActionHandleContinuation(channel, directionsAction, null),
                3
        );
        return Unit.INSTANCE;
    }
}
