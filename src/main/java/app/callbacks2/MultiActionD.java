/*
 * Performs one of six jobs on a single captured target chosen by kind. Some branches return a
 * value instead of Unit: kind 2 yields an iterator over a list, kind 3 the text source's current
 * value, and the default branch whether the panel has Wi-Fi access. Kind 4 opens a notification
 * dialog from the mini apps fragment and then dismisses the home announcement.
 */
package app.callbacks2;

import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;
import com.selvozo.crow.home.communicationhub.AnnouncementType;
import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.domain.settings.model.SettingsModel;
import com.selvozo.trackingutils.CommunicationHubEvent;
import com.selvozo.ui.people.permanent.detail.Field;
import com.selvozo.ui.people.permanent.keytags.KeyTagsPairingDialogFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.home.DismissSmartplugAutomationAnnouncement;
import app.home.HomeViewModel;
import java.util.List;
import kotlin.Unit;
import app.localstore.RealTranslationService;
import logging.Logger;
import app.navigation2.NotificationDialogData;
import app.navigation2.NotificationDialogFragment;

public final class MultiActionD implements Function0 {

    public final int kind;
    public final Object target;

    public MultiActionD(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Field field = Field.SYSTEM_ACCESS;
                ((Function1) target).invoke(field);
                return Unit.INSTANCE;
            }

            case 1:
                // The message is logged before cancelAndDismiss runs, so it is recorded even if
                // that call fails.
                Logger.tree.log("or user cancelled.");
                KeyTagsPairingDialogFragment.cancelAndDismiss((KeyTagsPairingDialogFragment) target);
                return Unit.INSTANCE;

            case 2:
                // Returns a fresh iterator over the live list on each call, not a copy.
                return ((List) target).iterator();

            case 3:
                return ((RealTranslationService) target).textSource.get();

            case 4: {
                MiniAppsFragment miniAppsFragment = (MiniAppsFragment) target;

                // A tracking event is reported before the dialog is built.
                miniAppsFragment.getTrackingUtil().onError(new CommunicationHubEvent(
                    CommunicationHubEvent.CommunicationHubAction.DialogOpenAction.INSTANCE,
                    CommunicationHubEvent.CommunicationHubType.SmartPlugAutomationType.INSTANCE.getLabel(),
                    ""
                ));

                AnnouncementType type = AnnouncementType.ARMING_AUTOMATIONS_V2;

                NotificationDialogData dialogData = new NotificationDialogData(
                    2132017284,
                    2132017285,
                    2131230855,
                    2132017419,
                    2131231010,
                    type
                );

                NotificationDialogFragment dialog = new NotificationDialogFragment();

                Bundle bundle = new Bundle();
                // The dialog data travels in its arguments Bundle under this key, and setArguments
                // happens before show so the arguments are already set when the dialog starts.
                bundle.putParcelable("NOTIFICATION_DIALOG_DATA", dialogData);

                dialog.setArguments(bundle);

                dialog.show(miniAppsFragment.getParentFragmentManager(), dialog.getTag());

                HomeViewModel viewModel = miniAppsFragment.getMainViewModel();
                // The announcement flag is cleared at once; the dismissal work then runs as a
                // coroutine in the view model's scope, which is cancelled when the view model is
                // cleared.
                viewModel.showAnnouncement.setValue(Boolean.FALSE);

                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DismissSmartplugAutomationAnnouncement(viewModel, null));
                return Unit.INSTANCE;
            }

            default:
                // Kind 5 and any other kind expect a PanelModel and return the Boolean from
                // hasWifiAccess.
                return SettingsModel.Companion.hasWifiAccess((PanelModel) target);
        }
    }
}
