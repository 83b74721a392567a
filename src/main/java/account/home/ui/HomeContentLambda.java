/*
 * Composable content callback that redraws the home screen by calling the captured fragment's
 * HomeContent with the captured UI state and expanded flag.
 */
package account.home.ui;

import app.ui.ClampUtils;

import kotlin.jvm.functions.Function2;

import com.selvozo.crow.account.presentation.ui.home.AccountHomeFragment;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class HomeContentLambda implements Function2 {

    public final AccountHomeFragment fragment;
    public final HomeUiState uiState;
    public final boolean expanded;

    public HomeContentLambda(AccountHomeFragment fragment, HomeUiState uiState, boolean expanded, int i) {
        this.fragment = fragment;
        this.uiState = uiState;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The last argument to HomeContent comes from ClampUtils.mixBits(1), not from the incoming
        // changed value.
        int x = ClampUtils.mixBits(1);
        HomeUiState uiState = this.uiState;
        boolean expanded = this.expanded;
        fragment.HomeContent(uiState, expanded, composer2, x);
        return Unit.INSTANCE;
    }
}
