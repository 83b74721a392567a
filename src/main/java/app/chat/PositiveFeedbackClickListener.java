/*
 * Treats a tap on a chat message's positive feedback button as a toggle over a mutable feedback
 * cell. Tapping an active positive clears the cell, restores the button's look and tracks
 * REMOVE_POSITIVE. Otherwise any active negative is first tracked as removed and reset. Then
 * positive is set, styled, animated, tracked and reported as a UI event. A negative-button
 * listener holding the same Ref.ObjectRef sees each change.
 */
package app.chat;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Animation;

import app.tasks.FeedbackTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import no.vellevik.sdk.ChatBackend.Objects.FeedbackValue;
import no.vellevik.sdk.UI.Events.BoostUIEvents;

public final class PositiveFeedbackClickListener implements View.OnClickListener {
    public final int activeColor;
    /**
     * The current choice is POSITIVE, NEGATIVE, or null for none; every click reads it and writes
     * it.
     */
    public final Ref.ObjectRef<FeedbackValue> feedbackState;
    public final View negativeView;
    public final ChatMessage message;
    public final View positiveView;
    public final int selectedColor;
    public final Animation selectAnimation;
    public final Animation undoAnimation;

    /**
     * positiveView comes before negativeView here, the reverse of NegativeFeedbackClickListener's
     * constructor, so the two views must not be swapped at the call site.
     */
    public PositiveFeedbackClickListener(int activeColor, int selectedColor, ChatMessage message, Ref.ObjectRef<FeedbackValue> feedbackState, View positiveView, View negativeView, Animation undoAnimation, Animation selectAnimation) {
        this.message = message;
        this.feedbackState = feedbackState;
        this.positiveView = positiveView;
        this.activeColor = activeColor;
        this.undoAnimation = undoAnimation;
        this.negativeView = negativeView;
        this.selectedColor = selectedColor;
        this.selectAnimation = selectAnimation;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.message, "this$0");
        // Toggle off: with state POSITIVE, a tap sets null, shows the unselected background tinted
        // activeColor, plays undoAnimation and tracks REMOVE_POSITIVE, with no UI event.
        if (this.feedbackState.element == FeedbackValue.POSITIVE) {
            this.feedbackState.element = null;
            this.positiveView.setBackgroundResource(2131231231);
            this.positiveView.setBackgroundTintList(ColorStateList.valueOf(this.activeColor));
            this.positiveView.startAnimation(this.undoAnimation);
            // This clears any animation left set on the negative button.
            this.negativeView.setAnimation(null);
            FeedbackTracker feedbackTracker = FeedbackTracker.INSTANCE;
            String str = this.message.messageId;
            // checkNotNull throws if messageId is null, so every branch that tracks needs a
            // message with an id.
            Intrinsics.checkNotNull(str);
            FeedbackTracker.track(str, FeedbackValue.REMOVE_POSITIVE);
            return;
        }
        // Switching from negative: REMOVE_NEGATIVE is tracked before the negative button is reset.
        // The tracker therefore gets REMOVE_NEGATIVE and then POSITIVE for one tap.
        if (this.feedbackState.element == FeedbackValue.NEGATIVE) {
            FeedbackTracker feedbackTracker2 = FeedbackTracker.INSTANCE;
            String str2 = this.message.messageId;
            Intrinsics.checkNotNull(str2);
            FeedbackTracker.track(str2, FeedbackValue.REMOVE_NEGATIVE);
            this.negativeView.setBackgroundResource(2131231229);
            this.negativeView.setBackgroundTintList(ColorStateList.valueOf(this.activeColor));
            this.negativeView.startAnimation(this.undoAnimation);
        }
        // This is reached from null or NEGATIVE, and the cell is updated before the tracking call.
        this.feedbackState.element = FeedbackValue.POSITIVE;
        this.positiveView.setBackgroundResource(2131231232);
        this.positiveView.setBackgroundTintList(ColorStateList.valueOf(this.selectedColor));
        this.positiveView.startAnimation(this.selectAnimation);
        FeedbackTracker feedbackTracker3 = FeedbackTracker.INSTANCE;
        String str3 = this.message.messageId;
        Intrinsics.checkNotNull(str3);
        FeedbackTracker.track(str3, FeedbackValue.POSITIVE);
        // Only a new positive selection raises this UI event; removals never do.
        BoostUIEvents.a(BoostUIEvents.Event.positiveMessageFeedbackGiven, null);
    }
}
