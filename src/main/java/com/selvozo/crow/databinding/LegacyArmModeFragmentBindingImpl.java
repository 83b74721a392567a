/*
 * Binds the arm-mode layout's views to text. The constructor collects the views into a slot array,
 * passes the id-found one to the parent, keeps the tag-found ones itself and marks everything
 * dirty. executeBindings then consumes that dirty bit once and hands five views, each with a
 * string key, to the TextBinder from the binding component. There are no variables or observed
 * fields, so only invalidateAll sets the bit again. The binding component must be non-null because
 * every bind pass reads it.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.util.TextBinder;

public class LegacyArmModeFragmentBindingImpl extends LegacyArmModeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close view is found by its id, at slot 6. Slots 0 to 5 are found through the
        // layout's binding tags, so mapBindings below sizes the array at 7.
        sViewsWithIds.put(R.id.close, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    public LegacyArmModeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LegacyArmModeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (CustomArcButton) bindings[2]
            , (CustomArcButton) bindings[4]
            );
        // Fails during construction, rather than at the first bind, if no component supplying a
        // TextBinder was given.
        ensureBindingComponentIsNotNull(TextBinder.class);
        // Clears the tag each tagged view carried for lookup; the views stay reachable through the
        // fields.
        this.fullyArmedButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.partialButton.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this narrows mDirtyFlags to the single text bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the same lock means an invalidateAll that arrives
        // during this pass sets the bit again. That change is then bound on the next pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mBindingComponent.getTextBinder().localizeText(this.fullyArmedButton, "fully_armed");
            mBindingComponent.getTextBinder().localizeText(this.mboundView1, "chose_alarm_mode");
            mBindingComponent.getTextBinder().localizeText(this.mboundView3, "fully_armed_text");
            mBindingComponent.getTextBinder().localizeText(this.mboundView5, "home_mode_text");
            mBindingComponent.getTextBinder().localizeText(this.partialButton, "home_mode");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
    flag mapping end*/
}
