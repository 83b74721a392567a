/*
 * Routes a view click to one of four actions, chosen by the integer given at construction, acting
 * on a target object that each branch casts to the type it expects. Kind 0 opens the smart plug
 * timer editor for the settings activity, or closes that activity when the plug serial or timer
 * list is missing. Kind 1 sends a request built from FeedbackTracker's session id and token. Kind
 * 2 navigates up, and any other kind submits the panel code. The target must match the kind, or
 * the cast throws when the click happens.
 */
package app.handlers;

import app.chat.HostFragment;
import app.ui2.PanelContent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.serialization.json.Json;
import app.tasks.FeedbackCallback;
import app.tasks.FeedbackTracker;
import app.util.misc.ValueUtils;

import android.content.Intent;
import android.view.View;

import com.selvozo.models.evdavo.SmartPlugTimerDto;
import com.selvozo.models.util.MoshiExtensions;
import com.selvozo.tc.ui.settings.SecurityQuestion2Fragment;
import com.selvozo.tc.ui.settings.codes.EditPanelCodeActivity;
import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;
import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls to
     * the default panel-code submit.
     */
    public final int kind;

    /**
     * Object the chosen branch casts and acts on; its runtime type must fit kind, because nothing
     * is checked until the click.
     */
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    SmartplugSettingsActivity smartplugSettingsActivity = (SmartplugSettingsActivity) obj;
                    int defaultFlag = SmartplugSettingsActivity.defaultFlag;
                    String plugSerial = smartplugSettingsActivity.getIntent().getStringExtra("com.selvozo.intent.extra.plug_serial");
                    List<SmartPlugTimerDto> timers = smartplugSettingsActivity.timers;
                    // Both the serial extra and the loaded timer list are needed; if either is
                    // null there is nothing to edit, so the screen finishes instead.
                    if (plugSerial != null && timers != null) {
                        String[] hourOptions = EditSmartplugTimerActivity.hourOptions;
                        // The whole timer list goes through Moshi's List adapter, so the editor
                        // receives every existing timer as one JSON string extra.
                        String timersJson = MoshiExtensions.INSTANCE.getMoshi().adapter(List.class).toJson(timers);
                        Intrinsics.checkNotNullExpressionValue(timersJson, "toJson(...)");
                        // Passes -1 as the timer index, which is not a valid list position, along
                        // with the plug serial and the JSON list.
                        Intent putExtra = new Intent(smartplugSettingsActivity, EditSmartplugTimerActivity.class).putExtra("com.selvozo.intent.extra.timer_index", -1).putExtra("com.selvozo.intent.extra.plug_serial", plugSerial).putExtra("com,sector.intent.extra.timers_json", timersJson);
                        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                        // Request code 1 lets the activity recognise this launch when its result
                        // comes back.
                        smartplugSettingsActivity.startActivityForResult(putExtra, 1);
                    } else {
                        smartplugSettingsActivity.finish();
                    }
                    return;
                }
            case 1:
                {
                    HostFragment hostFragment = (HostFragment) obj;
                    FeedbackTracker tracker = FeedbackTracker.INSTANCE;
                    // The content object wraps the host fragment and is handed to the callback
                    // that handles the send's response.
                    PanelContent panelContent = new PanelContent(hostFragment);
                    no.vellevik.sdk.ChatBackend.Objects.f_2 request = new no.vellevik.sdk.ChatBackend.Objects.f_2(FeedbackTracker.sessionId,
                            FeedbackTracker.sessionToken);
                    Json json = FeedbackTracker.json;
                    // Encodes the request with the tracker's own Json instance, looking up its
                    // serializer from the reflected type, then sends it with two null arguments
                    // and the callback.
                    FeedbackTracker.send(json.encodeToString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(no.vellevik.sdk.ChatBackend.Objects.f_2.class)), request), null, null,
                            new FeedbackCallback(panelContent));
                    return;
                }
            case 2:
                {
                    KProperty<Object>[] kPropertyArr = SecurityQuestion2Fragment.bindingProperties;
                    // Moves the fragment's navigation back one destination.
                    ValueUtils.findNavController((SecurityQuestion2Fragment) obj).navigateUp();
                    return;
                }
            default:
                {
                    EditPanelCodeActivity editPanelCodeActivity = (EditPanelCodeActivity) obj;
                    int defaultFlag = EditPanelCodeActivity.defaultFlag;
                    // Reached for any kind other than 0, 1 or 2.
                    editPanelCodeActivity.submit();
                    return;
                }
        }
    }
}
