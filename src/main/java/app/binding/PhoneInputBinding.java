/*
 * Sets the hint of the inherited text view to the localized "input_phone_number_placeholder"
 * string. The constructor does not call invalidateAll, so dirtyFlags stays 0 and nothing is bound
 * until a caller invalidates. executeBindings then clears the flag and applies the hint once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.R;

public final class PhoneInputBinding extends SingleTextBindingBase {

    public static final SparseIntArray sIdsToViews = new SparseIntArray();

    /**
     * Bit 1 is the only bit used, and hasPendingBindings reports true while it is set.
     */
    public long dirtyFlags;

    static {
        sIdsToViews.put(R.id.phone_input_binding_03d6, 2);
        sIdsToViews.put(R.id.phone_input_binding, 3);
        sIdsToViews.put(R.id.phone_input_binding_03d7, 4);
    }

    public PhoneInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock, so an invalidate that arrives while binding
        // runs is kept for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        long stateFlags = flags & 1;

        if (stateFlags != 0) {
            // The cast requires the inherited text view to be a TextInputEditText; any other type
            // makes this throw ClassCastException.
            this.mBindingComponent.getTextBinder().localizeHint((TextInputEditText) textView, "input_phone_number_placeholder");
        }
    }
}
