/*
 * Binds a code-entry keypad layout. Ten digit buttons, six number labels and the keypad container
 * go to KeypadBaseBinding, and a prompt label goes to mPinLabel. The public constructor maps 22
 * slots with sViewsWithIds. The private constructor casts each slot into the base constructor,
 * clears the root and prompt tags and calls invalidateAll. The only text it binds is the prompt,
 * written when executeBindings sees bit 0x1 of mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;
import com.selvozo.tc.R;

public final class KeypadBinding extends KeypadBaseBinding {

    /**
     * Slots 2 to 21 come from ids. Slot 1, the prompt label, has no id entry, and slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.number_labels_layout, 3);
        sViewsWithIds.put(R.id.numberLabel1, 4);
        sViewsWithIds.put(R.id.numberLabel2, 5);
        sViewsWithIds.put(R.id.numberLabel3, 6);
        sViewsWithIds.put(R.id.numberLabel4, 7);
        sViewsWithIds.put(R.id.numberLabel5, 8);
        sViewsWithIds.put(R.id.numberLabel6, 9);
        sViewsWithIds.put(R.id.keypad, 10);
        sViewsWithIds.put(R.id.numberButton1, 11);
        sViewsWithIds.put(R.id.numberButton2, 12);
        sViewsWithIds.put(R.id.numberButton3, 13);
        sViewsWithIds.put(R.id.numberButton4, 14);
        sViewsWithIds.put(R.id.numberButton5, 15);
        sViewsWithIds.put(R.id.numberButton6, 16);
        sViewsWithIds.put(R.id.numberButton7, 17);
        sViewsWithIds.put(R.id.numberButton8, 18);
        sViewsWithIds.put(R.id.numberButton9, 19);
        sViewsWithIds.put(R.id.numberButton0, 20);
        sViewsWithIds.put(R.id.view, 21);
    }

    /**
     * Replaced by 1 when the constructor ends with invalidateAll.
     */
    public long mDirtyFlags = -1;

    /**
     * creates binding for inflated xml view
     *
     * @param dataBindingComponent   super class dependency
     * @param view                   inflated view for xml
     */
    public KeypadBinding(BindingComponent dataBindingComponent, View view) {
        // 22 is the highest slot, 21 for R.id.view, plus one for the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, null, sViewsWithIds));
    }

    private KeypadBinding(BindingComponent dataBindingComponent, View view, Object[] bindings) {

        // The base arguments are positional, so each cast index must match the static table. For
        // example, R.id.view at 21 is cast to RelativeLayout and becomes mKeypadLayout, and
        // R.id.keypad at 10 is a LinearLayout that only gets a local.
        super(
                dataBindingComponent,
                view,
                (Button) bindings[20],
                (Button) bindings[11],
                (Button) bindings[12],
                (Button) bindings[13],
                (Button) bindings[14],
                (Button) bindings[15],
                (Button) bindings[16],
                (Button) bindings[17],
                (Button) bindings[18],
                (Button) bindings[19],
                (RelativeLayout) bindings[21],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]
        );
        // type checks for mapped views that get no field
        ImageView logoImage = (ImageView) bindings[2];
        LinearLayout keypad = (LinearLayout) bindings[10];
        LinearLayout numberLabelsLayout = (LinearLayout) bindings[3];
        this.initBindings();
        ((RelativeLayout) bindings[0]).setTag(null);
        // mPinLabel is final and comes from slot 1. It is set here, after the super call and
        // before invalidateAll schedules the rebind that writes it.
        this.mPinLabel = (TextView) bindings[1];
        this.mPinLabel.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final TextView mPinLabel;

    @Override
    public final boolean onFieldChange(int localFieldId, int component, Object value) {
        // No observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a concurrent invalidateAll
        // is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The enter_panel_code text is written only while bit 0x1 is set.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                this.mBindingComponent.getTextBinder().localizeText(mPinLabel, "enter_panel_code");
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
