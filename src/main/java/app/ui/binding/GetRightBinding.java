/*
 * Binds the confirmation layout to ConfirmBaseBinding's fields plus its own mGetRightLabel, and on
 * each rebind writes localized text into that label and the action button. The public constructor
 * maps 11 slots with sViewsWithIds. The private one casts them, clears the tags of the views it
 * will write, registers the root and calls invalidateAll. That call sets bit 0x1, which
 * executeBindings consumes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.tc.R;

public final class GetRightBinding extends ConfirmBaseBinding {

    /**
     * Ids map to slots 3 to 10. Slots 1 and 2, the label and the action button, have no id entry,
     * and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.email_label, 3);
        sViewsWithIds.put(R.id.password_label, 4);
        sViewsWithIds.put(R.id.create_btn, 5);
        sViewsWithIds.put(R.id.sign_in_btn, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
        sViewsWithIds.put(R.id.subtitle_text_view, 8);
        sViewsWithIds.put(R.id.part_of_service_text_view, 9);
        sViewsWithIds.put(R.id.loader, 10);
    }

    /**
     * The -1 from this initializer lasts only until the constructor's closing invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1;

    public GetRightBinding(BindingComponent dataBindingComponent, View view) {
        // 11 slots: the highest id slot, 10 for R.id.loader, plus the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private GetRightBinding(BindingComponent dataBindingComponent, View view, Object[] bindings) {

        // Trace: R.id.loader is put at 10, so bindings[10] is cast to Loader and becomes mLoader,
        // and R.id.part_of_service_text_view at 9 becomes mFirstLabel.
        super(
                dataBindingComponent,
                view,
                (TextView) bindings[9],
                (TextView) bindings[5],
                (CustomArcButton) bindings[2],
                (Loader) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[8]
        );
        // type checks for mapped views that get no field
        TextView emailLabel = (TextView) bindings[3];
        ImageView signInImage = (ImageView) bindings[6];
        TextView titleText = (TextView) bindings[7];
        this.initBindings();
        ((ScrollView) bindings[0]).setTag(null);
        // mGetRightLabel is final and belongs to this class, so it is assigned here from slot 1,
        // after the super call.
        this.mGetRightLabel = (TextView) bindings[1];
        this.mGetRightLabel.setTag(null);
        this.mActionButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final TextView mGetRightLabel;

    @Override
    public final boolean onFieldChange(int localFieldId, int component, Object value) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both texts are written only while bit 0x1 is set. With the flags at 0, executeBindings
        // only clears them.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                this.mBindingComponent.getTextBinder().localizeText(mGetRightLabel, "get_that_right");
                this.mBindingComponent.getTextBinder().localizeText(mActionButton, "confirm");
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
