/*
 * Binds the account screen. The constructor maps the root into 21 slots, hands fourteen views to
 * BaseAccountBinding and keeps seven more texts here. In mDirtyFlags, bit 0x1 marks a change of
 * the loading LiveData and bit 0x2 a full refresh. invalidateAll, setIsLoading and onFieldChange
 * raise these bits, and executeBindings consumes them. The loader views follow the LiveData's
 * Boolean, and the full refresh localizes eight texts through the component's TextBinder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.selvozo.R;

public final class AccountBinding extends BaseAccountBinding {
  /**
   * These ten ids put their views in slots 11 to 20, which is why mapBindings is asked for 21
   * slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_binding_003f, 11);
    sViewsWithIds.put(R.id.account_binding, 12);
    sViewsWithIds.put(R.id.account_binding_010c, 13);
    sViewsWithIds.put(R.id.account_binding_0275, 14);
    sViewsWithIds.put(R.id.account_binding_0042, 15);
    sViewsWithIds.put(R.id.account_binding_017e, 16);
    sViewsWithIds.put(R.id.account_binding_04d2, 17);
    sViewsWithIds.put(R.id.account_binding_051e, 18);
    sViewsWithIds.put(R.id.account_binding_0192, 19);
    sViewsWithIds.put(R.id.account_binding_018d, 20);
  }
  public final TextView passwordText;
  public final TextView invoicesText;
  public final TextView customerServiceText;
  public final TextView callNowText;
  public final TextView termsText;
  public final TextView accountRemoveText;
  public final TextView accountRemovePlaceholderText;

  public AccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The private constructor reads the returned array purely by index, so a slot that moves in
    // the layout must move in its casts too.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private AccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (FrameLayout) bindings[10]
        , (ProgressBar) bindings[9]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[16]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[7]
        );
    // Fails at construction when no binding component is supplied, since executeBindings reaches
    // getTextBinder through mBindingComponent.
    ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
    // Only views from slots 0 to 10 have their tags reset here; the id-mapped views in slots 11 to
    // 20 are left as they are.
    this.loaderFrame.setTag(null);
    this.progressBar.setTag(null);
    this.logoutText.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.passwordText = (TextView) bindings[1];
    this.passwordText.setTag(null);
    this.invoicesText = (TextView) bindings[2];
    this.invoicesText.setTag(null);
    this.customerServiceText = (TextView) bindings[3];
    this.customerServiceText.setTag(null);
    this.callNowText = (TextView) bindings[4];
    this.callNowText.setTag(null);
    this.termsText = (TextView) bindings[5];
    this.termsText.setTag(null);
    this.accountRemoveText = (TextView) bindings[7];
    this.accountRemoveText.setTag(null);
    this.accountRemovePlaceholderText = (TextView) bindings[8];
    this.accountRemovePlaceholderText.setTag(null);
    setRootTag(root);
    // The field initializer's all-ones value is replaced by 0x2 here, so a new binding has a full
    // refresh pending.
    invalidateAll();
  }
  /**
   * Every later read and write of this field happens under this object's monitor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only 0x2 is set here, yet executeBindings() also refreshes loader visibility because that test masks
      // 0x3.
      mDirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the loading observer registered by setIsLoading through updateLiveDataRegistration(0, ...).
        return onChangeLoadingObserver((androidx.lifecycle.LiveData) variable, fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingObserver(androidx.lifecycle.LiveData mutable, int fieldId) {
    // Any fieldId other than 0 is reported as no change and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setIsLoading(androidx.lifecycle.MutableLiveData isLoading) {
    // The observer is registered before the field is stored. Only bit 0x1 is raised afterwards, so
    // executeBindings() skips the texts.
    updateLiveDataRegistration(0, isLoading);
    this.mLoadingObserver = isLoading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing under one lock means a bit raised while the pass below runs is kept for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData loadingObserver = mLoadingObserver;
    // After invalidateAll() the flags are 0x2, and 0x2 & 0x3 = 0x2, so visibility and texts both run. After
    // setIsLoading they are 0x1, and 0x1 & 0x2 = 0, so only visibility runs.
    long loadingFlags = dirtyFlags & 0x3L;
    // 0 is View.VISIBLE, the value kept when loading is true.
    int loaderVisibility = 0;

    if (loadingFlags != 0) {
      // A null observer passes null to safeUnbox.
      boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loadingObserver != null ? (Boolean) loadingObserver.getValue() : null);
      if (loadingFlags != 0) {
        dirtyFlags |= isLoading ? 0x8L : 0x4L;
      }
      // Example: a LiveData holding null or false unboxes to false, so the frame and the progress
      // bar become INVISIBLE; holding true leaves both VISIBLE.
      if (!isLoading) {
        loaderVisibility = View.INVISIBLE;
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.loaderFrame.setVisibility(loaderVisibility);
      this.progressBar.setVisibility(loaderVisibility);
    }
    // The texts depend on nothing observed, so only a full refresh reapplies them.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mBindingComponent.getTextBinder().localizeText(this.logoutText, "logout");
      this.mBindingComponent.getTextBinder().localizeText(this.passwordText, "password");
      this.mBindingComponent.getTextBinder().localizeText(this.invoicesText, "invoices");
      this.mBindingComponent.getTextBinder().localizeText(this.customerServiceText, "customer_service");
      this.mBindingComponent.getTextBinder().localizeText(this.callNowText, "call_now");
      this.mBindingComponent.getTextBinder().localizeText(this.termsText, "terms_and_conditions");
      this.mBindingComponent.getTextBinder().localizeText(this.accountRemoveText, "account_remove");
      this.mBindingComponent.getTextBinder().localizeText(this.accountRemovePlaceholderText, "account_remove_placeholder");
    }
  }
}
