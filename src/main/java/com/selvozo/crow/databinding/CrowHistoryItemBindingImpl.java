/*
 * Binds the day entry layout of the history list. The constructor maps the layout's views into
 * nine slots and passes eight of them to the parent's fields. On each full refresh, the no-events
 * text is localized through the component's TextBinder. The layout has no variables and no
 * observed fields, so the dirty flag is the only state. Only invalidateAll sets that flag.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;
import com.selvozo.util.TextBinder;

public class CrowHistoryItemBindingImpl extends CrowHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 2 to 8. noEventsTodayText takes slot 1 through its binding tag, because
        // its text is set by executeBindings.
        sViewsWithIds.put(R.id.linearLayoutCompat, 2);
        sViewsWithIds.put(R.id.day, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.events, 5);
        sViewsWithIds.put(R.id.no_events_today, 6);
        sViewsWithIds.put(R.id.top_line, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CrowHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, seven id-mapped views and one tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CrowHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Checks the binding component up front, because executeBindings calls getTextBinder() on
        // it.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noEventsTodayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests. Setting it here guarantees the text
                // is localized on the next pass.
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
            // Accepts any id and stores nothing, because this layout has no variable to hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flag under the lock, so an invalidateAll during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, including the one in the constructor. Later passes with
        // no flag set leave the text unchanged.
        if ((dirtyFlags & 0x1L) != 0) {

            this.mBindingComponent.getTextBinder().localizeText(this.noEventsTodayText, "history_no_events_for_today");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
