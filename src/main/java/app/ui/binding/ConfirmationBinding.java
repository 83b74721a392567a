package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvozo.R;

public final class ConfirmationBinding extends ActionFormBinding {
    /**
     * Pairs view ids with slots 3 to 11 of the 12-slot array. Slots 0 to 2 have no entry here, and
     * those are the views whose tags are cleared.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final TextView getThatRightView;

    static {
        viewIds.put(R.id.notification_settings_binding_04f2, 3);
        viewIds.put(R.id.confirmation_binding_0540, 4);
        viewIds.put(R.id.confirmation_binding_0541, 5);
        viewIds.put(R.id.confirmation_binding_0105, 6);
        viewIds.put(R.id.confirmation_binding_02e3, 7);
        viewIds.put(R.id.confirmation_binding_056e, 8);
        viewIds.put(R.id.confirmation_binding_056f, 9);
        viewIds.put(R.id.confirmation_binding, 10);
        viewIds.put(R.id.confirmation_binding_045e, 11);
    }

    public ConfirmationBinding(DataBindingComponent dataBindingComponent, View view) {
        // This runs before super so its results can be passed up. A view of another type at any
        // slot read here fails its cast.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewIds));
    }

    private ConfirmationBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapChildViews) {
        super(dataBindingComponent, view, (TextView) mapChildViews[10], (TextView) mapChildViews[6], (CustomArcButton) mapChildViews[2], (Loader) mapChildViews[11], (TitleBar) mapChildViews[3], (TextView) mapChildViews[4], (TextView) mapChildViews[5], (TextView) mapChildViews[8], (TextView) mapChildViews[9]);
        // In the call above, slot 10 becomes primaryLabel and slot 6 becomes secondaryLabel. Slot
        // numbers do not follow the base parameter order.
        // Type check only; this view is not kept.
        ImageView imageView = (ImageView) mapChildViews[7];
        // Every bit stays set until invalidateAll() below narrows the flags to 1.
        this.dirtyFlags = -1;
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        ((ScrollView) mapChildViews[0]).setTag(null);
        this.getThatRightView = (TextView) mapChildViews[1];
        this.getThatRightView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        // Keep this last, because executeBindings() reads getThatRightView and actionButton, which
        // are both set by now.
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
            // Take a snapshot and clear it under the lock. An invalidateAll() after the clear
            // leaves bit 1 set for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.getThatRightView, "get_that_right");
            this.mBindingComponent.getTextBinder().localizeText(this.actionButton, "confirm");
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
