package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;
import com.selvozo.R;

/**
 * Receives its views from the caller rather than from a bindings array, so VIEWS_WITH_IDS is not
 * read in this class.
 */
public final class ActivatingAlarmBinding extends AlarmBindingBase{

    public ActivatingAlarmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Loader loader,
            SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(bindingComponent, root, loader, swipeRefreshLayout, textView);
    }
    
    /**
     * Flags are copied and cleared under the lock and applied outside it. An invalidateAll() call arriving
     * after the copy is kept for the next pass.
     */
    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        	this.mBindingComponent.getTextBinder().localizeText(textView, "activating_alarm_system");
        }
    }
    
    // view id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.activating_alarm_binding, 2);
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
    
    /**
     * Starts at 0: textView gets no text until invalidateAll() sets bit 0x1 and executeBindings runs.
     */
    public long dirtyFlags;
    
    @Override public final void invalidateAll() {
        synchronized(this) {
        	dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
