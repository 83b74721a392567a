/*
 * Holds the fourteen views of the account layout that AccountBinding supplies, plus the loading
 * LiveData it observes. Passing 1 to ViewDataBinding reserves one observable local field, which
 * AccountBinding registers as field 0 in setIsLoading. inflate builds the account layout with the
 * default binding component and no parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class BaseAccountBinding extends androidx.databinding.ViewDataBinding {
  public final TextView fullNameText;
  public final TextView usernameText;
  public final FrameLayout loaderFrame;
  public final ProgressBar progressBar;
  public final LinearLayout changePasswordRow;
  public final LinearLayout invoicesRow;
  public final TextView accountSupportNumber;
  public final LinearLayout accountSupportLine;
  public final LinearLayout privacyRow;
  public final LinearLayout deleteAccountContainer;
  public final TextView logoutText;
  public final LinearLayout settingsRow;
  public final TextView versionText;
  public final TextView deleteAccountButton;
  public android.app.Activity activity;
  /**
   * Written by setIsLoading and read in executeBindings; while it is null, executeBindings treats
   * the screen as not loading.
   */
  public androidx.lifecycle.MutableLiveData mLoadingObserver;
  /**
   * privacyRow comes before deleteAccountContainer here. With six LinearLayout and five TextView parameters,
   * a misordered call still compiles.
   */
  public BaseAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  , TextView fullNameText
  , TextView usernameText
  , FrameLayout loaderFrame
  , ProgressBar progressBar
  , LinearLayout changePasswordRow
  , LinearLayout invoicesRow
  , TextView accountSupportNumber
  , LinearLayout accountSupportLine
  , LinearLayout privacyRow
  , LinearLayout deleteAccountContainer
  , TextView logoutText
  , LinearLayout settingsRow
  , TextView versionText
  , TextView deleteAccountButton
  ) {
    super(bindingComponent, root, 1);
    this.fullNameText = fullNameText;
    this.usernameText = usernameText;
    this.loaderFrame = loaderFrame;
    this.progressBar = progressBar;
    this.changePasswordRow = changePasswordRow;
    this.invoicesRow = invoicesRow;
    this.accountSupportNumber = accountSupportNumber;
    this.accountSupportLine = accountSupportLine;
    this.privacyRow = privacyRow;
    this.deleteAccountContainer = deleteAccountContainer;
    this.logoutText = logoutText;
    this.settingsRow = settingsRow;
    this.versionText = versionText;
    this.deleteAccountButton = deleteAccountButton;
  }
  /**
   * The only way to supply the loading value, because setVariable accepts no variable.
   */
  public abstract void setIsLoading(androidx.lifecycle.MutableLiveData isLoading);
  public static BaseAccountBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and false, the root is not attached, so the caller must add it to a view
    // tree itself.
    return androidx.databinding.ViewDataBinding.<BaseAccountBinding>inflateInternal(inflater, com.selvozo.tc.R.layout.account, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    /**
     * Returns false for every id, so no layout variable can be set by id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
