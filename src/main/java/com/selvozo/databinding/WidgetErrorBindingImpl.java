/*
 * Fills the error widget's message with localized text when the binding is created and again after
 * invalidateAll. The layout maps two slots and declares no variables. A single dirty bit, 0x1,
 * drives the only work in executeBindings: asking the TextBinder for the text under one fixed key.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.util.TextBinder;

public class WidgetErrorBindingImpl extends WidgetErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings fills two slots: 0 holds the LinearLayout root and 1 holds the message TextView.
     */
    public WidgetErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Construction fails unless the component provides the TextBinder that executeBindings
        // uses.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.widgetError.setTag(null);
        this.widgetErrorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing else sets a dirty bit, so calling this is the only way to have the text written
     * again.
     */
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
        return false;
    }

    /**
     * Clears the flags under the lock before acting, so an invalidateAll that arrives during the
     * pass leaves its bit set for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            mBindingComponent.getTextBinder().localizeText(this.widgetErrorText, "oops_something_wrong");
        }
    }
    /**
     * The all-ones start value is narrowed to 0x1 by the constructor; any nonzero value means a
     * pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
