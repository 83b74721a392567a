/*
 * Gives typed access to the views of the crow_history_event_item layout and holds one bindable
 * CrowHistoryEventItemModel. The static inflate and bind methods create instances. Every overload
 * that takes no component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. Those counterparts hand the layout id to ViewDataBinding and cast what the library
 * returns to this type. The views reach the public final fields only through the protected
 * constructor, so a subclass must locate them first.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selvozo.crow.R;
import com.selvozo.crow.home.products.history.events.CrowHistoryEventItemModel;

public abstract class CrowHistoryEventItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomLine;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView eventDescription;
    @NonNull
    public final ImageView eventIcon;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView time;
    @NonNull
    public final ImageView topLine;
    @NonNull
    public final TextView user;
    /**
     * Holds the model last stored by a subclass's setData. getData returns it as is, so it is null
     * until a model is set.
     */
    @Bindable
    protected CrowHistoryEventItemModel mData;

    /**
     * Stores views that the caller has already found in the inflated layout. _bindingComponent,
     * _root and _localFieldCount go to ViewDataBinding unchanged.
     */
    protected CrowHistoryEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bottomLine, MaterialCardView card, TextView eventDescription, ImageView eventIcon,
        LinearLayout linearLayout, TextView time, ImageView topLine, TextView user) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.card = card;
        this.eventDescription = eventDescription;
        this.eventIcon = eventIcon;
        this.linearLayout = linearLayout;
        this.time = time;
        this.topLine = topLine;
        this.user = user;
    }

    /**
     * Each subclass decides whether storing the model also marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setData(@Nullable CrowHistoryEventItemModel data);

    @Nullable
    public CrowHistoryEventItemModel getData() {
        return mData;
    }

    @NonNull
    public static CrowHistoryEventItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CrowHistoryEventItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.crow_history_event_item with root as the parent. When
        // attachToRoot is true, the new view is added to root.
        return ViewDataBinding.<CrowHistoryEventItemBinding>inflateInternal(inflater, R.layout.crow_history_event_item, root, attachToRoot, component);
    }

    @NonNull
    public static CrowHistoryEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CrowHistoryEventItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach. LayoutInflater then applies no parent layout
        // params to the root view.
        return ViewDataBinding.<CrowHistoryEventItemBinding>inflateInternal(inflater, R.layout.crow_history_event_item, null, false, component);
    }

    @NonNull
    public static CrowHistoryEventItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CrowHistoryEventItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // crow_history_event_item.
        return (CrowHistoryEventItemBinding)bind(component, view, R.layout.crow_history_event_item);
    }
}
