/*
 * Declares the single method that injects an AccountDeleteSuccessFragment instance.
 */
package account.delete.di;

import com.selvozo.crow.account.presentation.ui.delete.AccountDeleteSuccessFragment;

public interface AccountDeleteSuccessEntryPoint {
	void injectFragment(AccountDeleteSuccessFragment fragment);
}
