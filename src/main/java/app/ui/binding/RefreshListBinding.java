/*
 * Abstract binding base for a pull-to-refresh list screen, holding twelve views as final fields
 * set from the constructor. Unlike the other bases in this package, it extends BindingInflater and
 * takes a BindingComponent of a separate type. It passes that component, the root and a field
 * count of 0 to its parent. setVariable accepts no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;

public abstract class RefreshListBinding extends app.ui.binder.BindingInflater {
    public static final int NO_ID;

    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final Loader loader;
    public final FloatingActionButton addButton;
    public final LinearLayout emptyLayout;
    public final ListView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ListView secondList;
    public final TitleBar titleBar;

    static {
        NO_ID = 0;
    }

    /**
     * Views are stored in parameter order with no null checks. Callers mapping slots must keep
     * that order, since three LinearLayouts, two ListViews and two TextViews share types and a
     * swap would still compile.
     */
    public RefreshListBinding(com.selvozo.util.binding.BindingComponent component, View root, LinearLayout headerLayout, LinearLayout footerLayout, Loader loader, FloatingActionButton addButton, LinearLayout emptyLayout, ListView itemList, SwipeRefreshLayout refreshLayout, ScrollView scrollView, TextView titleText, TextView subtitleText, ListView secondList, TitleBar titleBar) {
        super(component, root, 0);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.loader = loader;
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondList = secondList;
        this.titleBar = titleBar;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
