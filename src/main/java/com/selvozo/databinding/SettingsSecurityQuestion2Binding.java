/*
 * Holds typed references to the views of the settings_security_question2 layout (six TextViews, a
 * title bar, an image and an arc button) and offers static factories to build it. Each factory
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. That overload calls ViewDataBinding.inflateInternal or bind with this
 * layout's id and returns the result as this type. The constructor is protected, so callers obtain
 * instances through these factories.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class SettingsSecurityQuestion2Binding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView challenge;

  @NonNull
  public final ImageView motpass;

  @NonNull
  public final CustomArcButton nextButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView weSayHeading;

  @NonNull
  public final TextView weSayLabel;

  @NonNull
  public final TextView youSayHeading;

  @NonNull
  public final TextView youSayLabel;

  /**
   * Passes the component, root and local field count to ViewDataBinding unchanged and stores each
   * view as given; nothing here checks that the views come from this layout.
   */
  protected SettingsSecurityQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, TextView challenge, ImageView motpass, CustomArcButton nextButton,
      TitleBar titleBar, TextView weSayHeading, TextView weSayLabel, TextView youSayHeading,
      TextView youSayLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.challenge = challenge;
    this.motpass = motpass;
    this.nextButton = nextButton;
    this.titleBar = titleBar;
    this.weSayHeading = weSayHeading;
    this.weSayLabel = weSayLabel;
    this.youSayHeading = youSayHeading;
    this.youSayLabel = youSayLabel;
  }

  @NonNull
  public static SettingsSecurityQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // tree is added to it, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSecurityQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSecurityQuestion2Binding>inflateInternal(inflater, R.layout.settings_security_question2, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsSecurityQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSecurityQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<SettingsSecurityQuestion2Binding>inflateInternal(inflater, R.layout.settings_security_question2, null, false, component);
  }

  public static SettingsSecurityQuestion2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSecurityQuestion2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having been inflated from settings_security_question2,
    // since bind is looked up by that layout id.
    return (SettingsSecurityQuestion2Binding)bind(component, view, R.layout.settings_security_question2);
  }
}
