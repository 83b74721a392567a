/*
 * Binds a form layout onto an edit-form base and localizes the base's button and three text views
 * of its own. The public constructor maps ten slots. The private one passes six to the base and
 * keeps slots 1 to 3 as the name, title and info views. It then clears binding tags on slot 0's
 * LinearLayout and those four views, sets the root tag and calls invalidateAll().
 * executeBindings() sends each view and its text key to the text binder when flag bit 1 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvozo.R;

public final class BrameNiaBinding extends EditFormBindingBase {
    /**
     * Ids for slots 5 to 9. Slots 0 to 4 are not listed and are the tagged views, including slot
     * 4, the CustomArcButton passed to the base.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final TextView nameView;
    public final TextView titleView;
    public final TextView infoView;

    static {
        viewIds.put(R.id.notification_settings_binding_04f2, 5);
        viewIds.put(R.id.brame_nia_binding, 6);
        viewIds.put(R.id.brame_nia_binding_0410, 7);
        viewIds.put(R.id.brame_nia_binding_040f, 8);
        viewIds.put(R.id.brame_nia_binding_03a8, 9);
    }

    public BrameNiaBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private BrameNiaBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapChildViews) {
        // Slot 4, the CustomArcButton, is the first base argument. Slots 5 to 9 fill the other
        // five base parameters out of slot order: slot 6 comes second and slot 5 last.
        super(dataBindingComponent, view, (CustomArcButton) mapChildViews[4], (TextInputEditText) mapChildViews[6], (Loader) mapChildViews[9], (Slider) mapChildViews[8], (LinearLayout) mapChildViews[7], (TitleBar) mapChildViews[5]);
        // -1 sets every bit, so hasPendingBindings() reports pending work from here on.
        // invalidateAll() below narrows the flags to 1.
        this.dirtyFlags = -1;
        // Checked now because executeBindings() dereferences the binding component to get its text
        // binder.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        this.button.setTag(null);
        ((LinearLayout) mapChildViews[0]).setTag(null);
        this.nameView = (TextView) mapChildViews[1];
        this.nameView.setTag(null);
        this.titleView = (TextView) mapChildViews[2];
        this.titleView.setTag(null);
        this.infoView = (TextView) mapChildViews[3];
        this.infoView.setTag(null);
        setRootTag(view);
        // Keep this last, because executeBindings() reads the button and the three text fields
        // assigned above.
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
            // Take a snapshot and clear it under the lock, then translate outside the lock. An
            // invalidateAll() that lands after the clear leaves the flags at 1 for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 1 is tested, and both the initial -1 and the 1 from invalidateAll() include it.
        if ((flags & 1) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.button, "done");
            this.mBindingComponent.getTextBinder().localizeText(this.nameView, "name");
            this.mBindingComponent.getTextBinder().localizeText(this.titleView, "bramenia_title");
            this.mBindingComponent.getTextBinder().localizeText(this.infoView, "bramenia_infotxt");
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
