/*
 * Clicks are dispatched by the integer kind across four unrelated targets. Kind 0 collapses the
 * home row of a contact form, kind 2 finishes a BraroRixActivity, and any other kind appends "7"
 * to a CodePanelFragment. Kind 1 acts on the ChatScreen's last response in one of three ways. It
 * opens a file picker when the response id equals uploadKind, or opens the response url when there
 * is one. Otherwise it treats the response as an action link: it refreshes the chat handler,
 * tracks and publishes the link id, and may send the link text as a message.
 */
package app.wizard.coroutines;

import app.chat.ChatController;
import app.chat.ChatHandler;
import app.chat.ChatHost;
import app.chat.ChatScreen;
import app.chat.ChatView;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ContactFormBindingBase;

import com.selvozo.chatbot.presentation.view.BraroRixActivity;

import app.settings.temperature.SectorUtils;
import app.tasks.FeedbackTracker;
import codepanel.CodePanelFragment;
import kotlin.jvm.internal.Intrinsics;
import no.vellevik.sdk.ChatBackend.Objects.ChatConfig;
import no.vellevik.sdk.ChatBackend.Objects.ChatPanel;
import no.vellevik.sdk.ChatBackend.Objects.ChatPanelSettings;
import no.vellevik.sdk.ChatBackend.Objects.Response.Response;
import no.vellevik.sdk.UI.Events.BoostUIEvents;

public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChatClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                final ContactFormBindingBase binding = (ContactFormBindingBase) target;
                LinearLayout homeRow;
                // Same pattern as the other row-removal branches: phoneLayout goes to setGone,
                // homeField is emptied so later reads see "", and headerLayout goes back to
                // setVisible.
                homeRow = binding.phoneLayout;
                Intrinsics.checkNotNullExpressionValue(homeRow, "homeRow");
                SectorUtils.setGone(homeRow);
                binding.homeField.setText("");
                final LinearLayout homeRow2 = binding.headerLayout;
                Intrinsics.checkNotNullExpressionValue(homeRow2, "addButton");
                SectorUtils.setVisible(homeRow2);
                return;
            }
            case 1: {
                final ChatScreen screen = (ChatScreen) target;
                // lastResponse may be null. The comparison then tests null against uploadKind, and
                // Intrinsics.areEqual(null, null) is true, so a null uploadKind with no response
                // still opens the picker.
                final Response lastResponse = screen.lastResponse;
                Boolean fallbackSendLinkText = null;
                if (Intrinsics.areEqual(lastResponse != null ? lastResponse.id : null, screen.uploadKind)) {
                    final Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    screen.startActivityForResult(intent, screen.requestCode);
                } else {
                    final Response lastResponse2 = screen.lastResponse;
                    if (lastResponse2 != null) {
                        // A non-null url takes priority. The link opens through ACTION_VIEW, the
                        // external-link event is published with the url, and the branch returns
                        // before any action-link handling.
                        final String y = lastResponse2.url;
                        if (y != null) {
                            final Intent intent2 = new Intent("android.intent.action.VIEW");
                            intent2.setData(Uri.parse(y));
                            screen.openIntent(intent2);
                            BoostUIEvents.publishEvent(BoostUIEvents.Event.externalLinkClicked, y);
                            return;
                        }
                    }
                    // Reached only by a response with no url. A null response skips everything
                    // below, so the click then has no effect.
                    if (lastResponse2 != null) {
                        // Every step of the host, view, controller and handler chain is
                        // null-checked. If any step is missing, refresh is silently skipped, but
                        // the tracking below still runs.
                        final ChatHost chatHost = screen.chatHost;
                        if (chatHost != null) {
                            final ChatView chatView = chatHost.chatView;
                            if (chatView != null) {
                                final ChatController chatController = chatView.chatController;
                                if (chatController != null) {
                                    final ChatHandler chatHandler = chatController.chatHandler;
                                    if (chatHandler != null) {
                                        chatHandler.refresh();
                                    }
                                }
                            }
                        }
                        final FeedbackTracker tracker = FeedbackTracker.INSTANCE;
                        final String linkId = lastResponse2.id;
                        // Only lastResponse2 itself was null-checked, so the id is tracked and
                        // published even when it is null.
                        FeedbackTracker.track(linkId);
                        BoostUIEvents.publishEvent(BoostUIEvents.Event.actionLinkClicked, linkId);
                        final ChatConfig chatSettings = screen.chatSettings;
                        ChatPanel panel;
                        ChatPanelSettings panelSettings;
                        Boolean configured;
                        boolean booleanValue;
                        // The screen's own setting wins; otherwise the tracker's global setting, defaulting to false
                        if (chatSettings != null && (panel = chatSettings.chatPanel) != null && (panelSettings = panel.settings) != null && (configured = panelSettings.sendLinkText) != null) {
                            booleanValue = configured;
                        }
                        else {
                            // Example: if the screen's config sets no sendLinkText and the global
                            // config says true, the text is sent. If neither level sets it, the
                            // flag resolves to false.
                            final ChatConfig globalConfig = FeedbackTracker.globalConfig;
                            if (globalConfig != null) {
                                final ChatPanel globalPanel = globalConfig.chatPanel;
                                if (globalPanel != null) {
                                    final ChatPanelSettings globalSettings = globalPanel.settings;
                                    if (globalSettings != null) {
                                        fallbackSendLinkText = globalSettings.sendLinkText;
                                    }
                                }
                            }
                            booleanValue = fallbackSendLinkText != null ? fallbackSendLinkText.booleanValue() : false;
                        }
                        if (booleanValue) {
                            // The message goes through the tracker singleton only when the
                            // resolved flag is true.
                            tracker.sendMessage(lastResponse2.text);
                        }
                    }
                }
                return;
            }
            case 2: {
                final BraroRixActivity activity = (BraroRixActivity) target;
                activity.finish();
                return;
            }
            default:
                // Appends "7" to the code panel.
                CodePanelFragment.addChar((CodePanelFragment) target, "7");
                return;
        }
    }
}
