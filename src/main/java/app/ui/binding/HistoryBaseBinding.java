package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.util.binding.BindingComponent;
import app.ui.binder.BindingInflater;

import com.selvozo.commons.views.Loader;

/**
 * class HistoryBaseBinding. Base-binding. Holds the bound views of its layout.
 */
public abstract class HistoryBaseBinding extends BindingInflater {

    /**
     * Every base binding shown passes this same value as the third BindingInflater argument.
     */
    public static final int UNSET = 0;
    public final TextView mEmptyLabel;
    public final ListView mListView;
    public final Loader mLoader;
    public final TextView mHistoryLabel;
    public final SwipeRefreshLayout mRefreshLayout;
    public final FrameLayout mContainer;

    /**
     * creates binding for inflated xml view
     *
     * @param component            super class dependency
     * @param view                 inflated view for xml
     * @param emptyLabel           empty label view field
     * @param listView             list view view field
     * @param loader               loader view field
     * @param historyLabel         history label view field
     * @param refreshLayout        refresh layout view field
     * @param container            container view field
     */
    public HistoryBaseBinding(BindingComponent component, View view, TextView emptyLabel, ListView listView, Loader loader, TextView historyLabel, SwipeRefreshLayout refreshLayout, FrameLayout container) {
        // emptyLabel and historyLabel are both TextView, so swapping them at a call site compiles
        // and each text lands on the other view.
        super(component, view, UNSET);
        mEmptyLabel = emptyLabel;
        mListView = listView;
        mLoader = loader;
        mHistoryLabel = historyLabel;
        mRefreshLayout = refreshLayout;
        mContainer = container;
    }
}
