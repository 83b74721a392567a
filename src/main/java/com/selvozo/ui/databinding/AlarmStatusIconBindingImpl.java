/*
 * Concrete binding for the alarm status icon layout, with no variables and no observed fields. The
 * constructor maps the layout's views into the three typed fields. The dirty-flag cycle only
 * records that a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.selvozo.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.ui.R;

public class AlarmStatusIconBindingImpl extends AlarmStatusIconBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is registered by id, into slot 2 of the three-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.alarm_status_image_view, 2);
    }

    public AlarmStatusIconBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The count 3 sizes the bindings array: the pulsar goes in slot 0, the container in slot 1
        // and the image view in slot 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private AlarmStatusIconBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 becomes the pulsar and slot 1 the container, so slot order differs from the order
        // of the field arguments.
        super(bindingComponent, roots[0], 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[0]
            );
        // Resets the tags of the two views that were not mapped by id.
        this.alarmStatusContainer.setTag(null);
        this.alarmStatusPulsar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty, and requestRebind schedules executeBindings,
                // which sets the flags back to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views. Clearing the flags is the whole update, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a pending rebind is reported until invalidateAll narrows it to
     * 0x1 and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
