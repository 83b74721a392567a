/*
 * Packs five different callbacks into one Function2, with kind choosing among them: four redraw a
 * composable, and the fifth starts an accent animation. Three constructors fix kind to 1, 2 or 4
 * and store their arguments in the field layout that branch reads. The general constructor lets
 * the caller choose kind 0, 3 or any other value. For kinds 0 to 3 invoke takes a Composer and a
 * non-null Integer, while the default branch takes two Float values, so each instance must be
 * invoked with the argument types of its kind.
 */
package app.invoices.ui;

import com.selvozo.crow.account.presentation.ui.invoices.InvoiceError;
import app.panel.ui.AppTheme;

import app.ui.overview.AddNetworkOptionsKt;

import kotlin.Unit;

import addcontact.ui.DialogComposablesKt;

import app.automation.arming.ArmingDialogs;

import scaffold.ContentScaffold;

import accent.AccentState;

import animation.AccentAnimationEffect;

/**
 * MultiContentLambda - Multi-purpose content composable
 */
public final class MultiContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Holds a Function0 for kinds 0 to 3 and the ContentScaffold for kind 4.
     */
    public final Object action;
    /**
     * Holds the error, the second Function0, the title, the theme or the coroutine scope, for
     * kinds 0 to 4 in that order.
     */
    public final Object target;
    /**
     * Holds the Modifier for kinds 0 to 2, a second Function0 for kind 3 and the AccentState for
     * kind 4.
     */
    public final Object extra;

    /**
     * Fixes kind 2, whose branch passes the title, then the modifier, then onAction to
     * DialogHeader.
     */
    public MultiContentLambda(String title, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onAction, int i) {
        this.kind = 2;
        this.target = title;
        this.extra = modifier;
        this.action = onAction;
    }

    /**
     * Used for kinds 0 and 3, where target is an InvoiceError or an AppTheme; the fields must
     * match those casts, or invoke throws ClassCastException.
     */
    public MultiContentLambda(Object target, kotlin.jvm.functions.Function0 action, Object extra, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Fixes kind 1, whose branch passes first to AddNetworkOptions before second.
     */
    public MultiContentLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.kind = 1;
        this.action = first;
        this.target = second;
        this.extra = modifier;
    }

    /**
     * Fixes kind 4, which falls to the default branch and so expects Float arguments at invoke.
     */
    public MultiContentLambda(ni.D_2 coroutineScope, ContentScaffold contentScaffold, AccentState accentState) {
        this.kind = 4;
        this.target = coroutineScope;
        this.action = contentScaffold;
        this.extra = accentState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                InvoiceErrorKt.InvoiceErrorContent((InvoiceError) this.target, (kotlin.jvm.functions.Function0) this.action, (androidx.compose.ui.Modifier) this.extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AddNetworkOptionsKt.AddNetworkOptions(
                        (kotlin.jvm.functions.Function0) this.action,
                        (kotlin.jvm.functions.Function0) this.target,
                        (androidx.compose.ui.Modifier.Companion) this.extra,
                        composer, changed);
                return Unit.INSTANCE;
            }

            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DialogComposablesKt.DialogHeader(
                        (String) this.target,
                        (androidx.compose.ui.Modifier) this.extra,
                        (kotlin.jvm.functions.Function0) this.action,
                        composer, changed);
                return Unit.INSTANCE;
            }

            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // action and extra are both Function0 values here and are passed in that order
                // after the theme.
                ArmingDialogs.ArmingConfirmDialog((AppTheme) this.target, (kotlin.jvm.functions.Function0) this.action, (kotlin.jvm.functions.Function0) this.extra, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                // Here the first argument is the animation value as a Float, and the second must
                // be a non-null Float; no Composer is involved.
                float floatValue = (Float) arg1;
                ((Float) arg2).getClass();
                AccentState accentState = (AccentState) this.extra;
                // A new effect is built on every invoke, so each incoming value gets its own
                // effect instance combined with the captured scaffold and accent state.
                AccentAnimationEffect accentAnimationEffect = new AccentAnimationEffect(floatValue, (ContentScaffold) this.action, accentState, null);
                // The effect is passed to ni.e_2.c together with the captured scope held in
                // target.
                ni.e_2.c((ni.D_2) this.target, null, null, accentAnimationEffect, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
