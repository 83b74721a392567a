package app.ui.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.R;

/**
 * Adds translated text to the network list. The views come ready-made from the caller, or are
 * looked up from the root view through VIEW_ID_INDEX.
 */
public final class AvailableNetworksBinding extends NetworkListBinding  {
    // view id -> index in the mapped bindings array
    public static final android.util.SparseIntArray VIEW_ID_INDEX = new android.util.SparseIntArray();
    /**
     * Starts at 0, so executeBindings sets no text until invalidateAll sets bit 0.
     */
    public long mDirtyFlags;
    static {
        // Slots 3 to 8 are looked up by view id in the root-view constructor.
        VIEW_ID_INDEX.put(R.id.notification_settings_binding_04f2, 3);
        VIEW_ID_INDEX.put(R.id.available_networks_binding_055e, 4);
        VIEW_ID_INDEX.put(R.id.available_networks_binding_044c, 5);
        VIEW_ID_INDEX.put(R.id.available_networks_binding_055d, 6);
        VIEW_ID_INDEX.put(R.id.available_networks_binding_0148, 7);
        VIEW_ID_INDEX.put(R.id.available_networks_binding, 8);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so an invalidateAll call after this point is kept for the
            // next run.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the two section labels get text. titleBar and the lists are left as they are.
            this.mBindingComponent.getTextBinder().localizeText(availableLabel, "available_networks");
            this.mBindingComponent.getTextBinder().localizeText(connectedLabel, "connected");
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public AvailableNetworksBinding(androidx.databinding.DataBindingComponent presenter, View root, TextView availableText,
        ListView availableList, TextView connectedText, ListView connectedList, ScrollView scrollContainer,
        TitleBar titleBar, Loader loadingProgress, SwipeRefreshLayout refresh) {
        // Arguments are forwarded unchanged, in NetworkListBinding's order.
        super(presenter, root, availableText, availableList, connectedText, connectedList, scrollContainer, titleBar, loadingProgress, refresh);
    }

    // The TC Wi-Fi screen (layout/settings_wifi), mapped again in the TC mapper through this constructor; the
    // indices are those of the mapper's kept-out settings_wifi case: the two section labels are tagged binding_1 and
    // binding_2, the other views carry the ids of VIEW_ID_INDEX.
    public AvailableNetworksBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 9, null, VIEW_ID_INDEX));
    }

    private AvailableNetworksBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (TextView) bindings[2], (ListView) bindings[8], (TextView) bindings[1], (ListView) bindings[7],
            (ScrollView) bindings[5], (TitleBar) bindings[3], (Loader) bindings[6], (SwipeRefreshLayout) bindings[4]);
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        availableLabel.setTag(null);
        connectedLabel.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
