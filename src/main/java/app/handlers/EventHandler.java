/*
 * Single-argument callback whose type code picks one of five reactions, casting the argument and
 * the stored target per branch and always returning Unit. It shows an API error on the settings
 * screen, tags a Compose semantics node for tests, saves a new permanent user with an entered SMS
 * code, opens the SMS code dialog for a Wi-Fi overview action, or switches a list screen into its
 * loading look.
 */
package app.handlers;

import androidx.lifecycle.ViewModelKt;

import app.callbacks2.OnAddUserDoneAction;
import kotlinx.coroutines.BuildersKt;
import app.functions.UnaryCallback;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.settings.temperature.ViewVisibilityKt;
import smscode.SmsCodeDialogKt;
import app.ui.binding.RefreshListBinding;
import wifi.hilt.WiFiOverviewFlowLambda;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.selvozo.commons.views.Loader;
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment;
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewFlow;
import com.selvozo.models.error.ApiError;
import com.selvozo.tc.ui.settings.evdavo.EvdavoSettingsActivity;
import com.selvozo.trackingutils.PermanentUserState;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;

import kotlin.Unit;

public final class EventHandler implements UnaryCallback {

    /**
     * Values 0 to 3 select the matching case; any other value falls to the Boolean loading branch,
     * whose target must be a RefreshListBinding.
     */
    public final int type;
    public final Object target;

    public EventHandler(int i, Object bindingProperties1) {
        this.type = i;
        this.target = bindingProperties1;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (type) {
            case 0 -> {
                ApiError apiError = (ApiError) obj;
                ((EvdavoSettingsActivity) target).showApiError(apiError);
            }
            case 1 -> {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // Here the target is the tag string itself, not a screen.
                SemanticsPropertiesKt.setTestTag(receiver, (String) target);
            }
            case 2 -> {
                String smsCode = (String) obj;
                PermanentUserFragment fragment = (PermanentUserFragment) target;
                PermanentUserDetailViewModel viewModel = fragment.getDetailViewModel();
                // Tracking is told first, and only then is the save launched in the view model's
                // scope with the code.
                viewModel.getTrackingUtil().onError(PermanentUserState.AddingState.Save.INSTANCE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OnAddUserDoneAction(viewModel, smsCode).invoke(continuation));
            }
            case 3 -> {
                WiFiOverviewFlow action = (WiFiOverviewFlow) obj;
                // A null action is ignored, so no dialog opens.
                if (action != null) {
                    WiFiSettingsOverviewFragment fragment = (WiFiSettingsOverviewFragment) target;
                    // The last argument is a no-op callback that returns Unit.
                    SmsCodeDialogKt.showSmsCodeDialog(fragment, new WiFiOverviewFlowLambda(fragment, action), new MondayGetter(1), () -> Unit.INSTANCE);
                }
            }
            default -> {
                Boolean bool = (Boolean) obj;
                // Only true changes views: the loader is shown, and the scroll content, empty
                // state and add button are hidden; false leaves every view as it is.
                if (bool.booleanValue()) {
                    RefreshListBinding refreshListBinding = (RefreshListBinding) target;
                    Loader loader = refreshListBinding.loader;
                    ViewVisibilityKt.setVisible(loader);
                    ScrollView scrollView = refreshListBinding.scrollView;
                    ViewVisibilityKt.setGone(scrollView);
                    refreshListBinding.addButton.hide();
                    LinearLayout linearLayout = refreshListBinding.emptyLayout;
                    ViewVisibilityKt.setGone(linearLayout);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
