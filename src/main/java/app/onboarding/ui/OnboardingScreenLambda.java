/*
 * Captures every argument of one OnboardingScreen call so the Compose runtime can call invoke with
 * a composer and rerun that screen. It holds the step state model, the navigation controller, the
 * title, a modifier and a long set of callbacks: back, close, skip, retry, tracking, error, action
 * and navigation handlers, content slots, and a submit and change pair for each of seven steps.
 * Invoke passes all of them back in the same order they were captured.
 */
package app.onboarding.ui;

import com.selvozo.ui.onboarding.model.StateUiModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class OnboardingScreenLambda implements Function2 {
    /**
     * The same StateUiModel type the onboarding step actions read steps from; it is passed through
     * unchanged.
     */
    public final StateUiModel $stateModel;
    public final Function0 $onBack;
    public final Function0 $onClose;
    public final Function1 $onTrack;
    public final Function0 $onSkip;
    public final Function0 $onRetry;
    /**
     * Three-argument content slot, passed through without being called here.
     */
    public final Function3 $content;
    public final Function2 $headerContent;
    public final Function2 $footerActions;
    public final Function1 $onAction;
    public final Function1 $onError;
    /**
     * Each of the seven steps, First through Seventh, has a two-argument submit callback followed
     * by a one-argument change callback; the pairs are declared, constructed and passed on in the
     * same interleaved order.
     */
    public final Function2 $onFirstStepSubmit;
    public final Function1 $onFirstStepChange;
    public final Function2 $onSecondStepSubmit;
    public final Function1 $onSecondStepChange;
    public final Function2 $onThirdStepSubmit;
    public final Function1 $onThirdStepChange;
    public final Function2 $onFourthStepSubmit;
    public final Function1 $onFourthStepChange;
    public final Function2 $onFifthStepSubmit;
    public final Function1 $onFifthStepChange;
    public final Function2 $onSixthStepSubmit;
    public final Function1 $onSixthStepChange;
    public final Function2 $onSeventhStepSubmit;
    public final Function1 $onSeventhStepChange;
    public final Function1 $onStepChange;
    public final Function0 $onFinish;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    /**
     * Can hold only the Modifier companion, which is the empty modifier, or null, so every restart
     * uses the default modifier rather than a chain built by the caller.
     */
    public final Modifier.Companion $modifierBuilder;
    public final String $title;
    /**
     * The controller itself and a separate one-argument navigation handler are both handed through
     * to the screen.
     */
    public final NavHostController $navigator;
    public final Function1 $onNavigate;

    /**
     * Parameter order matches field order and the argument order at the OnboardingScreen call
     * below; adding or moving a parameter means changing all three places together.
     */
    public OnboardingScreenLambda(StateUiModel stateModel, Function0 onBack, Function0 onClose, Function1 onTrack, Function0 onSkip,
            Function0 onRetry, Function3 content, Function2 headerContent, Function2 footerActions, Function1 onAction,
            Function1 onError, Function2 onFirstStepSubmit, Function1 onFirstStepChange, Function2 onSecondStepSubmit,
            Function1 onSecondStepChange, Function2 onThirdStepSubmit, Function1 onThirdStepChange,
            Function2 onFourthStepSubmit, Function1 onFourthStepChange, Function2 onFifthStepSubmit,
            Function1 onFifthStepChange, Function2 onSixthStepSubmit, Function1 onSixthStepChange,
            Function2 onSeventhStepSubmit, Function1 onSeventhStepChange, Function1 onStepChange, Function0 onFinish,
            Function0 onCancel, Function0 onConfirm, Function0 onDismiss, Modifier.Companion modifierBuilder, String title,
            NavHostController navigator, Function1 onNavigate, int flags) {
        this.$stateModel = stateModel;
        this.$onBack = onBack;
        this.$onClose = onClose;
        this.$onTrack = onTrack;
        this.$onSkip = onSkip;
        this.$onRetry = onRetry;
        this.$content = content;
        this.$headerContent = headerContent;
        this.$footerActions = footerActions;
        this.$onAction = onAction;
        this.$onError = onError;
        this.$onFirstStepSubmit = onFirstStepSubmit;
        this.$onFirstStepChange = onFirstStepChange;
        this.$onSecondStepSubmit = onSecondStepSubmit;
        this.$onSecondStepChange = onSecondStepChange;
        this.$onThirdStepSubmit = onThirdStepSubmit;
        this.$onThirdStepChange = onThirdStepChange;
        this.$onFourthStepSubmit = onFourthStepSubmit;
        this.$onFourthStepChange = onFourthStepChange;
        this.$onFifthStepSubmit = onFifthStepSubmit;
        this.$onFifthStepChange = onFifthStepChange;
        this.$onSixthStepSubmit = onSixthStepSubmit;
        this.$onSixthStepChange = onSixthStepChange;
        this.$onSeventhStepSubmit = onSeventhStepSubmit;
        this.$onSeventhStepChange = onSeventhStepChange;
        this.$onStepChange = onStepChange;
        this.$onFinish = onFinish;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$modifierBuilder = modifierBuilder;
        this.$title = title;
        this.$navigator = navigator;
        this.$onNavigate = onNavigate;
    }

    // Restarts the composable with the captured arguments
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The composer arrives as an Object and is cast here; a non-Composer argument throws
        // ClassCastException.
        Composer currentComposer = (Composer) composer;
        // The mask handed on is built from the constant 1 alone, so no bits from the original call
        // are carried over, unlike restart lambdas that OR 1 into a stored mask; changedFlags is
        // not read either.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go back in capture order, with the composer and mask appended last.
        OnboardingScreenKt.OnboardingScreen(this.$stateModel, this.$onBack, this.$onClose, this.$onTrack, this.$onSkip,
                this.$onRetry, this.$content, this.$headerContent, this.$footerActions, this.$onAction, this.$onError,
                this.$onFirstStepSubmit, this.$onFirstStepChange, this.$onSecondStepSubmit, this.$onSecondStepChange,
                this.$onThirdStepSubmit, this.$onThirdStepChange, this.$onFourthStepSubmit, this.$onFourthStepChange,
                this.$onFifthStepSubmit, this.$onFifthStepChange, this.$onSixthStepSubmit, this.$onSixthStepChange,
                this.$onSeventhStepSubmit, this.$onSeventhStepChange, this.$onStepChange, this.$onFinish, this.$onCancel,
                this.$onConfirm, this.$onDismiss, this.$modifierBuilder, this.$title, this.$navigator, this.$onNavigate,
                currentComposer, flags);
        // Any result of OnboardingScreen is not used; invoke returns Unit.
        return Unit.INSTANCE;
    }
}
