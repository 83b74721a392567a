/*
 * Recolors a button when its focus changes. On every focus event it resolves four colors:
 * background, focused background, icon and focused icon. Each comes from the fragment's config
 * first, then from the global config in FeedbackTracker, then from a fallback. It then tints the
 * captured view's background drawable, the fragment's image view and its text view with either the
 * focused pair or the unfocused pair.
 */
package app.chat;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.tasks.FeedbackTracker;

import no.vellevik.sdk.ChatBackend.Objects.D_2;
import no.vellevik.sdk.ChatBackend.Objects.a_2;
import no.vellevik.sdk.ChatBackend.Objects.c_2;
import no.vellevik.sdk.ChatBackend.Objects.t_2;

public final class FocusTintListener implements View.OnFocusChangeListener {
    public final DraraRixViewModel fragment;
    public final View view;

    public FocusTintListener(DraraRixViewModel draraRixViewModel, View view) {
        this.fragment = draraRixViewModel;
        this.view = view;
    }

    @Override
    public final void onFocusChange(View view2, boolean z) {
        DraraRixViewModel draraRixViewModel = this.fragment;
        View view3 = this.view;
        // Each color comes from the fragment's config, then from the global config, then from a default.
        t_2 config;
        c_2 panel;
        D_2 styling;
        a_2 buttons;
        t_2 globalConfig;
        c_2 globalPanel;
        D_2 globalStyling;
        a_2 globalButtons;

        config = draraRixViewModel.config;
        Integer backgroundValue;
        int color;
        // Any null link in config.u.u.A.t falls through to the global lookup. For example, a null
        // fragment config with a global value of 0xFF112233 yields that color; with no global
        // value either, the resource color is read through i0().
        if (config == null || (panel = config.u) == null || (styling = panel.u) == null || (buttons = styling.A) == null || (backgroundValue = buttons.t) == null) {
            globalConfig = FeedbackTracker.globalConfig;
            if (globalConfig != null && (globalPanel = globalConfig.u) != null && (globalStyling = globalPanel.u) != null && (globalButtons = globalStyling.A) != null) {
                backgroundValue = globalButtons.t;
            } else {
                backgroundValue = null;
            }
            if (backgroundValue == null) {
                color = draraRixViewModel.i0().getColor(2131099709);
            } else {
                color = backgroundValue;
            }
        } else {
            color = backgroundValue;
        }

        config = draraRixViewModel.config;
        Integer focusedValue;
        int focusedColor;
        // The focused background falls back to the resolved unfocused background, not to a
        // resource. A config with only a background color therefore keeps the same tint when
        // focused.
        if (config == null || (panel = config.u) == null || (styling = panel.u) == null || (buttons = styling.A) == null || (focusedValue = buttons.u) == null) {
            globalConfig = FeedbackTracker.globalConfig;
            if (globalConfig != null && (globalPanel = globalConfig.u) != null && (globalStyling = globalPanel.u) != null && (globalButtons = globalStyling.A) != null) {
                focusedValue = globalButtons.u;
            } else {
                focusedValue = null;
            }
            if (focusedValue == null) {
                focusedColor = color;
            } else {
                focusedColor = focusedValue;
            }
        } else {
            focusedColor = focusedValue;
        }

        config = draraRixViewModel.config;
        Integer iconValue;
        int iconColor;
        if (config == null || (panel = config.u) == null || (styling = panel.u) == null || (buttons = styling.A) == null || (iconValue = buttons.x) == null) {
            globalConfig = FeedbackTracker.globalConfig;
            if (globalConfig != null && (globalPanel = globalConfig.u) != null && (globalStyling = globalPanel.u) != null && (globalButtons = globalStyling.A) != null) {
                iconValue = globalButtons.x;
            } else {
                iconValue = null;
            }
            if (iconValue == null) {
                // With no icon color configured anywhere, the icon and text default to the
                // platform white.
                iconColor = draraRixViewModel.i0().getColor(android.R.color.white);
            } else {
                iconColor = iconValue;
            }
        } else {
            iconColor = iconValue;
        }

        config = draraRixViewModel.config;
        Integer focusedIconValue;
        int focusedIconColor;
        // The focused icon color likewise falls back to the resolved icon color.
        if (config == null || (panel = config.u) == null || (styling = panel.u) == null || (buttons = styling.A) == null || (focusedIconValue = buttons.v) == null) {
            globalConfig = FeedbackTracker.globalConfig;
            if (globalConfig != null && (globalPanel = globalConfig.u) != null && (globalStyling = globalPanel.u) != null && (globalButtons = globalStyling.A) != null) {
                focusedIconValue = globalButtons.v;
            } else {
                focusedIconValue = null;
            }
            if (focusedIconValue == null) {
                focusedIconColor = iconColor;
            } else {
                focusedIconColor = focusedIconValue;
            }
        } else {
            focusedIconColor = focusedIconValue;
        }

        // The tinted background belongs to the view captured at construction, not to the view
        // passed to onFocusChange. A view with no background skips only the tint step.
        Drawable drawable = view3.getBackground();
        if (drawable != null) {
            drawable.setTint(z ? focusedColor : color);
        }
        ImageView imageView = draraRixViewModel.imageView;
        // The icon tint and the text color always share one value, so the icon and text change
        // together.
        imageView.setImageTintList(ColorStateList.valueOf(z ? focusedIconColor : iconColor));
        draraRixViewModel.textView().setTextColor(z ? focusedIconColor : iconColor);
    }
}
