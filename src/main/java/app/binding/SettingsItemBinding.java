/*
 * Sets the inherited text view's text to the localized "settings" string. The constructor does not
 * invalidate, so dirtyFlags starts at 0 and nothing is written until invalidateAll sets bit 1.
 * executeBindings then clears the bit and applies the text once per invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.selvozo.R;

public final class SettingsItemBinding extends SingleTextBindingBase {

    public static final SparseIntArray sIdsToViews = new SparseIntArray();

    public long dirtyFlags;

    static {
        sIdsToViews.put(R.id.settings_item_binding, 2);
    }

    public SettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, TextView textView) {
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
        // Reading and clearing under the lock keeps an invalidate made during binding for the next
        // pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        long stateFlags = flags & 1;

        if (stateFlags != 0) {
            this.mBindingComponent.getTextBinder().localizeText(this.textView, "settings");
        }
    }
}
