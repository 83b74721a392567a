/*
 * Gives typed access to the views of the crow_history_fragment layout and holds one bindable
 * CrowHistoryViewModel. The static inflate and bind methods create instances. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on. The deprecated overloads give the
 * layout id to ViewDataBinding and cast the result to this type. Views enter the public fields
 * only through the protected constructor.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvozo.crow.R;
import com.selvozo.crow.home.products.history.CrowHistoryViewModel;

public abstract class CrowHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View dividingLine;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final TextView historyEndText;

  @NonNull
  public final LinearLayoutCompat noHistory;

  @NonNull
  public final TextView title;

  /**
   * Holds the view model last set by a subclass. getViewmodel returns it unchanged, or null before
   * any set.
   */
  @Bindable
  protected CrowHistoryViewModel mViewmodel;

  /**
   * Stores views that the subclass has already found by slot. _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass will register.
   */
  protected CrowHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividingLine, LinearLayout error, RecyclerView history, TextView historyEndText,
      LinearLayoutCompat noHistory, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.error = error;
    this.history = history;
    this.historyEndText = historyEndText;
    this.noHistory = noHistory;
    this.title = title;
  }

  /**
   * The subclass stores the model and decides which views must be refreshed for it.
   */
  public abstract void setViewmodel(@Nullable CrowHistoryViewModel viewmodel);

  @Nullable
  public CrowHistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CrowHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrowHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.crow_history_fragment under root and binds it. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<CrowHistoryFragmentBinding>inflateInternal(inflater, R.layout.crow_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CrowHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrowHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<CrowHistoryFragmentBinding>inflateInternal(inflater, R.layout.crow_history_fragment, null, false, component);
  }

  @NonNull
  public static CrowHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrowHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from crow_history_fragment.
    return (CrowHistoryFragmentBinding)bind(component, view, R.layout.crow_history_fragment);
  }
}
