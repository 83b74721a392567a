/*
 * Connects the panel list layout to its views and fills five of its text views with localized
 * strings from the binding component's text binder. A static table gives views that have only an
 * id a fixed slot in the array that mapBindings fills. The private constructor hands those slots
 * to the base class. A single dirty bit in mDirtyFlags decides whether executeBindings writes the
 * texts, and invalidateAll sets it and requests a rebind, so the texts are written on a later
 * binding pass rather than inside the constructor.
 */
package com.selvozo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.util.TextBinder;

@SuppressLint("RestrictedApi")
public class PanelListBindingImpl extends PanelListBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry gives an id-only view a fixed slot starting at 6; slots 0 to 5 hold the root
        // and the five text-bound views, so every number here must stay between 6 and 13 to fit
        // the array of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panels_loader, 6);
        sViewsWithIds.put(R.id.no_systems, 7);
        sViewsWithIds.put(R.id.owner_container, 8);
        sViewsWithIds.put(R.id.owner_list, 9);
        sViewsWithIds.put(R.id.admin_container, 10);
        sViewsWithIds.put(R.id.admin_list, 11);
        sViewsWithIds.put(R.id.user_container, 12);
        sViewsWithIds.put(R.id.user_list, 13);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass; bit 0x1
     * is the only bit executeBindings reads.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public PanelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0, the bound texts at 1 to 5 and the id-only views at
        // 6 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));}

    private PanelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and the views in the base constructor's parameter order;
        // swapping two casts would store a view in the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ListView) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ListView) bindings[9]
        , (com.selvozo.ui.view.Loader) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ListView) bindings[13]
        );
        // Fails during construction when no binding component is present, instead of later when
        // executeBindings calls getTextBinder.
        ensureBindingComponentIsNotNull(TextBinder.class);
        // Clears the tag on each view that mapBindings placed into slots 1 to 5 and on the root.
        this.adminHeading.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ownerHeading.setTag(null);
        this.refreshLayout.setTag(null);
        this.userHeading.setTag(null);
        setRootTag(root);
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
            // True while any bit is set, including the starting -1L, so a new binding reports
            // pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so no field change is ever reported as handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock that invalidateAll uses, so an
        // invalidate that arrives during the pass sets the bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: from the starting value, -1L & 0x1L is 1, so all five texts are written; a
        // later pass that sees 0 rewrites nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.adminHeading, (java.lang.String)"administrator");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView1, (java.lang.String)"no_alarm_systems_found");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, (java.lang.String)"no_alarm_systems_found_info");
            this.mBindingComponent.getTextBinder().localizeText(this.ownerHeading, (java.lang.String)"legal_owner");
            this.mBindingComponent.getTextBinder().localizeText(this.userHeading, (java.lang.String)"user");
        }
    }
}
