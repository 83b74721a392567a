package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.selvozo.util.binding.BindingComponent;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.home.TopBar;
import com.selvozo.tc.R;

/**
 * Nothing in this layout is translated or bound, so executeBindings only clears the dirty flags.
 */
public final class HomeContainerBinding extends MainScreenBinding {

    /**
     * Covers slots 1 to 5, keyed by view id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.tutorial_overlay, 3);
        sViewsWithIds.put(R.id.tutorial_message, 4);
        sViewsWithIds.put(R.id.actionModeBar, 5);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll. After an invalidateAll,
     * hasPendingBindings stays true until executeBindings runs.
     */
    public long mDirtyFlags;

    /**
     * creates binding for inflated xml view
     *
     * @param dataBindingComponent   super class dependency
     * @param view                   inflated view for xml
     * @param actionModeButton       action mode button view field
     * @param loader                 loader view field
     * @param contentNavigation      content navigation view field
     * @param toolbar                toolbar view field
     * @param header                 header view field
     */
    public HomeContainerBinding(BindingComponent dataBindingComponent, View view, Button actionModeButton, Loader loader, FragmentContainerView contentNavigation, Toolbar toolbar, TopBar header) {
        super(dataBindingComponent, view, actionModeButton, loader, contentNavigation, toolbar, header);
    }

    @Override
    public final void executeBindings() {
        // Clears every bit and does no other work, so a rebind requested by invalidateAll only
        // resets the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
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

    @Override
    public final boolean onFieldChange(int localFieldId, int component, Object value) {
        return false;
    }
}
