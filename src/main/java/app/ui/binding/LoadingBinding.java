package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.selvozo.R;

/**
 * This binding has no text to apply. executeBindings() only clears the flags, so after invalidateAll() the next executeBindings() just resets
 * them to 0.
 */
public final class LoadingBinding extends PasswordScreen {

    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ProgressBar progressBar, TextView textView) {
        super(bindingComponent, root, progressBar, textView);
    }
    
    /**
     * Starts at 0. hasPendingBindings() returns true only between invalidateAll() setting bit 0x1 and executeBindings() clearing it.
     */
    public long dirtyFlags;
    // view id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.loading_binding_03ff, 1);
        VIEWS_WITH_IDS.put(R.id.loading_binding, 2);
    };
    
    @Override public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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

    /**
     * Binds an inflated loader_long_running layout (the TC long-running loader), as the kept-out mapper case
     * does: the message text at index 1, the progress bar at index 2; only the root's tag is cleared.
     */
    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ProgressBar) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
