/*
 * Abstract data-binding base that keeps a swipe-refresh layout and three relative layouts as
 * public final fields. Its constructor assigns them by position: the SwipeRefreshLayout first,
 * then seeOrder, workingIcon and workingPanelLoader. It tracks no observable fields and takes no
 * layout variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshableLayoutBinding extends ViewDataBinding {
    public static final int noId = 0;
    public final RelativeLayout seeOrder;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout workingIcon;
    public final RelativeLayout workingPanelLoader;

    public RefreshableLayoutBinding(DataBindingComponent dataBindingComponent, View view, SwipeRefreshLayout swipeRefreshLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3) {
        // 0 means no observable fields are tracked.
        super(dataBindingComponent, view, 0);
        this.refreshLayout = swipeRefreshLayout;
        this.seeOrder = relativeLayout;
        this.workingIcon = relativeLayout2;
        this.workingPanelLoader = relativeLayout3;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
