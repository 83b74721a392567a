/*
 * Declares the data-binding base for the product lists layout: public final fields for the cameras
 * container, the expander controls and four ProductPanel views, set once in the protected
 * constructor. Every static inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.panel_product_lists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component from the
 * caller. A subclass such as PanelProductListsBindingImpl supplies the views by calling the
 * constructor.
 */
package com.selvozo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.tc.ui.panel.products.ProductPanel;

@SuppressLint("RestrictedApi")
public abstract class PanelProductListsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cameras;

    @NonNull
    public final ImageView expanderButton;

    @NonNull
    public final ImageView expanderIcon;

    @NonNull
    public final TextView expanderText;

    @NonNull
    public final ProductPanel locks;

    @NonNull
    public final ProductPanel photos;

    @NonNull
    public final ProductPanel plugs;

    @NonNull
    public final ProductPanel temps;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the fields are
     * assigned without null checks, so a subclass must pass the views in exactly this order.
     */
    protected PanelProductListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout cameras, ImageView expanderButton,
                                       ImageView expanderIcon, TextView expanderText,
                                       ProductPanel locks, ProductPanel photos, ProductPanel plugs,
                                       ProductPanel temps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameras = cameras;
        this.expanderButton = expanderButton;
        this.expanderIcon = expanderIcon;
        this.expanderText = expanderText;
        this.locks = locks;
        this.photos = photos;
        this.plugs = plugs;
        this.temps = temps;
    }

    @NonNull
    public static PanelProductListsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one registered through DataBindingUtil.setDefaultComponent,
        // or null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PanelProductListsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // root and attachToRoot are passed through unchanged, so attaching follows the usual
        // LayoutInflater rules for the given parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.panel_product_lists, root, attachToRoot, component);
    }

    @NonNull
    public static PanelProductListsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PanelProductListsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Passes no parent and false, so the inflated view is never attached here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.panel_product_lists, null, false, component);
    }

    @NonNull
    public static PanelProductListsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PanelProductListsBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The cast assumes view is the root of a panel_product_lists layout.
        return (PanelProductListsBinding) bind(component, view, R.layout.panel_product_lists);
    }
}
