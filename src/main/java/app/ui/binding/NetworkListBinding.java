/*
 * Holds the eight views of a network list screen with two labelled sections, a scroll container, a
 * title bar, a loader and a swipe-refresh layout. The constructor stores the views by position. No
 * variables or observable fields are bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;

public abstract class NetworkListBinding extends androidx.databinding.ViewDataBinding  {
    public static final int NONE;
    public final TextView availableLabel;
    public final ListView networkList;
    public final TextView connectedLabel;
    public final ListView connectedList;
    public final ScrollView scrollContainer;
    public final TitleBar titleBar;
    public final Loader loadingView;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        NONE = 0;
    }

    /**
     * Parameters map to fields in order: availableText becomes availableLabel and availableList
     * becomes networkList. The two TextView and two ListView pairs are told apart only by
     * position.
     */
    public NetworkListBinding(androidx.databinding.DataBindingComponent component, View view, TextView availableText,
        ListView availableList, TextView connectedText, ListView connectedList, ScrollView scrollContainer,
        TitleBar titleBar, Loader loadingProgress, SwipeRefreshLayout swipeRefresh) {
        // Passes 0 because no observable local fields are tracked.
        super(component, view, 0);
        this.availableLabel = availableText;
        this.networkList = availableList;
        this.connectedLabel = connectedText;
        this.connectedList = connectedList;
        this.scrollContainer = scrollContainer;
        this.titleBar = titleBar;
        this.loadingView = loadingProgress;
        this.swipeRefresh = swipeRefresh;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
