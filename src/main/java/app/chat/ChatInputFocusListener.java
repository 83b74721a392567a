/*
 * Each focus change resolves six colours afresh, each through the same lookup chain, with a
 * per-colour fallback at the end. Two of these fallbacks reuse colours resolved earlier: the
 * focused border falls back to the primary colour, and the focused top border falls back to the
 * unfocused top border. For that reason primary and the top border must be computed before those
 * two. The focus flag then decides which border colours apply and whether the outline keeps its
 * alpha. All three views must already be bound, or an uninitialized-property exception is thrown.
 */
package app.chat;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import Hi.FeedbackTracker;

import no.vellevik.sdk.ChatBackend.Objects.D_2;
import no.vellevik.sdk.ChatBackend.Objects.c_2;
import no.vellevik.sdk.ChatBackend.Objects.r_2;
import no.vellevik.sdk.ChatBackend.Objects.t_2;

/**
 * Recolours the chat input outline, border and top border when its focus changes,
 * using the fragment's config, then the default config, then built-in colours.
 */
public final class ChatInputFocusListener implements View.OnFocusChangeListener {
    public final ChatFragment fragment;

    public ChatInputFocusListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        ChatFragment chatFragment = this.fragment;
        t_2 config;
        c_2 theme;
        D_2 styling;
        r_2 composer;

        config = chatFragment.chatConfig;
        Integer primary;
        int primaryColor;
        // Any null link in the chain, not just the final colour, sends the lookup to the default
        // config. Because each colour is looked up separately, different colours can come from
        // different configs.
        if (config == null || (theme = config.u) == null || (styling = theme.u) == null || (primary = styling.w) == null) {
            config = FeedbackTracker.defaultChatConfig;
            if (config != null && (theme = config.u) != null && (styling = theme.u) != null) {
                primary = styling.w;
            } else {
                primary = null;
            }
            if (primary == null) {
                // The resource colour is used only when neither config supplies a primary colour.
                primaryColor = chatFragment.i0().getColor(2131100545);
            } else {
                primaryColor = primary;
            }
        } else {
            primaryColor = primary;
        }

        config = chatFragment.chatConfig;
        Integer border;
        int borderColor;
        // The same chain is used for the unfocused border, reaching one level deeper into the
        // composer styling.
        if (config == null || (theme = config.u) == null || (styling = theme.u) == null || (composer = styling.B) == null
                || (border = composer.A) == null) {
            config = FeedbackTracker.defaultChatConfig;
            if (config != null && (theme = config.u) != null && (styling = theme.u) != null && (composer = styling.B) != null) {
                border = composer.A;
            } else {
                border = null;
            }
            if (border == null) {
                borderColor = chatFragment.i0().getColor(2131099796);
            } else {
                borderColor = border;
            }
        } else {
            borderColor = border;
        }

        config = chatFragment.chatConfig;
        Integer focusedBorder;
        int focusedBorderColor;
        if (config == null || (theme = config.u) == null || (styling = theme.u) == null || (composer = styling.B) == null
                || (focusedBorder = composer.B) == null) {
            config = FeedbackTracker.defaultChatConfig;
            if (config != null && (theme = config.u) != null && (styling = theme.u) != null && (composer = styling.B) != null) {
                focusedBorder = composer.B;
            } else {
                focusedBorder = null;
            }
            if (focusedBorder == null) {
                // The focused border falls back to the resolved primary colour, which is why
                // primary is computed first.
                focusedBorderColor = primaryColor;
            } else {
                focusedBorderColor = focusedBorder;
            }
        } else {
            focusedBorderColor = focusedBorder;
        }

        config = chatFragment.chatConfig;
        Integer outline;
        int outlineColor;
        if (config == null || (theme = config.u) == null || (styling = theme.u) == null || (composer = styling.B) == null
                || (outline = composer.C) == null) {
            config = FeedbackTracker.defaultChatConfig;
            if (config != null && (theme = config.u) != null && (styling = theme.u) != null && (composer = styling.B) != null) {
                outline = composer.C;
            } else {
                outline = null;
            }
            if (outline == null) {
                // Primary colour at partial alpha
                outlineColor = primaryColor & 0xffffff | 0x77000000;
            } else {
                outlineColor = outline;
            }
        } else {
            outlineColor = outline;
        }

        config = chatFragment.chatConfig;
        Integer topBorder;
        int topBorderColor;
        if (config == null || (theme = config.u) == null || (styling = theme.u) == null || (composer = styling.B) == null
                || (topBorder = composer.F) == null) {
            config = FeedbackTracker.defaultChatConfig;
            if (config != null && (theme = config.u) != null && (styling = theme.u) != null && (composer = styling.B) != null) {
                topBorder = composer.F;
            } else {
                topBorder = null;
            }
            if (topBorder == null) {
                // This is the same resource colour as the unfocused border fallback.
                topBorderColor = chatFragment.i0().getColor(2131099796);
            } else {
                topBorderColor = topBorder;
            }
        } else {
            topBorderColor = topBorder;
        }

        config = chatFragment.chatConfig;
        Integer focusedTopBorder;
        int focusedTopBorderColor;
        if (config == null || (theme = config.u) == null || (styling = theme.u) == null || (composer = styling.B) == null
                || (focusedTopBorder = composer.G) == null) {
            config = FeedbackTracker.defaultChatConfig;
            if (config != null && (theme = config.u) != null && (styling = theme.u) != null && (composer = styling.B) != null) {
                focusedTopBorder = composer.G;
            } else {
                focusedTopBorder = null;
            }
            if (focusedTopBorder == null) {
                // Without its own value, the focused top border equals the unfocused one, so focus
                // leaves the top border unchanged.
                focusedTopBorderColor = topBorderColor;
            } else {
                focusedTopBorderColor = focusedTopBorder;
            }
        } else {
            focusedTopBorderColor = focusedTopBorder;
        }

        // When focused, the focused variants replace both border colours and the outline keeps its
        // alpha; when not focused, the plain colours stay in place.
        if (z) {
            borderColor = focusedBorderColor;
            topBorderColor = focusedTopBorderColor;
        } else {
            // Fully transparent outline when not focused
            outlineColor &= 0xffffff;
        }
        View view2 = chatFragment.chatInputOutline;
        if (view2 == null) {
            // Each view is checked just before use. If a later view is unbound, the earlier ones
            // have already been recoloured when the exception is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("chatInputOutline");
            throw null;
        }
        // The outline and the border are tinted on their existing background drawables, whereas
        // the top border gets its colour set directly as the background.
        view2.getBackground().setTint(outlineColor);
        View view3 = chatFragment.chatInputBorder;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatInputBorder");
            throw null;
        }
        view3.getBackground().setTint(borderColor);
        View view4 = chatFragment.chatInputWrapperTopBorder;
        if (view4 != null) {
            view4.setBackgroundColor(topBorderColor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chatInputWrapperTopBorder");
            throw null;
        }
    }
}
