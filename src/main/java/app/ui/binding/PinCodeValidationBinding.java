/*
 * Binds a PIN code validation screen. The public constructor maps the root into 32 slots, and the
 * private one passes 28 of them to AbstractScreenBinding, keeps three labels itself, clears
 * binding tags and invalidates. executeBindings() then writes six localized strings, three to its
 * own labels and three to labels inherited from AbstractScreenBinding, once per invalidation. No
 * observable field or variable drives it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.R;

public final class PinCodeValidationBinding extends AbstractScreenBinding {

    /**
     * Ids map to slots 7 to 31. Slots 1 to 6 are not in this table, so mapBindings finds them
     * through their binding tags, and slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.request_code_layout, 7);
        sViewsWithIds.put(R.id.divider_2, 8);
        sViewsWithIds.put(R.id.divider_three, 9);
        sViewsWithIds.put(R.id.pin_code_container, 10);
        sViewsWithIds.put(R.id.first_number_edit_text, 11);
        sViewsWithIds.put(R.id.second_number_edit_text, 12);
        sViewsWithIds.put(R.id.third_number_edit_text, 13);
        sViewsWithIds.put(R.id.fourth_number_edit_text, 14);
        sViewsWithIds.put(R.id.fifth_number_edit_text, 15);
        sViewsWithIds.put(R.id.sixth_number_edit_text, 16);
        sViewsWithIds.put(R.id.seventh_number_edit_text, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.error_layout, 19);
        sViewsWithIds.put(R.id.first_pincode_number_button, 20);
        sViewsWithIds.put(R.id.second_pincode_number_button, 21);
        sViewsWithIds.put(R.id.third_pincode_number_button, 22);
        sViewsWithIds.put(R.id.fourth_pincode_number_button, 23);
        sViewsWithIds.put(R.id.fifth_pincode_number_button, 24);
        sViewsWithIds.put(R.id.sixth_pincode_number_button, 25);
        sViewsWithIds.put(R.id.seventh_pincode_number_button, 26);
        sViewsWithIds.put(R.id.eighth_pincode_number_button, 27);
        sViewsWithIds.put(R.id.ninth_pincode_number_button, 28);
        sViewsWithIds.put(R.id.tenth_pincode_number_button, 29);
        sViewsWithIds.put(R.id.pincode_content, 30);
        sViewsWithIds.put(R.id.cancel, 31);
    }

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public PinCodeValidationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest mapped slot, 31.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private PinCodeValidationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The first button
        // comes from slot 29, ahead of slots 20 to 28, and the last three TextViews come from
        // slots 4, 3 and 2 in reverse. Many arguments share a type, so a wrong index compiles and
        // misplaces a view silently.
        super(bindingComponent, root,
                (Button) bindings[29],
                (Button) bindings[20],
                (Button) bindings[21],
                (Button) bindings[22],
                (Button) bindings[23],
                (Button) bindings[24],
                (Button) bindings[25],
                (Button) bindings[26],
                (Button) bindings[27],
                (Button) bindings[28],
                (ImageView) bindings[31],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (LinearLayout) bindings[11],
                (RelativeLayout) bindings[30],
                (TextView) bindings[9],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[19],
                (Loader) bindings[18],
                (LinearLayout) bindings[7],
                (TextView) bindings[4],
                (Loader) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Throws at construction for a null component, because every string goes through its
        // TextBinder.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);

        ((RelativeLayout) bindings[0]).setTag(null);
        // mboundView2 and mboundView3 hold slots 5 and 6, not 2 and 3, which went to the
        // superclass.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[6];
        this.mboundView3.setTag(null);
        // The three inherited labels localized in executeBindings() also need their tags cleared.
        this.eighthTextView.setTag(null);
        this.ninthTextView.setTag(null);
        this.tenthTextView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);

        // Narrows the all-ones initial flags to 0x1 and schedules the first pass, which sets all
        // six strings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 0x1 is the only state this binding tracks.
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
    public final boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        // No observed fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps an invalidation that arrives
            // during the pass pending for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView1, "pin_code_validating");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView2, "enter_code");
            this.mBindingComponent.getTextBinder().localizeText(this.mboundView3, "sms_validation_code_sendt_info");
            // These three views are inherited fields, set by the superclass constructor from the
            // slots passed to it.
            this.mBindingComponent.getTextBinder().localizeText(this.eighthTextView, "request_code");
            this.mBindingComponent.getTextBinder().localizeText(this.ninthTextView, "sms_sent_to");
            this.mBindingComponent.getTextBinder().localizeText(this.tenthTextView, "sms_validation_code_info");
        }
    }

    /**
     * All bits are set from field initialization until the constructor's invalidateAll() replaces
     * them with 0x1; hasPendingBindings() is true in either state.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
