/*
 * Declares the data-binding base for the scheduled-panel layout: sixteen public final view fields
 * covering status images and text, booking date and time, the property contact row, the see-order
 * row, loaders, a scroll view and a swipe-refresh container. The protected constructor assigns
 * them once from its arguments. Every static inflate and bind overload resolves to a
 * ViewDataBinding helper for R.layout.panel_scheduled, using DataBindingUtil.getDefaultComponent()
 * unless a component is given to a deprecated overload. PanelScheduledBindingImpl calls the
 * constructor with the views taken from its slot array.
 */
package com.selvozo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.R;

@SuppressLint("RestrictedApi")
public abstract class PanelScheduledBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmStatusImageView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView bookedDate;

    @NonNull
    public final TextView bookedTime;

    @NonNull
    public final LinearLayout installationDate;

    @NonNull
    public final LinearLayout list;

    @NonNull
    public final TextView panelStatusText;

    @NonNull
    public final LinearLayout propertyContact;

    @NonNull
    public final TextView propertyContactAccess;

    @NonNull
    public final ImageView propertyContactArrow;

    @NonNull
    public final TextView propertyContactName;

    /**
     * The refresh container is the layout root; the subclass passes slot 0 here.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout scheduledIcon;

    @NonNull
    public final RelativeLayout scheduledLoader;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final RelativeLayout seeOrder;

    /**
     * The sixteen views are assigned in this order without checks, so a subclass that passes them
     * in another order stores views in the wrong fields, or fails at its own casts if the types
     * differ.
     */
    protected PanelScheduledBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView alarmStatusImageView, ImageView arrow, TextView bookedDate,
                                    TextView bookedTime, LinearLayout installationDate,
                                    LinearLayout list, TextView panelStatusText,
                                    LinearLayout propertyContact, TextView propertyContactAccess,
                                    ImageView propertyContactArrow, TextView propertyContactName,
                                    SwipeRefreshLayout refreshLayout, RelativeLayout scheduledIcon,
                                    RelativeLayout scheduledLoader, ScrollView scroll,
                                    RelativeLayout seeOrder) {
        // _localFieldCount tells the base how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmStatusImageView = alarmStatusImageView;
        this.arrow = arrow;
        this.bookedDate = bookedDate;
        this.bookedTime = bookedTime;
        this.installationDate = installationDate;
        this.list = list;
        this.panelStatusText = panelStatusText;
        this.propertyContact = propertyContact;
        this.propertyContactAccess = propertyContactAccess;
        this.propertyContactArrow = propertyContactArrow;
        this.propertyContactName = propertyContactName;
        this.refreshLayout = refreshLayout;
        this.scheduledIcon = scheduledIcon;
        this.scheduledLoader = scheduledLoader;
        this.scroll = scroll;
        this.seeOrder = seeOrder;
    }

    @NonNull
    public static PanelScheduledBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PanelScheduledBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The parent and attach flag pass straight through, so attaching follows the usual
        // LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.panel_scheduled, root, attachToRoot, component);
    }

    @NonNull
    public static PanelScheduledBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PanelScheduledBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.panel_scheduled, null, false, component);
    }

    @NonNull
    public static PanelScheduledBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PanelScheduledBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The cast assumes view is the root of a panel_scheduled layout.
        return (PanelScheduledBinding) bind(component, view, R.layout.panel_scheduled);
    }
}
