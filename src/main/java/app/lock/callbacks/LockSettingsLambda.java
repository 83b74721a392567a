/*
 * Captures the arguments of a LockSettingsContent call so the composable can be run again with a
 * new Composer. Invoke forwards, in their stored order, the lock, a boolean flag, the save result,
 * the snackbar host, the coroutine scope, the user-detail and lock callbacks, the switching
 * callback, two actions, an int limit and the companion modifier. The changed mask it passes is
 * fixed rather than taken from the caller.
 */
package app.lock.callbacks;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.liveapp.SwitchingCallback;
import app.locks.SaveResult;
import app.people.userdetail.UserDetailCallbacks;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.crow.home.products.locks.model.LockUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LockSettingsLambda implements Function2 {
    public final LockUiModel lock;

    public final boolean flag;

    public final SaveResult saveResult;

    public final SnackbarHostState snackbarHostState;

    public final CoroutineScope coroutineScope;

    public final UserDetailCallbacks userDetailCallbacks;

    public final LockCallbacks lockCallbacks;

    public final SwitchingCallback switchingCallback;

    public final Function0 firstAction;

    public final Function0 secondAction;

    /**
     * Handed to LockSettingsContent unchanged; nothing here checks its range.
     */
    public final int limit;

    /**
     * Typed as Modifier.Companion, so only the bare companion can be stored here, not a chained
     * Modifier.
     */
    public final Modifier.Companion modifier;

    /**
     * The trailing changed argument is not stored, and invoke uses the constant 3073 whatever was
     * passed.
     */
    public LockSettingsLambda(LockUiModel lock, boolean flag, SaveResult saveResult, SnackbarHostState snackbarHostState, CoroutineScope coroutineScope, UserDetailCallbacks userDetailCallbacks, LockCallbacks lockCallbacks, SwitchingCallback switchingCallback, Function0 firstAction, Function0 secondAction, int limit, Modifier.Companion modifier, int changed) {
        this.lock = lock;
        this.flag = flag;
        this.saveResult = saveResult;
        this.snackbarHostState = snackbarHostState;
        this.coroutineScope = coroutineScope;
        this.userDetailCallbacks = userDetailCallbacks;
        this.lockCallbacks = lockCallbacks;
        this.switchingCallback = switchingCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.limit = limit;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The mask is updateChangedFlags(3073) on every call; the Int in second is unboxed and
        // dropped.
        LockConfigScreenKt.LockSettingsContent(this.lock, this.flag, this.saveResult, this.snackbarHostState, this.coroutineScope, this.userDetailCallbacks, this.lockCallbacks, this.switchingCallback, this.firstAction, this.secondAction, this.limit, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
