/*
 * Declares the data-binding base for the working-panel layout: six public final view fields for
 * the status image, the swipe-refresh container, the see-order row, the working icon, the content
 * container and a loader, each set once in the protected constructor. Every static inflate and
 * bind overload resolves to a ViewDataBinding helper keyed by R.layout.panel_working. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take the caller's component. A subclass supplies the six views through the
 * constructor.
 */
package com.selvozo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.R;

@SuppressLint("RestrictedApi")
public abstract class PanelWorkingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmStatusImageView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout seeOrder;

    @NonNull
    public final RelativeLayout workingIcon;

    @NonNull
    public final LinearLayout workingPanelFragmentContent;

    @NonNull
    public final RelativeLayout workingPanelLoader;

    /**
     * A subclass must pass the six views in this order; they are stored without null or type
     * checks beyond the parameter types.
     */
    protected PanelWorkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView alarmStatusImageView, SwipeRefreshLayout refreshLayout,
                                  RelativeLayout seeOrder, RelativeLayout workingIcon,
                                  LinearLayout workingPanelFragmentContent,
                                  RelativeLayout workingPanelLoader) {
        // _localFieldCount tells the base how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmStatusImageView = alarmStatusImageView;
        this.refreshLayout = refreshLayout;
        this.seeOrder = seeOrder;
        this.workingIcon = workingIcon;
        this.workingPanelFragmentContent = workingPanelFragmentContent;
        this.workingPanelLoader = workingPanelLoader;
    }

    @NonNull
    public static PanelWorkingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, or null if
        // none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PanelWorkingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // The parent and attach flag pass straight through to inflateInternal, so attaching
        // follows the usual LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.panel_working, root, attachToRoot, component);
    }

    @NonNull
    public static PanelWorkingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PanelWorkingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.panel_working, null, false, component);
    }

    @NonNull
    public static PanelWorkingBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PanelWorkingBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The cast assumes view is the root of a panel_working layout.
        return (PanelWorkingBinding) bind(component, view, R.layout.panel_working);
    }
}
