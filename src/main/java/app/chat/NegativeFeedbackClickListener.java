/*
 * Treats a tap on a chat message's negative feedback button as a toggle over a mutable feedback
 * cell. Tapping an active negative clears the cell, restores the button's look and tracks
 * REMOVE_NEGATIVE. Otherwise any active positive is first tracked as removed and reset. Then
 * negative is set, styled, animated, tracked and reported as a UI event. Because the state is a
 * Ref.ObjectRef, a positive-button listener given the same cell sees this choice and the reverse.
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

public final class NegativeFeedbackClickListener implements View.OnClickListener {
    public final int activeColor;
    /**
     * The current choice is NEGATIVE, POSITIVE, or null for none; every click reads it and writes
     * it.
     */
    public final Ref.ObjectRef<FeedbackValue> feedbackState;
    public final View positiveView;
    public final ChatMessage message;
    public final View negativeView;
    public final int selectedColor;
    public final Animation selectAnimation;
    public final Animation undoAnimation;

    /**
     * negativeView comes before positiveView here, the reverse of PositiveFeedbackClickListener's
     * constructor, so the two views must not be swapped at the call site.
     */
    public NegativeFeedbackClickListener(int activeColor, int selectedColor, ChatMessage message, Ref.ObjectRef<FeedbackValue> feedbackState, View negativeView, View positiveView, Animation undoAnimation, Animation selectAnimation) {
        this.message = message;
        this.feedbackState = feedbackState;
        this.negativeView = negativeView;
        this.undoAnimation = undoAnimation;
        this.activeColor = activeColor;
        this.positiveView = positiveView;
        this.selectedColor = selectedColor;
        this.selectAnimation = selectAnimation;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.message, "this$0");
        // Toggle off: with state NEGATIVE, a tap sets null, shows the unselected background tinted
        // activeColor, plays undoAnimation and tracks REMOVE_NEGATIVE, with no UI event.
        if (this.feedbackState.element == FeedbackValue.NEGATIVE) {
            this.feedbackState.element = null;
            this.negativeView.setBackgroundResource(2131231229);
            this.negativeView.startAnimation(this.undoAnimation);
            this.negativeView.setBackgroundTintList(ColorStateList.valueOf(this.activeColor));
            // This clears any animation left set on the positive button.
            this.positiveView.setAnimation(null);
            FeedbackTracker feedbackTracker = FeedbackTracker.INSTANCE;
            String str = this.message.messageId;
            // checkNotNull throws if messageId is null, so every branch that tracks needs a
            // message with an id.
            Intrinsics.checkNotNull(str);
            FeedbackTracker.track(str, FeedbackValue.REMOVE_NEGATIVE);
            return;
        }
        // Switching from positive: REMOVE_POSITIVE is tracked before the positive button is reset.
        // The tracker therefore gets REMOVE_POSITIVE and then NEGATIVE for one tap.
        if (this.feedbackState.element == FeedbackValue.POSITIVE) {
            FeedbackTracker feedbackTracker2 = FeedbackTracker.INSTANCE;
            String str2 = this.message.messageId;
            Intrinsics.checkNotNull(str2);
            FeedbackTracker.track(str2, FeedbackValue.REMOVE_POSITIVE);
            this.positiveView.setBackgroundResource(2131231231);
            this.positiveView.setBackgroundTintList(ColorStateList.valueOf(this.activeColor));
            this.positiveView.startAnimation(this.undoAnimation);
        }
        // This is reached from null or POSITIVE, and the cell is updated before the tracking call.
        this.feedbackState.element = FeedbackValue.NEGATIVE;
        this.negativeView.setBackgroundResource(2131231230);
        this.negativeView.setBackgroundTintList(ColorStateList.valueOf(this.selectedColor));
        this.negativeView.startAnimation(this.selectAnimation);
        FeedbackTracker feedbackTracker3 = FeedbackTracker.INSTANCE;
        String str3 = this.message.messageId;
        Intrinsics.checkNotNull(str3);
        FeedbackTracker.track(str3, FeedbackValue.NEGATIVE);
        // Only a new negative selection raises this UI event; removals never do.
        BoostUIEvents.a(BoostUIEvents.Event.negativeMessageFeedbackGiven, null);
    }
}
