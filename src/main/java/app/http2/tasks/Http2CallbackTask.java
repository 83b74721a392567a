package app.http2.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.automation.observer.ArmingEventActivator;
import app.automation.rules.RuleListAction;
import app.automation.ui5.ArmingEventListItemModel;
import app.contacts.ViewExtensionsKt;
import app.media.NavGraphRegistry;
import app.onboarding.ui.OnboardingNavigationKt;
import addcontact.ActionDispatcher;
import app.ui.binding.PhotoGridBinding;
import app.ui.listeners.SharedUtils;

import com.selvozo.crow.onboarding.completed.OnBoardingCompletedFragment;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import com.selvozo.domain.branelor.model.CommunicationModel;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

import concurrent.TaskRunner;

import androidx.navigation.NavHostController;
import app.dalsatro.DispatchLambda;

/**
 * Several unrelated callbacks share this class. type picks the branch and fixes what target and
 * argument must be, so a mismatch throws ClassCastException.
 */
public final class Http2CallbackTask implements Function0 {
    public final int type;
    public final Object target;
    public final Object argument;

    public Http2CallbackTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.type) {
            // Applies peer settings and grows the send windows of open streams
            case 0: {
                SocketConnection.SettingsReader reader = (SocketConnection.SettingsReader) target;
                Settings peerSettings = (Settings) argument;

                reader.getClass();
                ObjectRef objectRef = new ObjectRef();
                SocketConnection connection = reader.connection;
                long delta;
                Http2Stream[] streamsToNotify = null;
                // Lock order is writer first, then connection. Other code taking both locks must
                // follow the same order, or the two can deadlock.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        Settings oldPeerSettings = connection.peerSettings;
                        Settings mergedSettings = new Settings();
                        mergedSettings.merge(oldPeerSettings);
                        // Merge order matters: the incoming frame is applied over the old peer
                        // settings.
                        mergedSettings.merge(peerSettings);

                        objectRef.value = mergedSettings;
                        // Computed as long so a large change cannot overflow. For example, a
                        // window going from 65535 to 1048576 gives a delta of 983041, and a
                        // shrinking window gives a negative delta.
                        delta = (long) mergedSettings.getWindowSize() - oldPeerSettings.getWindowSize();
                        if (delta != 0 && !connection.streams.isEmpty()) {
                            Collection values = connection.streams.values();
                            // The snapshot is taken under the lock, so streams can be adjusted
                            // after both locks are released.
                            streamsToNotify = (Http2Stream[]) values.toArray(new Http2Stream[0]);
                        }
                        Settings newPeerSettings = (Settings) objectRef.value;
                        Intrinsics.checkNotNullParameter(newPeerSettings, "<set-?>");
                        connection.peerSettings = newPeerSettings;

                        String taskName = connection.connectionName + " onSettings";
                        ActionDispatcher action = new ActionDispatcher(2, connection, objectRef);
                        // The listener runs later on the settings queue, not inside these locks.
                        TaskRunner.execute(connection.settingsQueue, taskName, action);
                        result = Unit.INSTANCE;
                    }
                    try {
                        // Written after the connection lock is released but while the writer lock
                        // is still held, so no other frame goes out between storing and writing.
                        connection.writer.applySettings((Settings) objectRef.value);
                    } catch (IOException e) {
                        ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                        connection.close(protocolError, protocolError, e);
                    }
                    result = Unit.INSTANCE;
                }
                // Stream windows are adjusted outside the connection lock, one stream monitor at a
                // time.
                if (streamsToNotify != null) {
                    for (Http2Stream stream : streamsToNotify) {
                        synchronized (stream) {
                            // Every stream moves by the same delta, which may be negative. Waiting
                            // writers are woken only when the window grows.
                            stream.windowSize += delta;
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                            result = Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) target).invoke((CommunicationModel) argument);
                return Unit.INSTANCE;
            }
            case 2: {
                StateUiModel state = (StateUiModel) argument;
                // The route name comes from the destination that resolveTransition picks after
                // PET_NUMBER for the current steps.
                String petRoute = ((OnboardingDestinations) OnboardingNavigationKt.resolveTransition(OnboardingDestinations.PET_NUMBER, state.getSteps()).getFirst()).name();
                ((NavHostController) target).navigate(petRoute);
                return Unit.INSTANCE;
            }
            case 3: {
                OnBoardingCompletedFragment fragment = (OnBoardingCompletedFragment) target;
                SharedUtils.showTelmeTix(fragment, (List) argument);
                return Unit.INSTANCE;
            }
            case 4: {
                TimeBasedRuleModel rule = (TimeBasedRuleModel) argument;
                RuleListAction.SkipForTodayClicked action = new RuleListAction.SkipForTodayClicked(rule);
                ((Function1) target).invoke(action);
                return Unit.INSTANCE;
            }
            case 5: {
                PhotoGridBinding binding = (PhotoGridBinding) target;
                TakePhotoActivity.Companion.animateColor(binding, -16777216, -65536);
                // The follow-up action is posted with a delay, so the color change is applied
                // first.
                ViewExtensionsKt.postDelayed(900L, new DispatchLambda(5, binding, (TakePhotoActivity) argument));
                return Unit.INSTANCE;
            }
            default: {
                ArmingEventListItemModel item = (ArmingEventListItemModel) argument;
                ((ArmingEventActivator) target).invoke(item.armingEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
