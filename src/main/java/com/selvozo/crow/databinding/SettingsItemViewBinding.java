/*
 * Declares the typed view handles and the data variable for the settings_item_view layout, and
 * leaves the model-to-view updates to a concrete subclass. The inflate overloads call
 * inflateInternal with this layout's id. The bind overloads wrap a view that has already been
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component. Callers assign a SettingsItemModel with setData and read it back with getData.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;
import com.selvozo.crow.home.settings.model.SettingsItemModel;

/**
 * The five public fields are filled once in the constructor and stay final for the life of the
 * binding.
 */
public abstract class SettingsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconGo;

  @NonNull
  public final TextView label;

  @NonNull
  public final Guideline startGuide;

  /**
   * Holds the model last passed to setData. It is null until a model is set, and the
   * implementation then shows empty text and hides the icon and description.
   */
  @Bindable
  protected SettingsItemModel mData;

  protected SettingsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, ImageView iconGo, TextView label, Guideline startGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.iconGo = iconGo;
    this.label = label;
    this.startGuide = startGuide;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable SettingsItemModel data);

  /**
   * Returns the stored model even if the views have not yet been rebound to it.
   */
  @Nullable
  public SettingsItemModel getData() {
    return mData;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters, and a null root gives none.
   */
  @NonNull
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.settings_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always belongs to settings_item_view.
    return ViewDataBinding.<SettingsItemViewBinding>inflateInternal(inflater, R.layout.settings_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false to the
   * three-argument form.
   */
  @NonNull
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.settings_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SettingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsItemViewBinding>inflateInternal(inflater, R.layout.settings_item_view, null, false, component);
  }

  /**
   * The view must be the root of a settings_item_view layout, because the lookup uses this
   * layout's id.
   */
  public static SettingsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SettingsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup yields this layout's binding type.
    return (SettingsItemViewBinding)bind(component, view, R.layout.settings_item_view);
  }
}
