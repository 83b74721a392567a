package app.ui.binding;

import android.view.View;
import com.selvozo.R;

public final class DragListBinding extends app.ui.binding.DragListBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // bit 0 is set while the translated texts still have to be applied
    public long dirtyFlags;

    /**
     * Unlike the self-inflating bindings, this constructor never calls invalidateAll and dirtyFlags starts at
     * 0. hasPendingBindings stays false and executeBindings translates nothing until invalidateAll is called.
     */
    public DragListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton
        , android.widget.TextView textView
        , android.widget.LinearLayout layout
        , com.selvozo.commons.views.Loader loader
        , com.woxthebox.draglistview.DragListView dragListView
        , com.selvozo.ui.widget.CustomArcButton arcButton
        ) {
        super(bindingComponent, root, floatingButton, textView, layout, loader, dragListView, arcButton);
    }
    @Override
    public final void executeBindings() {
        long flags;
        // Swapping to 0 under the lock means each invalidateAll is handled by exactly one executeBindings.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if((flags & 1L) != 0L) {
            this.mBindingComponent.getTextBinder().localizeText(this.saveButton, "next_btn");
        }
    }

    /**
     * Returns false for every field, so nothing here reacts to field changes.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object data, int localFieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    static {
        sViewsWithIds.put(R.id.drag_list_binding_015a, 2);
        sViewsWithIds.put(R.id.drag_list_binding_0156, 3);
        sViewsWithIds.put(R.id.drag_list_binding_008a, 4);
        sViewsWithIds.put(R.id.drag_list_binding_01c8, 5);
        sViewsWithIds.put(R.id.drag_list_binding, 6);
    }

    /**
     * The binding of layout/wizard_contacts (the TC setup wizard's contacts), as the TC mapper's inlined constructor
     * makes it: 1 the next button (its binding tag), 2 the loader, 3 the empty layout, 4 its text, 5 the drag list,
     * 6 the add button.
     */
    public DragListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DragListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        this(bindingComponent, root, (com.google.android.material.floatingactionbutton.FloatingActionButton) views[6],
                (android.widget.TextView) views[4], (android.widget.LinearLayout) views[3],
                (com.selvozo.commons.views.Loader) views[2], (com.woxthebox.draglistview.DragListView) views[5],
                (com.selvozo.ui.widget.CustomArcButton) views[1]);
        root.setTag(null);
        saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
