/*
 * Binds an order review layout. The root-view constructor maps 17 slots, passes eleven views to
 * OrderSummaryBinding by position and keeps five more labels itself. invalidateAll sets bit 0 and
 * asks for a rebind. executeBindings clears the flags under the lock and, when bit 0 was set,
 * applies eight text keys through the TextBinder. Nothing is observed, so text changes only
 * through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.selvozo.R;

public final class OrderReviewBinding extends OrderSummaryBinding  {
    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as pending. Only bit 0 is ever tested.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slots 9 to 16 are found by view id. Slot 0 is the root and slots 1 to 8 are filled from
        // binding tags by mapBindings.
        VIEW_ID_INDEX.put(R.id.order_review_binding, 9);
        VIEW_ID_INDEX.put(R.id.order_review_binding_0280, 10);
        VIEW_ID_INDEX.put(R.id.order_review_binding_0282, 11);
        VIEW_ID_INDEX.put(R.id.order_review_binding_01f2, 12);
        VIEW_ID_INDEX.put(R.id.order_review_binding_01f4, 13);
        VIEW_ID_INDEX.put(R.id.order_review_binding_04ab, 14);
        VIEW_ID_INDEX.put(R.id.order_review_binding_04aa, 15);
        VIEW_ID_INDEX.put(R.id.order_review_binding_04a9, 16);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under one lock, so an invalidateAll call after this point is kept for the
            // next run.
            this.mDirtyFlags = 0L;
        }
        // If no invalidateAll came since the last run, the flags are 0 here and none of the eight
        // labels is touched.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(closeButton, "close");
            this.mBindingComponent.getTextBinder().localizeText(orderLabel, "extras");
            this.mBindingComponent.getTextBinder().localizeText(reviewLabel, "kits");
            this.mBindingComponent.getTextBinder().localizeText(orderLabel2, "your_order");
            this.mBindingComponent.getTextBinder().localizeText(reviewLabel2, "your_order_review");
            this.mBindingComponent.getTextBinder().localizeText(totalLabel2, "total");
            this.mBindingComponent.getTextBinder().localizeText(monthlyCostLabel2, "sum_monthly_cost");
            this.mBindingComponent.getTextBinder().localizeText(installationFeeLabel, "sum_installation_fee");
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 1 instead of OR-ing has the same effect, because no other bit is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }
    public final TextView orderLabel2;
    public final TextView reviewLabel2;
    public final TextView totalLabel2;
    public final TextView monthlyCostLabel2;
    public final TextView installationFeeLabel;
    public OrderReviewBinding(androidx.databinding.DataBindingComponent presenter, View root) {
        // The 17 slots run from 0 to 16, with the root at 0, the tag-mapped views at 1 to 8 and
        // the id-mapped views at 9 to 16.
        this(presenter, root, androidx.databinding.ViewDataBinding.mapBindings(presenter, root, 17, null, VIEW_ID_INDEX));
    }

    private OrderReviewBinding(androidx.databinding.DataBindingComponent presenter, View root, Object[] bindings) {
        // Views are matched by position. Slot 4 becomes orderLabel, slot 3 becomes reviewLabel,
        // slot 16 becomes totalLabel and slot 15 becomes monthlyCostLabel. The text keys, however,
        // go to totalLabel2 in slot 5 and monthlyCostLabel2 in slot 6.
        super(presenter, root
            , (com.selvozo.commons.views.Loader) bindings[9]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[8]
            , (android.widget.TableLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.selvozo.tc.ui.controls.ItemList) bindings[13]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.selvozo.tc.ui.controls.ItemList) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TableLayout) bindings[14]
        );
        // Fails at construction if the component is null, since executeBindings calls
        // getTextBinder on it.
        this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        this.closeButton.setTag(null);
        this.orderLabel.setTag(null);
        this.reviewLabel.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The own labels must be assigned before the invalidateAll at the end, because the rebind
        // it triggers reads them.
        this.orderLabel2 = ((android.widget.TextView) bindings[1]);
        this.orderLabel2.setTag(null);
        this.reviewLabel2 = ((android.widget.TextView) bindings[2]);
        this.reviewLabel2.setTag(null);
        this.totalLabel2 = ((android.widget.TextView) bindings[5]);
        this.totalLabel2.setTag(null);
        this.monthlyCostLabel2 = ((android.widget.TextView) bindings[6]);
        this.monthlyCostLabel2.setTag(null);
        this.installationFeeLabel = ((android.widget.TextView) bindings[7]);
        this.installationFeeLabel.setTag(null);
        this.setRootTag(root);
        // This runs after the five labels above are assigned, since executeBindings reads them.
        this.invalidateAll();
    }
}
