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

/**
 * History list screen. It takes its views ready-made and translates its two labels.
 */
public final class HistoryBinding extends HistoryBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Covers slots 3 to 6, keyed by view id.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.no_history, 4);
        sViewsWithIds.put(R.id.view_container, 5);
        sViewsWithIds.put(R.id.history_loader, 6);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll. Both labels stay untranslated
     * until invalidateAll is called.
     */
    public long mDirtyFlags;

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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only when bit 0x1 was pending, and the flags are cleared before the labels are
        // written.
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
        return false;
    }
}
