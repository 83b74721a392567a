/*
 * Binds the change-date-call layout to localized strings. mapBindings fills eight slots: 0 to 2
 * from binding tags (root and two texts) and 3 to 7 by id (close icon, heading container, support
 * row, number text, arrow). The typed views go to the base class, and the three tagged views are
 * kept in mboundView fields because no public field covers them. invalidateAll at the end of
 * construction sets the one dirty bit and schedules executeBindings. That pass clears the bit and
 * sets the two texts through the component's TextBinder.
 */
package com.selvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

public class ScheduledChangeDateCallBindingImpl extends ScheduledChangeDateCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.support_item, 5);
        sViewsWithIds.put(R.id.customer_service_number, 6);
        // Every public view in this layout is found by id in slots 3 to 7. Only the root and the
        // two texts use slots 0 to 2.
        sViewsWithIds.put(R.id.support_arrow, 7);
    }

    /**
     * All bits start set. Only 0x1 is read, and invalidateAll in the constructor reduces the field
     * to it.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public ScheduledChangeDateCallBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers slots 0 to 7, with support_arrow at 7 being the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScheduledChangeDateCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Follows the base constructor's order: close 3, number 6, heading 4, arrow 7, support row
        // 5. A mismatch gives a field the wrong view or throws a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[5]
        );

        // Throws immediately when no component was supplied, since executeBindings calls
        // getTextBinder on it.
        this.ensureBindingComponentIsNotNull(TextBinder.class);
        // Only these three views carry binding tags. The id-found public views have none, so their
        // tags are left alone.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates the root with this binding so the library can find it later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read-and-clear in executeBindings.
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
        // Accepts any variable id and discards the value; the bound texts never depend on it.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means an invalidateAll during the updates re-marks the
            // binding for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass either sets both texts or, when the flags were already 0, does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView1, "installation_date_title");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, "cant_change_installation_date_info");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }
}
