/*
 * Keeps the account screen's views in step through two dirty bits: 0x2 for the one-time setup and
 * 0x1 for the login variable. The constructor ends with invalidateAll, so the first
 * executeBindings pass attaches the logout click listener and localizes the title with the key
 * "account". setLogin only sets 0x1, which executeBindings never reads; the Login is read instead
 * when the button is clicked.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.BR;
import com.selvozo.crow.R;
import com.selvozo.crow.generated.callback.OnClickListener;
import com.selvozo.util.TextBinder;

public class AccountFragmentBindingImpl extends AccountFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // wip_text has no binding expression, so it is found by its id and placed at index 3 of
        // the bindings array.
        sViewsWithIds.put(R.id.wip_text, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public AccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: root at 0, logout button at 1, title at 2 and
        // wip_text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // executeBindings calls mBindingComponent.getTextBinder(), so a component that provides
        // TextBinder is required from the start.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.logoutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which leaves 0x1 clear; that bit only marks a login
                // change, and executeBindings does not act on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.login is the only variable id accepted; for any other id nothing is stored and false
        // is returned.
        if (BR.login == variableId) {
            setLogin((com.selvozo.services.Login) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable com.selvozo.services.Login Login) {
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during binding
            // set fresh bits for the next pass. For example, after construction the flags are 0x2
            // and the branch below runs; after a later setLogin alone they are 0x1 and no view
            // changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvozo.services.Login login = mLogin;
        if ((dirtyFlags & 0x2L) != 0) {
            // Attaches mCallback1 to the logout button.
            this.logoutButton.setOnClickListener(mCallback1);
            com.selvozo.util.TextBinder textBinder = mBindingComponent.getTextBinder();
            textBinder.localizeText(title, "account");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selvozo.services.Login login = mLogin;
        // login != null
        boolean loginJavaLangObjectNull = false;

        // mLogin is copied once into a local, so a concurrent setLogin cannot change it between
        // the null check and the logout call. If no Login has been set, a click does nothing.
        loginJavaLangObjectNull = (login) != (null);
        if (loginJavaLangObjectNull) {

            login.logout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): null
    flag mapping end*/
}
