package account.ui2;

import B.m_2;

import Z.i_2;

import Zg.p_2;

import androidx.compose.ui.d_2;

import com.selvozo.crow.account.presentation.model.AccountModel;

import kotlin.Unit;

public final class AccountContent implements p_2
{
    public final AccountModel accountModel;
    public final d_2.a_2 modifier;

    /**
     * The int parameter is not stored. The value passed on is built from the constant 1, so it is
     * the same on every call.
     */
    public AccountContent(AccountModel accountModel, d_2.a_2 modifier, int i) {
        this.accountModel = accountModel;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        ((Integer) obj2).getClass();
        int changed = m_2.x(1);
        AccountModel accountModel = this.accountModel;
        d_2.a_2 modifier = this.modifier;
        AccountScreensKt.AccountInformationScreen(accountModel, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
