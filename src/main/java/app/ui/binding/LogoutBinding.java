package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.home.TopBar;
import com.selvozo.R;

/**
 * Receives its views from the caller, or from the root view through VIEWS_WITH_IDS, which maps six
 * ids to indices 2 to 7.
 */
public final class LogoutBinding extends TopBarBindingBase{

    public LogoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView,
            SwipeRefreshLayout swipeRefreshLayout, TextView logoutText, Loader loader, Toolbar toolbar,
            TopBar topBar) {
        super(bindingComponent, root, textView, swipeRefreshLayout, logoutText, loader, toolbar, topBar);
    }
    
    /**
     * Starts at 0, so logoutText gets no text until invalidateAll() sets bit 0x1 and executeBindings() runs.
     */
    public long dirtyFlags;
    
    // view id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.logout_binding, 2);
        VIEWS_WITH_IDS.put(R.id.logout_binding_04f8, 3);
        VIEWS_WITH_IDS.put(R.id.logout_binding_04fb, 4);
        VIEWS_WITH_IDS.put(R.id.logout_binding_01e6, 5);
        VIEWS_WITH_IDS.put(R.id.logout_binding_01e7, 6);
        VIEWS_WITH_IDS.put(R.id.logout_binding_03a5, 7);
    }
    
    
    /**
     * Copies and clears the flags under the lock and applies the text outside it. An invalidateAll() call
     * after the copy is handled on the next pass.
     */
    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        	this.mBindingComponent.getTextBinder().localizeText(logoutText, "logout");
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
    
    /**
     * Overwrites the flags with exactly 0x1 and then calls requestRebind() after leaving the lock.
     */
    @Override public final void invalidateAll() {
        synchronized(this) {
        	dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The binding of layout/panel_error (the TC ErrorPanelFragment's layout), as the kept-out mapper case of
     * com/selvozo/tc/DataBinderMapperImplLibraryParts builds it: the views found by VIEWS_WITH_IDS, index 0 the root
     * (the SwipeRefreshLayout), 1 the logout text that executeBindings localizes (tagged binding_1) and 6 the message.
     */
    public LogoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private LogoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        this(bindingComponent, root, (TextView) views[6], (SwipeRefreshLayout) views[0], (TextView) views[1],
                (Loader) views[7], (Toolbar) views[3], (TopBar) views[4]);
        swipeRefreshLayout.setTag(null);
        logoutText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
