package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvozo.crow.R;

/**
 * Binding for R.layout.evdavo_fragment. It has no model; its only job is localizing the title
 * and body and exposing the list and guides.
 */
public abstract class EvdavoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView evdavoBody;

  @NonNull
  public final Guideline evdavoEnd;

  @NonNull
  public final RecyclerView evdavoItems;

  @NonNull
  public final Guideline evdavoStart;

  @NonNull
  public final TextView evdavoTitle;

  /**
   * Views are passed in already resolved and are never reassigned.
   */
  protected EvdavoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView evdavoBody, Guideline evdavoEnd, RecyclerView evdavoItems,
      Guideline evdavoStart, TextView evdavoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evdavoBody = evdavoBody;
    this.evdavoEnd = evdavoEnd;
    this.evdavoItems = evdavoItems;
    this.evdavoStart = evdavoStart;
    this.evdavoTitle = evdavoTitle;
  }

  @NonNull
  public static EvdavoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. The subclass needs that component to supply a TextBinder, or
    // construction throws.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.evdavo_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EvdavoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the view is added to root only if attachToRoot is true.
    return ViewDataBinding.<EvdavoFragmentBinding>inflateInternal(inflater, R.layout.evdavo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EvdavoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.evdavo_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EvdavoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and must be added by the caller.
    return ViewDataBinding.<EvdavoFragmentBinding>inflateInternal(inflater, R.layout.evdavo_fragment, null, false, component);
  }

  public static EvdavoFragmentBinding bind(@NonNull View view) {
    // Uses the default component, which must provide a TextBinder for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EvdavoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated evdavo_fragment layout.
    return (EvdavoFragmentBinding)bind(component, view, R.layout.evdavo_fragment);
  }
}
