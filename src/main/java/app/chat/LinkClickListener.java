/*
 * Handles a click on an action link. It records the link's t value through FeedbackTracker and
 * publishes an actionLinkClicked event carrying it. It then restyles the fragment's two buttons:
 * each gets a new text color, the second button's background becomes fully opaque and the first
 * one's is faded.
 */
package app.chat;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.tasks.FeedbackTracker;

import no.vellevik.sdk.UI.Events.BoostUIEvents;

public final class LinkClickListener implements View.OnClickListener {
    public final no.vellevik.sdk.ChatBackend.Objects.Response.f_2 response;
    public final LinkFragment fragment;

    public LinkClickListener(no.vellevik.sdk.ChatBackend.Objects.Response.f_2 response, LinkFragment fragment) {
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        no.vellevik.sdk.ChatBackend.Objects.Response.f_2 linkResponse = this.response;
        LinkFragment linkFragment = this.fragment;
        String str = linkResponse.t;
        FeedbackTracker.actionLinkClicked(str);
        BoostUIEvents.INSTANCE.publishEvent(BoostUIEvents.Event.actionLinkClicked, str);
        linkFragment.secondButton().setTextColor(linkFragment.requireContext().getColor(2131099742));
        Drawable background = linkFragment.secondButton().getBackground();
        // A background that is not a GradientDrawable is left untouched; only the button's text
        // color changes.
        if (!(background instanceof GradientDrawable)) {
            background = null;
        }
        GradientDrawable gradientDrawable = (GradientDrawable) background;
        if (gradientDrawable != null) {
            // Alpha runs from 0 to 255. Here 255 is fully opaque, while 64 keeps about a quarter
            // of the opacity (64/255 ≈ 0.25).
            gradientDrawable.setAlpha(255);
        }
        linkFragment.firstButton().setTextColor(linkFragment.requireContext().getColor(2131099738));
        Drawable background2 = linkFragment.firstButton().getBackground();
        GradientDrawable gradientDrawable2 = null;
        if (background2 instanceof GradientDrawable) {
            gradientDrawable2 = (GradientDrawable) background2;
        }
        if (gradientDrawable2 != null) {
            gradientDrawable2.setAlpha(64);
        }
    }
}
