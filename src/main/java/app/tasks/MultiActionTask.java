/*
 * Runs one of three deferred actions chosen by kind. Kind 0 resets FeedbackTracker's static
 * pending fields before delivering a message, so the callback already sees the cleared state. Kind
 * 1 passes an effect operation to its controller. Any other kind resumes a target with Unit in a
 * given context.
 */
package app.tasks;

import androidx.fragment.app.SpecialEffectsController;
import java.util.ArrayList;
import kotlin.Unit;
import no.vellevik.sdk.ChatBackend.Objects.Response.a_2;
import resume.ResumeContext;
import resume.ResumeTarget;
import kotlin.jvm.internal.Intrinsics;

// Runs one of three deferred actions, selected by kind.
public final class MultiActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    
    public MultiActionTask(int kind, Object target, Object payload) { this.kind = kind; this.target = target; this.payload = payload; }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // kind 0: clears the tracker's pending state, then delivers the message
                a_2 apiMessage = (a_2) payload;
                Intrinsics.checkNotNullParameter(apiMessage, "$apiMessage");
                FeedbackTracker instance = FeedbackTracker.INSTANCE;
                // A new list replaces the old one rather than clearing it, so code still holding
                // the previous list keeps its contents.
                FeedbackTracker.pendingMessages = new ArrayList();
                FeedbackTracker.pendingResponse = null;
                // The text resets to an empty string, not to null like the other pending fields.
                FeedbackTracker.pendingText = "";
                FeedbackTracker.pendingError = null;
                FeedbackTracker.pendingHandler = null;
                FeedbackTracker.ResponseCallback cb = (FeedbackTracker.ResponseCallback) target;
                // cb must be non-null here because there is no null check, and the pending state
                // has already been cleared by the time it is called.
                cb.onResponse(apiMessage);
                return;
            }
            case 1: {
                // kind 1: hands the operation to the effects controller
                androidx.fragment.app.a_2 controller = (androidx.fragment.app.a_2) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) payload;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                controller.a(operation);
                return;
            }
            default: {
                // kind 2: resumes the target with Unit
                ResumeContext data = (ResumeContext) payload;
                Unit unit = Unit.INSTANCE;
                ResumeTarget continuation = (ResumeTarget) target;
                // Unit is Kotlin's no-value result, so the target is resumed without carrying any
                // data.
                continuation.resumeOn(data, unit);
                return;
            }
        }
    }
}
