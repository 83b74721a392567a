/*
 * Stores the full argument list of a LockConfigScreen call and repeats the call with the Composer
 * given to invoke. It behaves the same as LockEditLambda: the lock, eight callbacks, Modifier and
 * SaveResult go through in order, and the stored mask is ORed with 1 before updateChangedFlags.
 */
package app.lock.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.locks.SaveResult;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.crow.home.products.locks.model.LockUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LockFormLambda implements Function2 {
    public final LockUiModel lock;

    public final Function0 firstAction;

    public final Function1 firstHandler;

    public final Function2 pairHandler;

    public final Function1 secondHandler;

    public final Function1 thirdHandler;

    public final Function0 secondAction;

    public final Function1 fourthHandler;

    public final Function0 thirdAction;

    public final Modifier modifier;

    public final SaveResult saveResult;

    /**
     * Bitmask handed in by the first caller; bit 1 is added on every repeat.
     */
    public final int changed;

    public LockFormLambda(LockUiModel lock, Function0 firstAction, Function1 firstHandler, Function2 pairHandler, Function1 secondHandler, Function1 thirdHandler, Function0 secondAction, Function1 fourthHandler, Function0 thirdAction, Modifier modifier, SaveResult saveResult, int changed) {
        this.lock = lock;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.pairHandler = pairHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.secondAction = secondAction;
        this.fourthHandler = fourthHandler;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
        this.saveResult = saveResult;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The arguments share types such as Function0 and Function1, so only their position tells
        // them apart; reordering would compile but wire the wrong handlers.
        LockConfigScreenKt.LockConfigScreen(this.lock, this.firstAction, this.firstHandler, this.pairHandler, this.secondHandler, this.thirdHandler, this.secondAction, this.fourthHandler, this.thirdAction, this.modifier, this.saveResult, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
