/*
 * Binds the history screen layout to HistoryBaseBinding's six fields and fills its two labels with
 * localized text. The constructor taking a DataBindingComponent maps seven slots with BOUND_VIEWS.
 * The private constructor casts them into the view constructor, clears the tags of the two labels
 * and the root, and calls invalidateAll. executeBindings writes the labels only while bit 0x1 of
 * mDirtyFlags is set, and it takes and clears that flag under the instance lock.
 */
package app.ui.binding;

import com.selvozo.tc.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.util.binding.BindingComponent;

import com.selvozo.commons.views.Loader;

public final class HistoryBinding extends HistoryBaseBinding {

    /**
     * Maps ids to slots 3 to 6 in an order that differs from BOUND_VIEWS. The mapping constructor
     * below uses BOUND_VIEWS.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.no_history, 4);
        sViewsWithIds.put(R.id.view_container, 5);
        sViewsWithIds.put(R.id.history_loader, 6);
    }

    /**
     * Starts at 0. Only the mapping constructor marks the binding dirty.
     */
    public long mDirtyFlags;

    /**
     * Forwards the views only. Nothing is untagged or invalidated here.
     */
    public HistoryBinding(BindingComponent dataBindingComponent, View view, TextView emptyLabel, ListView listView, Loader loader, TextView historyLabel, SwipeRefreshLayout refreshLayout, FrameLayout container) {
        super(
                dataBindingComponent,
                view,
                emptyLabel,
                listView,
                loader,
                historyLabel,
                refreshLayout,
                container
        );
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing inside the lock and binding after it means an invalidateAll during this call
            // leaves the bit set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            {
                this.mBindingComponent.getTextBinder().localizeText(mEmptyLabel, "history");
                this.mBindingComponent.getTextBinder().localizeText(mHistoryLabel, "no_history");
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

    @Override
    public final boolean onFieldChange(int localFieldId, int component, Object value) {
        // No observed fields, so field changes never request a rebind.
        return false;
    }

    /**
     * The views of layout/history by index, as the TC mapper's inlined constructor casts them: the two
     * labels by their binding tags (1 the title that executeBindings gives "history", 2 the "no_history"
     * text), 3 the container, 4 the loader, 5 the pull-to-refresh and 6 the list.
     */
    private static final SparseIntArray BOUND_VIEWS = new SparseIntArray();

    static {
        BOUND_VIEWS.put(R.id.view_container, 3);
        BOUND_VIEWS.put(R.id.history_loader, 4);
        BOUND_VIEWS.put(R.id.swipe_refresh_layout, 5);
        BOUND_VIEWS.put(R.id.history_list, 6);
    }

    /**
     * The binding of layout/history (the TC history screen), as the data-binding compiler's constructor
     * makes it; the app's data-binding component is also its BindingComponent.
     */
    public HistoryBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The component must also implement BindingComponent, or the cast throws
        // ClassCastException before any view is mapped. Seven slots cover the highest BOUND_VIEWS
        // index, 6, plus the root at 0.
        this((BindingComponent) component, root, mapBindings((BindingComponent) component, root, 7, null, BOUND_VIEWS));
    }

    private HistoryBinding(BindingComponent component, View root, Object[] views) {
        // Trace: R.id.history_list is put at 6, so views[6] is cast to ListView and becomes
        // mListView. views[3], R.id.view_container, becomes mContainer.
        this(component, root, (TextView) views[1], (ListView) views[6], (Loader) views[4], (TextView) views[2],
                (SwipeRefreshLayout) views[5], (FrameLayout) views[3]);
        mEmptyLabel.setTag(null);
        mHistoryLabel.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so both labels are localized once after
        // construction.
        invalidateAll();
    }
}
