/*
 * Binds the account layout's views and sets their texts through the binding component's
 * TextBinder. The constructor has mapBindings collect 19 views into an array. Tagged views land at
 * slots 0 to 8, and the ids in sViewsWithIds land at slots 9 to 18. The typed views go to the
 * parent and eight more are kept here. With no variables or observables, a single dirty bit drives
 * everything: invalidateAll sets it, and executeBindings clears it and localizes all eight texts
 * in one pass.
 */
package com.selvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

public class AccountBindingImpl extends AccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id. For example,
     * R.id.account_name goes to slot 9, which the private constructor passes on as accountName.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_name, 9);
        sViewsWithIds.put(R.id.account_email, 10);
        sViewsWithIds.put(R.id.change_password_row, 11);
        sViewsWithIds.put(R.id.invoices_row, 12);
        sViewsWithIds.put(R.id.biometrics_row, 13);
        sViewsWithIds.put(R.id.biometrics_switch, 14);
        sViewsWithIds.put(R.id.account_support_line, 15);
        sViewsWithIds.put(R.id.customer_service_number, 16);
        sViewsWithIds.put(R.id.terms_button, 17);
        sViewsWithIds.put(R.id.version_label, 18);
    }
    /**
     * The root ScrollView, slot 0. The TextViews in slots 1 to 7 are not in sViewsWithIds, so
     * mapBindings finds them by their binding tags.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public AccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slots 0 to 8 for tagged views plus 9 to 18 for id-mapped ones. A
        // new id entry needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: accountEmail is slot 10
        // and accountName slot 9. logoutButton is the tagged view in slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.selvozo.ui.controls.Slider) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Throws at construction when the binding component is null, instead of failing later when
        // executeBindings calls getTextBinder.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the binding tags once the views are mapped leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The only parent-held view found by tag, so it is the only one of them cleared here.
        this.logoutButton.setTag(null);
        // Records this binding on the root so the base class can find it from the view later.
        setRootTag(root);
        // Schedules the first pass, so the localized texts appear without any outside call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones starting value, which would also
                // have passed the check in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the lock matches the writers in invalidateAll
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notice never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock: an invalidateAll that races with this pass either is seen
        // now or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll mDirtyFlags is 0x1, so this branch runs once; a second pass
        // with no new invalidation reads 0 and skips all eight calls.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each line pairs a view with a fixed key for TextBinder.localizeText, logoutButton
            // first and then mboundView1 to mboundView7 in slot order.
            this.mBindingComponent.getTextBinder().localizeText(this.logoutButton, "logout");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView1, "password");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, "invoices");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView3, "biometric_id");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView4, "biometric_id_info");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView5, "customer_service");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView6, "call_now");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView7, "terms_and_conditions");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
