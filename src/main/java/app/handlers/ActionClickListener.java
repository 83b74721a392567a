/*
 * Reacts to a view click in one of two ways, chosen by the type code given at construction, and
 * casts the stored target to what that branch needs. Type 0 starts saving a smart plug's timers
 * from its settings screen: it swaps the save button for a loader, launches the save in the view
 * model's scope and routes the outcome through ResultHandler type 0. Any other type sends a
 * feedback request for the current chat through FeedbackTracker.
 */
package app.handlers;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.chat.ChatHandler;
import app.chat.ChatRequest;
import app.chat.HostFragment;
import kotlinx.coroutines.BuildersKt;
import app.settings.temperature.ViewVisibilityKt;
import app.tasks.ChatCallback;
import app.tasks.FeedbackTracker;
import app.ui.binding.ScrollableListBinding;

import com.selvozo.commons.views.Loader;
import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;
import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity.FunctionObserver;
import com.selvozo.ui.widget.CustomArcButton;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Branch selector: 0 means the target is a SmartplugSettingsActivity, and every other value
     * means a HostFragment; a mismatch fails with ClassCastException on click.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (type) {
            case 0 -> {
                SmartplugSettingsActivity activity = (SmartplugSettingsActivity) obj;
                ScrollableListBinding binding = (ScrollableListBinding) activity.binding.getValue();
                String serial = activity.getIntent().getStringExtra("com.selvozo.intent.extra.plug_serial");
                List<SmartPlugTimerDto> list = activity.timers;
                // Without a plug serial or loaded timers there is nothing to save, so the screen
                // just closes.
                if (serial != null && list != null) {
                    Loader loader = binding.saveLoader;
                    ViewVisibilityKt.setVisible(loader);
                    CustomArcButton button = binding.savePlug;
                    ViewVisibilityKt.setGone(button);
                    EvdaVoViewModel viewModel = (EvdaVoViewModel) activity.viewModel.getValue();
                    // The coroutine gets this LiveData, and the observer is attached after the
                    // launch. LiveData keeps its latest value and hands it to an observer once
                    // that observer is active, so a result set before observe is still delivered.
                    MutableLiveData liveData = new MutableLiveData<>();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetTimersContinuation(liveData, viewModel, serial, list, null));
                    ResultHandler handler = new ResultHandler(0, activity, binding);
                    liveData.observe(activity, new FunctionObserver(handler));
                    return;
                }
                activity.finish();
            }
            default -> {
                ChatHandler chatHandler = ((HostFragment) obj).chatHandler;
                // With no chat handler, no feedback is sent.
                if (chatHandler != null) {
                    FeedbackTracker feedbackTracker = FeedbackTracker.instance;
                    String instanceId = FeedbackTracker.chatId;
                    ChatRequest callback = new ChatRequest(instanceId, chatHandler);
                    FeedbackTracker.send(feedbackTracker, new no.vellevik.sdk.ChatBackend.Objects.e_2(FeedbackTracker.chatId, FeedbackTracker.botId), new ChatCallback(callback));
                }
            }
        }
    }
}
