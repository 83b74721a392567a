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

/**
 * Holds fifteen final views for subclasses, each set once. Nothing here checks them for null.
 */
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
     * Parameter order differs from field order. Five TextView, three LinearLayout, three
     * RelativeLayout and two ImageView parameters share types, so a swapped pair compiles and
     * binds the wrong view. imageView is the first view parameter and iconView is the ninth.
     */
    public MainScreenBinding2(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, LinearLayout linearLayout3, TextView textView4, ImageView imageView2, TextView textView5, SwipeRefreshLayout swipeRefreshLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ScrollView scrollView, RelativeLayout relativeLayout3) {
        super(dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.contentLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.labelView = textView3;
        this.buttonRow = linearLayout3;
        this.captionView = textView4;
        this.iconView = imageView2;
        this.bodyView = textView5;
        this.refreshLayout = swipeRefreshLayout;
        this.topPanel = relativeLayout;
        this.middlePanel = relativeLayout2;
        this.scrollView = scrollView;
        this.bottomPanel = relativeLayout3;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
