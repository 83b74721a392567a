package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.R;

public final class DirectionsBinding2 extends DirectionsBindingBase{

    public DirectionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, EditText directionsText, Loader loader,
            TextView textView, CustomArcButton doneButton, TitleBar titleBar) {
        super(bindingComponent, root, directionsText, loader, textView, doneButton, titleBar);
    }
    
    /**
     * Starts at 0, so hasPendingBindings reports nothing pending until invalidateAll() sets bit
     * 0x1.
     */
    public long dirtyFlags;
    
    /**
     * Copies and clears the flags under the lock, then applies them outside it. An invalidateAll()
     * call after the copy sets the bit again, and the next pass handles it.
     */
    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is the only flag checked. It sets both the hint and the button text in one pass.
        if ((dirtyFlags & 0x1L) != 0) {
        	this.mBindingComponent.getTextBinder().localizeHint(directionsText, "directions_hint");
        	this.mBindingComponent.getTextBinder().localizeText(doneButton, "done");
        }
    }
    
    // view id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.notification_settings_binding_04f2, 3);
        VIEWS_WITH_IDS.put(R.id.directions_binding2_026b, 4);
        VIEWS_WITH_IDS.put(R.id.directions_binding2, 5);
    }
    
    
	@Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    return false;
	}
	
	@Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override public final void invalidateAll() {
        synchronized(this) {
        	dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
