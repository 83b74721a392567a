/*
 * Callback that ignores its String argument. When invoked, it asks the captured
 * WiFiSettingsOverviewFragment for its view model and passes it the WiFiOverviewFlow fixed at
 * construction.
 */
package wifi.hilt;

import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment;
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewFlow;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import wifi.overview.WiFiOverviewViewModel;

import kotlin.jvm.functions.Function1;

public final class WiFiOverviewFlowLambda implements Function1 {

    public final WiFiSettingsOverviewFragment fragment;

    public final WiFiOverviewFlow flow;

    public WiFiOverviewFlowLambda(WiFiSettingsOverviewFragment wiFiSettingsOverviewFragment, WiFiOverviewFlow wiFiOverviewFlow) {
        this.fragment = wiFiSettingsOverviewFragment;
        this.flow = wiFiOverviewFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        // The view model is fetched at each call rather than captured up front, so the lambda
        // holds only the fragment and the flow.
        WiFiOverviewViewModel viewModel = this.fragment.getViewModel();
        WiFiOverviewFlow wiFiOverviewFlow = this.flow;
        Intrinsics.checkNotNullParameter(wiFiOverviewFlow, "flow");
        viewModel.handleFlow(wiFiOverviewFlow);
        return Unit.INSTANCE;
    }
}
