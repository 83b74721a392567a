/*
 * Holds the views of permanent_users_list_fragment (a floating add button, its tooltip text, the
 * users RecyclerView and a title) plus a bindable LiveData of Boolean named loading. The concrete
 * subclass implements setLoading by storing the LiveData and scheduling a rebind; getLoading
 * returns what was last stored, which may be null. The static methods inflate the layout or wrap
 * an inflated view, and defer to the data-binding library to construct that subclass.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;

/**
 * Views of permanent_users_list_fragment.
 */
public abstract class PermanentUsersListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addPermanentButton;

  @NonNull
  public final android.widget.TextView addPermanentTooltip;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView permanentUsersList;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The field holds the LiveData object itself, so reading it gives no Boolean until that LiveData
   * has a value.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mLoading;

  protected PermanentUsersListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton addPermanentButton, android.widget.TextView addPermanentTooltip, androidx.recyclerview.widget.RecyclerView permanentUsersList, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPermanentButton = addPermanentButton;
    this.addPermanentTooltip = addPermanentTooltip;
    this.permanentUsersList = permanentUsersList;
    this.title = title;
  }

  /**
   * Null is accepted and replaces any earlier LiveData.
   */
  public abstract void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> loading);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getLoading() {
    return mLoading;
  }

  @NonNull
  public static PermanentUsersListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermanentUsersListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater meaning, and component is passed on to the
    // binding that is created.
    return ViewDataBinding.<PermanentUsersListFragmentBinding>inflateInternal(inflater, R.layout.permanent_users_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PermanentUsersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermanentUsersListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PermanentUsersListFragmentBinding>inflateInternal(inflater, R.layout.permanent_users_list_fragment, null, false, component);
  }

  public static PermanentUsersListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermanentUsersListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete class is picked by layout id and then cast to this abstract type.
    return (PermanentUsersListFragmentBinding) bind(component, view, R.layout.permanent_users_list_fragment);
  }
}
