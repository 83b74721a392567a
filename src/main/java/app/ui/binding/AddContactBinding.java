package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.tc.R;

/**
 * List screen whose views are passed in ready-made, or read from the root view through viewsWithIds.
 */
public final class AddContactBinding extends ItemListBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.item_list, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
    }

    /**
     * No invalidateAll() call here. With mDirtyFlags starting at 0, the three labels appear only
     * after invalidateAll() has run.
     */
    public AddContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ItemList itemList, Loader loader,
                             CustomArcButton confirmButton, TextView headerText, TextView footerText,
                             ScrollView scrollView) {
        super(bindingComponent, root, itemList, loader, confirmButton, headerText, footerText, scrollView);
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The button, header and footer texts all share bit 0x1 and are applied together.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(confirmButton, "confirm");

            this.mBindingComponent.getTextBinder().localizeText(headerText, "change_property_contact_info_text");

            this.mBindingComponent.getTextBinder().localizeText(footerText, "add_from_address_book");

        }
    }

    public long mDirtyFlags;

    /**
     * The layout's views by id, as the mapper's inlined constructor of layout/scheduled_change_contact reads them:
     * the scroll view at 4, the loader at 5 and the list at 6 (tags binding_1..3: header, footer, confirm button).
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.scroll_view, 4);
        viewsWithIds.put(R.id.loader, 5);
        viewsWithIds.put(R.id.item_list, 6);
    }

    /** The binding of layout/scheduled_change_contact (ScheduledChangeContact), from its root. */
    public AddContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private AddContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ItemList) bindings[6], (Loader) bindings[5], (CustomArcButton) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2], (ScrollView) bindings[4]);
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        confirmButton.setTag(null);
        headerText.setTag(null);
        footerText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
