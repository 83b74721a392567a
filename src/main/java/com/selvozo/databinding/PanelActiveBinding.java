/*
 * Holds the twelve views of the panel_active layout, among them two arming sliders, status texts,
 * an alarm status indicator, product lists and a refresh layout. It builds bindings by inflating
 * R.layout.panel_active or wrapping an inflated view. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent(), which must be set beforehand since the concrete class in
 * this package rejects a null component.
 */
package com.selvozo.databinding;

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
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.R;
import com.selvozo.ui.controls.Slider;
import com.selvozo.ui.panel.ProductLists;
import com.selvozo.ui.view.AlarmStatusIcon;

public abstract class PanelActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmStatusImageView;

  @NonNull
  public final AlarmStatusIcon alarmStatusIndicator;

  @NonNull
  public final RelativeLayout alarmStatusLoader;

  @NonNull
  public final TextView annexLabel;

  @NonNull
  public final Slider armAnnexButton;

  @NonNull
  public final Slider armButton;

  @NonNull
  public final TextView panelStatusDate;

  @NonNull
  public final TextView panelStatusText;

  @NonNull
  public final ProductLists productLists;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout status;

  /**
   * Parameters follow the alphabetical order of the fields. Several share a type, such as the two
   * Sliders and the three TextViews, so a swapped argument still compiles and silently binds the
   * wrong view.
   */
  protected PanelActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmStatusImageView, AlarmStatusIcon alarmStatusIndicator,
      RelativeLayout alarmStatusLoader, TextView annexLabel, Slider armAnnexButton,
      Slider armButton, TextView panelStatusDate, TextView panelStatusText,
      ProductLists productLists, SwipeRefreshLayout refreshLayout, ScrollView scroll,
      LinearLayout status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmStatusImageView = alarmStatusImageView;
    this.alarmStatusIndicator = alarmStatusIndicator;
    this.alarmStatusLoader = alarmStatusLoader;
    this.annexLabel = annexLabel;
    this.armAnnexButton = armAnnexButton;
    this.armButton = armButton;
    this.panelStatusDate = panelStatusDate;
    this.panelStatusText = panelStatusText;
    this.productLists = productLists;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.status = status;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static PanelActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  @UiThread
  public static PanelActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through the library with the component as given; null is passed on unchanged.
    return ViewDataBinding.<PanelActiveBinding>inflateInternal(inflater, R.layout.panel_active, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree; the caller attaches getRoot() itself.
   */
  @NonNull
  public static PanelActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static PanelActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false skips both parenting and layout parameters from a parent.
    return ViewDataBinding.<PanelActiveBinding>inflateInternal(inflater, R.layout.panel_active, null, false, component);
  }

  /**
   * Binds to a view already inflated from R.layout.panel_active rather than inflating again.
   */
  @NonNull
  public static PanelActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static PanelActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns ViewDataBinding, so the result is narrowed here.
    return (PanelActiveBinding)bind(component, view, R.layout.panel_active);
  }
}
