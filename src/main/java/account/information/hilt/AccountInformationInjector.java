package account.information.hilt;

import com.selvozo.crow.account.presentation.ui.information.AccountInformationFragment;

/**
 * The fragment casts the object returned by generatedComponent() to this type before injecting itself.
 */
public interface AccountInformationInjector {
    void injectAccountInformation(AccountInformationFragment accountInformationFragment);
}
