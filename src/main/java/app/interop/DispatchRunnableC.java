/*
 * Eight zero-argument actions share one Function0, and each casts the single captured target to
 * the type its kind expects, so a mismatched target makes invoke throw ClassCastException. The
 * branches launch work in a view model's scope, hand a chosen colour back to a previous entry,
 * enqueue a work continuation after a cycle check, or open dialogs from fragments. Any kind above
 * 6 or below 0 runs the SMS code dialog branch, and every branch returns Unit.
 */
package app.interop;

import android.os.Bundle;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.ViewModelKt;
import androidx.work.impl.WorkDatabase;

import app.home.DismissAutomationAnnouncementContinuation;
import app.home.HomeViewModel;
import app.locks.CallbackRouter;
import app.navigation2.NotificationDialogData;
import app.navigation2.NotificationDialogFragment;
import app.tracking.TrackingListener;

import com.selvozo.crow.account.presentation.ui.home.AccountHomeFragment;
import com.selvozo.crow.home.communicationhub.AnnouncementType;
import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.domain.keytags.model.KeyTagColor;
import com.selvozo.trackingutils.CommunicationHubEvent;
import com.selvozo.ui.people.permanent.keytags.KeyTagsPairingDialogFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.FieldTc;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;

import smscode.SmsCodeDialogKt;

// Shared supplier implementation capturing one target; kind selects the body.
public final class DispatchRunnableC implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * An untyped captured object whose required type depends on kind; for example, kind 6 needs a
     * MiniAppsFragment.
     */
    public final Object target;

    public DispatchRunnableC(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AddWiFiManuallyViewModel viewModel = (AddWiFiManuallyViewModel) target;
                // Throws a NullPointerException if the captured view model is null, before any
                // coroutine is launched.
                viewModel.getClass();
                ni.e_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new AlarmCodeDialogLauncher(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                Gi.t_2 owner = (Gi.t_2) target;
                // S is cleared before owner.J.i.c() runs, so that call already sees the field as
                // null.
                owner.S = null;
                owner.J.i.c();
                return Unit.INSTANCE;
            }
            case 2: {
                KeyTagsPairingDialogFragment fragment = (KeyTagsPairingDialogFragment) target;
                KeyTagColor keyTagColor = fragment.getViewModel().getState().selectedColor;
                // A null selected colour throws here, so nothing is stored and q0 is not reached.
                kotlin.jvm.internal.Intrinsics.checkNotNull(keyTagColor);
                v2.u_2 previousEntry = Bg.a_2.f(fragment).c();
                // The colour is stored under "SELECTED_KEYTAG" only when a previous entry exists
                // and its value is non-null; q0(false, false) runs either way once the colour
                // check passes.
                if (previousEntry != null) {
                    a0_2 savedState = (a0_2) previousEntry.B.getValue();
                    if (savedState != null) {
                        savedState.b(keyTagColor, "SELECTED_KEYTAG");
                    }
                }
                fragment.q0(false, false);
                return Unit.INSTANCE;
            }
            case 3: {
                ((D2.c_2) target).d();
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.functions.Function1 onFieldChange = (kotlin.jvm.functions.Function1) target;
                // Always reports the same field, SYSTEM_ACCESS, to the captured callback.
                onFieldChange.invoke(FieldTc.SYSTEM_ACCESS);
                return Unit.INSTANCE;
            }
            case 5: {
                b3.z_2 continuation = (b3.z_2) target;
                continuation.getClass();
                int ignored = k3.b_2.a;
                // Rejects cyclic continuations, then enqueues inside one database transaction.
                HashSet visited = new HashSet<>();
                // Worked case: if x holds ids A and B and f1 returns a set containing B, the loop
                // stops at B and the exception below is thrown; if neither id is present,
                // removeAll empties visited again.
                visited.addAll(continuation.x);
                HashSet prerequisites = b3.z_2.f1(continuation);
                boolean hasCycles = false;
                Iterator iterator = visited.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        visited.removeAll(continuation.x);
                        break;
                    }
                    if (prerequisites.contains((String) iterator.next())) {
                        hasCycles = true;
                        break;
                    }
                }
                if (hasCycles) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                altelix.P_2 workManager = continuation.t;
                WorkDatabase database = workManager.c;
                androidx.work.a_2 configuration = workManager.b;
                // The try block calls m() only after both a(...) and b(...) return; if either
                // throws, m() is skipped, but j() in the finally block still runs.
                database.c();
                boolean needsScheduling;
                try {
                    k3.c_2.a(database, configuration, continuation);
                    needsScheduling = k3.b_2.a(continuation);
                    database.m();
                } finally {
                    database.j();
                }
                // b3.t_2.b runs after the finally block, outside the c()/j() bracket, and only
                // when k3.b_2.a returned true.
                if (needsScheduling) {
                    b3.t_2.b(configuration, workManager.c, workManager.e);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MiniAppsFragment fragment = (MiniAppsFragment) target;
                TrackingListener tracker = fragment.getTrackingUtil();
                CommunicationHubEvent.CommunicationHubType.AutomationType type = CommunicationHubEvent.CommunicationHubType.AutomationType.INSTANCE;
                CommunicationHubEvent.CommunicationHubAction.DialogOpenAction action = CommunicationHubEvent.CommunicationHubAction.DialogOpenAction.INSTANCE;
                // The event carries the automation type's label and an empty third argument.
                tracker.onError(new CommunicationHubEvent(action, type.getLabel(), ""));
                AnnouncementType announcementType = AnnouncementType.ARMING_AUTOMATIONS_V1;
                Integer num = 2131230986;
                // The integers and the announcement type are fixed, so every invocation builds the
                // same dialog data.
                NotificationDialogData notificationDialogData = new NotificationDialogData(2132017281, 2132017282, 2131230854, 2132017423, num, announcementType);
                NotificationDialogFragment dialog = new NotificationDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("NOTIFICATION_DIALOG_DATA", notificationDialogData);
                dialog.l0(bundle);
                dialog.w0(fragment.v(), dialog.T);
                HomeViewModel mainViewModel = fragment.getMainViewModel();
                // The flag is set to false synchronously, before the coroutine is launched, so the
                // state change does not wait for that coroutine.
                mainViewModel.announcementVisible.setValue(Boolean.FALSE);
                ni.e_2.c(ViewModelKt.getViewModelScope(mainViewModel), null, null, new DismissAutomationAnnouncementContinuation(mainViewModel, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                AccountHomeFragment fragment = (AccountHomeFragment) target;
                // Passes a CallbackRouter of kind 6 that wraps the same fragment.
                SmsCodeDialogKt.showSmsCodeDialog(fragment, new CallbackRouter(6, fragment), null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
