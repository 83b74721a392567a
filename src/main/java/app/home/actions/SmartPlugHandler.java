/*
 * Serves as a single-argument callback whose four fields change meaning with kind. For kind 0,
 * subject is a shared job holder, owner a coroutine scope and payload the action to run. For kind
 * 1, subject is the home status, owner the activity and payload a destination listener. Otherwise,
 * subject is the new plug status, owner a local time and payload an offset time. invoke casts the
 * fields to these types, so a kind that does not match its fields ends in a ClassCastException.
 */
package app.home.actions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.selvozo.crow.CrowActivity;
import com.selvozo.crow.home.HomeStatus;
import com.selvozo.crow.navigation.screens.BottomBarNavigationItem;
import com.selvozo.data.widget.dto.WidgetSmartPlugItemDto;
import com.selvozo.data.widget.dto.WidgetEvdaVoStateDto;
import com.selvozo.models.evdavo.SmartPlugStatus;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

import kotlin.Unit;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kind 0 starts a debounced job, kind 1 handles a bottom bar selection,
 * any other kind maps a smart plug item to its new state.
 */
public final class SmartPlugHandler implements Function1 {

    /**
     * Chooses the branch of invoke; the three-argument constructor always sets 1.
     */
    public final int kind;
    public final Serializable subject;
    public final Object owner;
    public final Object payload;

    public SmartPlugHandler(HomeStatus status, Function1 onNavigate, CrowActivity activity) {
        this.kind = 1;
        this.subject = status;
        this.payload = onNavigate;
        this.owner = activity;
    }
    public SmartPlugHandler(int kind, Serializable subject, Object owner, Object payload) {
        this.kind = kind;
        this.subject = subject;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                ObjectRef job = (ObjectRef) this.subject;
                // A job starts only while the shared reference is empty or its job has ended, so
                // calls made while one runs are dropped. The reference is passed to the continuation.
                if (job.element == null || !((kotlinx.coroutines.Job) job.element).isActive()) {
                    // The lambda ignores its scope argument and hands the action, the call's
                    // argument and the job holder to the debounced body.
                    kotlin.jvm.functions.Function2 continuation = (s, c) -> DebounceContinuationKt.debounceContinuation((Function1) this.payload, argument, job, (kotlin.coroutines.Continuation) c);
                    job.element = CoroutineLauncher.launch((CoroutineScope) this.owner,
                            null,
                            null,
                            continuation,
                            3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BottomBarNavigationItem item = (BottomBarNavigationItem) argument;
                CrowActivity.Destination destination;
                switch (item) {
                    case Home:
                        // A Home selection while the status is NO_SYSTEM opens the NoSystem
                        // destination instead of the regular home screen.
                        if (HomeStatus.NO_SYSTEM == (HomeStatus) this.subject) {
                            destination = CrowActivity.Destination.NoSystem.INSTANCE;
                            break;
                        }
                        destination = CrowActivity.Destination.Home.INSTANCE;
                        break;
                    case History:
                        destination = CrowActivity.Destination.History.INSTANCE;
                        break;
                    case Support:
                        destination = CrowActivity.Destination.Support.INSTANCE;
                        break;
                    case Account:
                        destination = CrowActivity.Destination.Account.INSTANCE;
                        break;
                    default:
                        // An item outside the four listed ones throws, so a new enum constant
                        // fails here until a case is added for it.
                        throw new NoWhenBranchMatchedException();
                }
                ((Function1) this.payload).invoke(destination);
                CrowActivity.navigateTo(destination, ((CrowActivity) this.owner).getNavigator());
                return Unit.INSTANCE;
            }
            default: {
                OffsetDateTime offsetDateTime = (OffsetDateTime) this.payload;
                WidgetSmartPlugItemDto item = (WidgetSmartPlugItemDto) argument;
                // Returns the result of updateStatus, unlike the other kinds, which return Unit.
                return item.updateStatus((SmartPlugStatus) this.subject,
                        (LocalDateTime) this.owner, offsetDateTime);
            }
        }
    }
}
