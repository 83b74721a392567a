/*
 * Re-invokable Compose content that draws AccountInformationScreen with a captured account model
 * and modifier. Compose calls invoke with a composer and an Integer. That Integer is only cast and
 * null-checked, so a null or non-Integer throws. The changed flags handed on come from the
 * constant 1 alone.
 */
package account.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import com.selvozo.crow.account.presentation.model.AccountModel;

import kotlin.Unit;

public final class AccountContent implements Function2
{
    public final AccountModel accountModel;
    public final Modifier.Companion modifier;

    public AccountContent(AccountModel accountModel, Modifier.Companion modifier, int i) {
        this.accountModel = accountModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AccountModel accountModel = this.accountModel;
        Modifier.Companion modifier = this.modifier;
        AccountScreensKt.AccountInformationScreen(accountModel, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
