/*
 * Binds a layout onto the scrollable-list base and fills two of its texts with localized strings.
 * The public constructor maps the layout into nine slots and hands them to the private one. The
 * private constructor passes six slots to the base, keeps one text view, clears binding tags, sets
 * the root tag and calls invalidateAll(). That call sets flag bit 1 and requests a rebind.
 * executeBindings() then takes and clears the flags under the object's lock and, when bit 1 was
 * set, passes both views and their text keys to the binding component's text binder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;
import com.selvozo.ui.widget.CustomArcButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvozo.R;

public final class AddTimerBinding extends ScrollableListBinding {
    /**
     * Maps layout ids to slots 3 to 8 of the array that mapBindings() fills. Slots 0 to 2 are not
     * listed, so they are the views found by binding tags: the LinearLayout, addTimerView and
     * actionButton whose tags are cleared below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final TextView addTimerView;

    static {
        viewIds.put(R.id.add_timer_binding_03e8, 3);
        viewIds.put(R.id.terms_binding_0443, 4);
        viewIds.put(R.id.add_timer_binding_0299, 5);
        viewIds.put(R.id.administrator_details_binding_006d, 6);
        viewIds.put(R.id.add_timer_binding, 7);
        viewIds.put(R.id.add_timer_binding_0436, 8);
    }

    public AddTimerBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 is the slot count, one more than the highest slot, 8; null means there are no included
        // layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private AddTimerBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapChildViews) {
        // Slot 3 goes to loader and slot 8 to secondaryLoader, because the base takes its two
        // Loader parameters in that order.
        super(dataBindingComponent, view, (LinearLayout) mapChildViews[6], (ItemList) mapChildViews[5], (Loader) mapChildViews[3], (Loader) mapChildViews[8], (CustomArcButton) mapChildViews[2], (ScrollView) mapChildViews[4]);
        // Type check only; this view is not kept.
        ImageView imageView = (ImageView) mapChildViews[7];
        // Every bit stays set until invalidateAll() below narrows the flags to 1.
        this.dirtyFlags = -1;
        // Fails here when no binding component was supplied, instead of later in
        // executeBindings(), which calls getTextBinder() on it.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        ((LinearLayout) mapChildViews[0]).setTag(null);
        this.addTimerView = (TextView) mapChildViews[1];
        this.addTimerView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        // Keep this last, because executeBindings() reads addTimerView and actionButton.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Cleared under the lock before translating. A later invalidateAll() sets bit 1 again
            // for the next pass.
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only bit tested, and the initial -1 carries it too: -1 & 1 = 1.
        if ((flags & 1) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.addTimerView, "add_timer");
            this.mBindingComponent.getTextBinder().localizeText(this.actionButton, "save");
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
