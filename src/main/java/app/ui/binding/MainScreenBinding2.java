/*
 * Abstract data-binding base for a refreshable screen. It holds fifteen views as public final
 * fields: panels, layouts, text views, two images, a scroll view and a swipe-refresh layout. The
 * constructor copies each parameter into the field of the same name, so subclasses must pass views
 * in parameter order, which differs from field declaration order. It watches no observable fields
 * and accepts no layout variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBinding2 extends ViewDataBinding {
    public static final int noId = 0;
    public final LinearLayout buttonRow;
    public final TextView captionView;
    public final LinearLayout contentLayout;
    public final TextView bodyView;
    public final RelativeLayout bottomPanel;
    public final LinearLayout footerLayout;
    public final ImageView iconView;
    public final TextView labelView;
    public final RelativeLayout middlePanel;
    public final SwipeRefreshLayout refreshLayout;
    public final ScrollView scrollView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final RelativeLayout topPanel;
    public final ImageView imageView;

    /**
     * Parameter order is the contract subclasses follow: imageView comes first, refreshLayout
     * eleventh and bottomPanel last.
     */
    public MainScreenBinding2(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView titleView, TextView subtitleView, LinearLayout contentLayout, LinearLayout footerLayout, TextView labelView, LinearLayout buttonRow, TextView captionView, ImageView iconView, TextView bodyView, SwipeRefreshLayout refreshLayout, RelativeLayout topPanel, RelativeLayout middlePanel, ScrollView scrollView, RelativeLayout bottomPanel) {
        // 0 observable local fields, so nothing here is observed for changes.
        super(dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.labelView = labelView;
        this.buttonRow = buttonRow;
        this.captionView = captionView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.refreshLayout = refreshLayout;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.scrollView = scrollView;
        this.bottomPanel = bottomPanel;
    }
    /**
     * Returns false for any id, because no variable is stored.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
