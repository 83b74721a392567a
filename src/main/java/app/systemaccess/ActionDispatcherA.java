/*
 * Packs an action kind and two untyped slots, receiver and argument, into a no-argument Kotlin
 * function, so one class can back several callbacks. invoke switches on kind, casts the slots to
 * the types that branch expects, and does that branch's work: a panel-state check dialog, a
 * notification dialog's primary button, an onboarding route, passing an accent option to a
 * consumer, or a call on the receiver. The slots are fixed at construction, so the creator must
 * pair each kind with matching slot types or the casts throw ClassCastException. Every branch that
 * completes returns Unit.INSTANCE.
 */
package app.systemaccess;

import callbacks2.OnOtpVerified2;
import localization.StringProvider;
import app.media.NavGraphRegistry;
import app.navigation2.NotificationDialogData;
import app.navigation2.NotificationDialogFragment;
import app.panelstate.CheckPanelStateDialogKt;
import app.home.products.NavigateToTemperatureAction;
import app.tracking.TrackingListener;
import app.ui2.PanelVendorAdapter;

import com.selvozo.crow.home.communicationhub.AnnouncementType;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.domain.settings.model.AccentOptionModel;
import com.selvozo.trackingutils.CommunicationHubEvent;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.Unit;

// Runs one of several UI actions, selected by kind.
public final class ActionDispatcherA implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 to 3 have their own cases, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * The real type depends on kind: kind 0 needs a StringProvider here and a
     * TwentyFourHoursUserFragment as argument, and kind 2 needs a v2.H_2 here and an
     * OnboardingDestinations value.
     */
    public final Object receiver;
    public final Object argument;

    public ActionDispatcherA(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The dialog checks against Disarmed; the two ids go through the provider, and the
                // resulting strings are passed ahead of this state.
                final PanelArmStatusModel query = PanelArmStatusModel.Disarmed;
                final StringProvider prov = (StringProvider) receiver;
                final int t1 = 2132017725;
                final String str = prov.getStringById(t1);
                final int t2 = 2132017724;
                final String msg = prov.getStringById(t2);
                final TwentyFourHoursUserFragment fragment = (TwentyFourHoursUserFragment) argument;
                final OnOtpVerified2 okRunnable = new OnOtpVerified2(1, fragment);
                final PanelVendorAdapter cancelRunnable = new PanelVendorAdapter(2);

                CheckPanelStateDialogKt.showCheckPanelStateDialog(fragment, str, msg, query, okRunnable, cancelRunnable);
                return Unit.INSTANCE;
            }
            case 1: {
                final NotificationDialogData state = (NotificationDialogData) argument;
                final AnnouncementType typ = state.announcementType;
                final NotificationDialogFragment fragment = (NotificationDialogFragment) receiver;
                final v2.w_2 controller = Bg.a_2.f(fragment);

                final v2.D_2 cmd2;
                // Only three announcement types lead anywhere. Any other type throws here, before
                // navigation or tracking, so a new type needs its own case.
                switch (typ) {
                    case TEMPERATURE:
                        cmd2 = new NavigateToTemperatureAction("null");
                        break;
                    case ARMING_AUTOMATIONS_V1:
                        cmd2 = new v2.a_2(2131362578);
                        break;
                    case ARMING_AUTOMATIONS_V2:
                        cmd2 = new v2.a_2(2131362579);
                        break;
                    default:
                        throw new Mg.l_2(0);
                }
                // Navigation runs before tracking. If trackingUtil was never set, the throw below
                // comes after navigation has happened and skips the q0 call.
                NavGraphRegistry.navigate(controller, cmd2);

                final TrackingListener tracking = fragment.trackingUtil;
                if (tracking == null) {
                    // trackingUtil is a late-initialized property, so reading it unset throws
                    // UninitializedPropertyAccessException; the throw null after it is never
                    // reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");
                    throw null;
                }
                final CommunicationHubEvent.CommunicationHubAction.DialogPrimaryCtaAction act = CommunicationHubEvent.CommunicationHubAction.DialogPrimaryCtaAction.INSTANCE;

                final NotificationDialogData data = state;
                final AnnouncementType atype = data.announcementType;
                final NotificationDialogFragment nf = fragment;
                // The event label comes from toTrackingEvent for this announcement type, and the
                // event's third field is an empty string.
                final String label = NotificationDialogFragment.toTrackingEvent(nf, atype).uiIdentifierName;

                final CommunicationHubEvent logEvent = new CommunicationHubEvent(act, label, "");
                tracking.onError(logEvent);
                fragment.q0(false, false);
                return Unit.INSTANCE;
            }
            case 2: {
                final v2.H_2 navController = (v2.H_2) receiver;
                final OnboardingDestinations onboard = (OnboardingDestinations) argument;
                // The route string is the enum constant's exact name, so renaming a constant
                // changes the route it opens.
                final String key = onboard.name();
                NavGraphRegistry.navigateToRoute(navController, key);
                return Unit.INSTANCE;
            }
            case 3: {
                final kotlin.jvm.functions.Function1 consumer = (kotlin.jvm.functions.Function1) receiver;
                final AccentOptionModel model = (AccentOptionModel) argument;
                consumer.invoke(model);
                return Unit.INSTANCE;
            }
            default: {
                final x2.n_2 decoratorC = (x2.n_2) receiver;
                final v2.u_2 state2 = (v2.u_2) argument;
                decoratorC.i(state2, false);
                return Unit.INSTANCE;
            }
        }
    }
}
