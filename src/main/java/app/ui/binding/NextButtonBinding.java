package app.ui.binding;

import android.view.View;
import com.selvozo.R;

public final class NextButtonBinding extends app.ui.binding.NextButtonBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // bit 0 is set while the translated texts still have to be applied
    public long dirtyFlags;

    /**
     * This constructor does not call invalidateAll and dirtyFlags starts at 0, so nextButton stays untranslated
     * until invalidateAll is called.
     */
    public NextButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.TextView textView
        , com.selvozo.ui.widget.CustomArcButton arcButton
        ) {
        super(bindingComponent, root, textView, arcButton);
    }
    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if((flags & 1L) != 0L) {
            this.mBindingComponent.getTextBinder().localizeText(this.nextButton, "next_btn");
        }
    }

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
        // Reads under the same lock that executeBindings and invalidateAll use, so the 64-bit field is never seen
        // half-written.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    static {
        sViewsWithIds.put(R.id.drag_list_binding_008a, 2);
    }

    /**
     * The binding of layout/wizard_contacts_info (the TC setup wizard's contacts info), as the TC mapper's inlined
     * constructor makes it: 1 the next button (its binding tag), 2 the title.
     */
    public NextButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NextButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        this(bindingComponent, root, (android.widget.TextView) views[2], (com.selvozo.ui.widget.CustomArcButton) views[1]);
        root.setTag(null);
        nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
