/*
 * Abstract binding for the layout R.layout.inbox_item. It exposes the row's icons, title views,
 * preheader, timestamp and title line as final fields and holds the bound CrowInboxItemModel in
 * mData. The inflate and bind overloads without a component use DataBindingUtil's default
 * component, and the rest pass the layout id to ViewDataBinding. A subclass implements setData and
 * fills the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;
import com.selvozo.crow.home.inbox.CrowInboxItemModel;

public abstract class InboxItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView preheader;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView titleIfRead;

  @NonNull
  public final TextView titleIfUnread;

  @NonNull
  public final LinearLayoutCompat titleLine;

  /**
   * Holds the row model set through setData; getData returns it, or null until a model is set.
   */
  @Bindable
  protected CrowInboxItemModel mData;

  /**
   * Stores the views supplied by the subclass; _localFieldCount goes to ViewDataBinding.
   */
  protected InboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoIcon, TextView preheader, ImageView readIcon, TextView timestamp,
      TextView titleIfRead, TextView titleIfUnread, LinearLayoutCompat titleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.preheader = preheader;
    this.readIcon = readIcon;
    this.timestamp = timestamp;
    this.titleIfRead = titleIfRead;
    this.titleIfUnread = titleIfUnread;
    this.titleLine = titleLine;
  }

  /**
   * An implementation stores the model in mData and schedules a rebind.
   */
  public abstract void setData(@Nullable CrowInboxItemModel data);

  @Nullable
  public CrowInboxItemModel getData() {
    return mData;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates inbox_item and wraps it in a binding; attachToRoot decides whether the row view is
    // added to root.
    return ViewDataBinding.<InboxItemBinding>inflateInternal(inflater, R.layout.inbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row view is not attached to anything.
    return ViewDataBinding.<InboxItemBinding>inflateInternal(inflater, R.layout.inbox_item, null, false, component);
  }

  public static InboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from inbox_item; the cast assumes the binding has
    // this type.
    return (InboxItemBinding)bind(component, view, R.layout.inbox_item);
  }
}
