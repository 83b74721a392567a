/*
 * Gives typed access to the views of the crow_history_item layout. The layout declares no bindable
 * variable, so the class only holds views. The static inflate and bind methods create instances.
 * Component-less overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those ask ViewDataBinding to inflate or bind R.layout.crow_history_item and cast the result to
 * this type. Subclasses fill the eight public final fields through the protected constructor.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvozo.crow.R;

public abstract class CrowHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomLine;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView day;
    @NonNull
    public final RecyclerView events;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final ConstraintLayout noEventsToday;
    @NonNull
    public final TextView noEventsTodayText;
    @NonNull
    public final ImageView topLine;

    /**
     * Stores views that the subclass has already located by slot. The first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected CrowHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bottomLine, TextView date, TextView day, RecyclerView events,
        LinearLayoutCompat linearLayoutCompat, ConstraintLayout noEventsToday,
        TextView noEventsTodayText, ImageView topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.date = date;
        this.day = day;
        this.events = events;
        this.linearLayoutCompat = linearLayoutCompat;
        this.noEventsToday = noEventsToday;
        this.noEventsTodayText = noEventsTodayText;
        this.topLine = topLine;
    }

    @NonNull
    public static CrowHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CrowHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.crow_history_item under root. It adds the view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<CrowHistoryItemBinding>inflateInternal(inflater, R.layout.crow_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static CrowHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CrowHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent. No parent layout params are applied, and the view is not
        // attached anywhere.
        return ViewDataBinding.<CrowHistoryItemBinding>inflateInternal(inflater, R.layout.crow_history_item, null, false, component);
    }

    @NonNull
    public static CrowHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CrowHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from crow_history_item.
        return (CrowHistoryItemBinding)bind(component, view, R.layout.crow_history_item);
    }
}
