/*
 * Connects a view tree inflated from evdavo_fragment to its binding fields and fills the title and
 * body with localized text. The constructor collects the views into a six-slot array and passes
 * those slots to the base class. It then marks the binding dirty so the next rebind pass runs
 * executeBindings. There is no model variable, so only invalidateAll sets the single dirty bit,
 * and each pass sends both text views through the binding component's text binder.
 */
package com.selvozo.crow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;

public class EvdavoFragmentBindingImpl extends EvdavoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 (both guidelines and the list) are found by view id. Slots 0 to 2 (root,
        // title, body) are found through their binding tags, which is why the constructor clears
        // the tags on exactly those three views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.evdavo_start, 3);
        sViewsWithIds.put(R.id.evdavo_end, 4);
        sViewsWithIds.put(R.id.evdavo_items, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EvdavoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five views exposed by the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvdavoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Fails at construction unless the binding component supplies a text binder, because
        // executeBindings calls it for both text views without a null check.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.evdavoBody.setTag(null);
        this.evdavoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding has, and it means everything must be
                // redrawn.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidate that arrives during
        // the pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The key strings go to the text binder unchanged, and that binder decides what text
            // appears.
            this.mBindingComponent.getTextBinder().localizeText(this.evdavoBody, "evdavo_body");
            this.mBindingComponent.getTextBinder().localizeText(this.evdavoTitle, "evdavo_title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
