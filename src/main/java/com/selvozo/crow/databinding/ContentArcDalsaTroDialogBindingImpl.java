/*
 * Fills the dialog's five text views with localized strings once per invalidation. The constructor
 * maps twelve views, keeps the root ScrollView, clears the tags on the tagged views and calls
 * invalidateAll, which sets the single flag 0x1. executeBindings then passes each text view, with
 * its string key, to the TextBinder from the binding component. With no variables or observable
 * fields, 0x1 is the only bit executeBindings reads.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;
import com.selvozo.util.TextBinder;

public class ContentArcDalsaTroDialogBindingImpl extends ContentArcDalsaTroDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views carry no binding expressions, so they are found by id and placed at
        // indices 6 to 11.
        sViewsWithIds.put(R.id.video_consent_divider1, 6);
        sViewsWithIds.put(R.id.video_consent_image, 7);
        sViewsWithIds.put(R.id.video_consent_divider2, 8);
        sViewsWithIds.put(R.id.radio_group, 9);
        sViewsWithIds.put(R.id.accept_radio_button, 10);
        sViewsWithIds.put(R.id.decline_radio_button, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ContentArcDalsaTroDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root at 0, page title 1, content title 2, body 3, confirm 4, delay 5, then the
        // id-mapped views 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentArcDalsaTroDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order: accept is
        // slot 10, confirm 4, decline 11, delay 5, and so on.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // executeBindings reads the TextBinder from mBindingComponent, so a component is required
        // from the start.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.confirmButton.setTag(null);
        this.delayButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.dalsaTroContentBody.setTag(null);
        this.dalsaTroContentTitle.setTag(null);
        this.dalsaTroPageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it makes the next executeBindings rerun all five
                // localizeText calls.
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
            // No variables exist: nothing is stored, and true is returned whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so an invalidateAll arriving mid-pass sets a fresh
            // flag for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mBindingComponent.getTextBinder().localizeText(this.confirmButton, "confirm");
            mBindingComponent.getTextBinder().localizeText(this.delayButton, "video_control_dialog_later_button");
            mBindingComponent.getTextBinder().localizeText(this.dalsaTroContentBody, "video_control_dialog_content");
            mBindingComponent.getTextBinder().localizeText(this.dalsaTroContentTitle, "video_control_dialog_content_title");
            mBindingComponent.getTextBinder().localizeText(this.dalsaTroPageTitle, "video_control_settings_label");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
