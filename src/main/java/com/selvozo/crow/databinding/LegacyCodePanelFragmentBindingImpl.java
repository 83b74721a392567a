/*
 * Binds the panel code entry screen. Twenty views found by id go to the parent in its parameter
 * order, while the root and one tagged text view stay here. The constructor maps the views, checks
 * for a TextBinder, clears the lookup tags and sets the single dirty bit. executeBindings then
 * snapshots and clears that bit and sends the prompt view, with its key, to the TextBinder. The
 * keypad buttons, lights and erase control receive no bound values here.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;
import com.selvozo.util.TextBinder;

public class LegacyCodePanelFragmentBindingImpl extends LegacyCodePanelFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 21 and tagged views take 0 and 1, so mapBindings below allocates 22
        // slots. Adding an id means raising that count.
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.panel_code, 3);
        sViewsWithIds.put(R.id.light1, 4);
        sViewsWithIds.put(R.id.light2, 5);
        sViewsWithIds.put(R.id.light3, 6);
        sViewsWithIds.put(R.id.light4, 7);
        sViewsWithIds.put(R.id.light5, 8);
        sViewsWithIds.put(R.id.light6, 9);
        sViewsWithIds.put(R.id.key_pad, 10);
        sViewsWithIds.put(R.id.button1, 11);
        sViewsWithIds.put(R.id.button2, 12);
        sViewsWithIds.put(R.id.button3, 13);
        sViewsWithIds.put(R.id.button4, 14);
        sViewsWithIds.put(R.id.button5, 15);
        sViewsWithIds.put(R.id.button6, 16);
        sViewsWithIds.put(R.id.button7, 17);
        sViewsWithIds.put(R.id.button8, 18);
        sViewsWithIds.put(R.id.button9, 19);
        sViewsWithIds.put(R.id.button0, 20);
        sViewsWithIds.put(R.id.erase_button, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LegacyCodePanelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LegacyCodePanelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor, not the slot order. For example,
        // button0 sits in slot 20 yet is passed first, before button1 to button9 from slots 11 to
        // 19. Many arguments share a type, so a swap would compile and silently bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (Button) bindings[20]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (Button) bindings[19]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[3]
            );
        // Stops construction if no component with a TextBinder was supplied, since executeBindings
        // dereferences it.
        ensureBindingComponentIsNotNull(TextBinder.class);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps an invalidation that lands
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag and only invalidateAll sets it, so this branch runs on the
        // first bind and after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            mBindingComponent.getTextBinder().localizeText(this.mboundView1, "enter_panel_code");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
    flag mapping end*/
}
