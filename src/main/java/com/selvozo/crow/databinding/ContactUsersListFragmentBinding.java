/*
 * Declares the data-binding view of the contact users list layout: seven view fields, from the
 * buttons to the RecyclerView, and one bindable variable, viewModel, of type
 * ContactUsersListViewModel, whose setter a subclass supplies. Each static inflate and bind
 * reaches ViewDataBinding with R.layout.contact_users_list_fragment, the overloads without a
 * component using DataBindingUtil.getDefaultComponent(), and casts the result to this type.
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
 * Views of contact_users_list_fragment.
 */
public abstract class ContactUsersListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.Button doneButton;

  @NonNull
  public final android.widget.ImageButton infoButton;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Last value passed to setViewModel; it may be null, and getViewModel returns it as stored.
   */
  @Bindable
  protected com.selvozo.crow.home.people.contacts.ContactUsersListViewModel mViewModel;

  /**
   * Views come already resolved by the subclass; coordinator is the layout's root rather than a
   * child.
   */
  protected ContactUsersListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, android.widget.TextView countText, android.widget.Button doneButton, android.widget.ImageButton infoButton, android.widget.ProgressBar loadingView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.coordinator = coordinator;
    this.countText = countText;
    this.doneButton = doneButton;
    this.infoButton = infoButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.selvozo.crow.home.people.contacts.ContactUsersListViewModel viewModel);

  @Nullable
  public com.selvozo.crow.home.people.contacts.ContactUsersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUsersListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsersListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged to inflateInternal.
    return ViewDataBinding.<ContactUsersListFragmentBinding>inflateInternal(inflater, R.layout.contact_users_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsersListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<ContactUsersListFragmentBinding>inflateInternal(inflater, R.layout.contact_users_list_fragment, null, false, component);
  }

  public static ContactUsersListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsersListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view; the result is cast to this class.
    return (ContactUsersListFragmentBinding) bind(component, view, R.layout.contact_users_list_fragment);
  }
}
