/*
 * Declares typed references to the views of legacy_code_panel_fragment: ten buttons, a close
 * image, an erase control, two LinearLayout containers and six text views, all handed in through
 * the constructor by a concrete subclass. The static factories either inflate the layout or wrap
 * an existing view. All of them end in ViewDataBinding and DataBindingUtil, which pick the
 * concrete binding by layout id, so the result is only cast here. No bindable variables are
 * declared, so the binding carries views only.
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
 * Views of legacy_code_panel_fragment.
 */
public abstract class LegacyCodePanelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button0;

  @NonNull
  public final android.widget.Button button1;

  @NonNull
  public final android.widget.Button button2;

  @NonNull
  public final android.widget.Button button3;

  @NonNull
  public final android.widget.Button button4;

  @NonNull
  public final android.widget.Button button5;

  @NonNull
  public final android.widget.Button button6;

  @NonNull
  public final android.widget.Button button7;

  @NonNull
  public final android.widget.Button button8;

  @NonNull
  public final android.widget.Button button9;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.RelativeLayout eraseButton;

  @NonNull
  public final android.widget.LinearLayout keyPad;

  @NonNull
  public final android.widget.TextView light1;

  @NonNull
  public final android.widget.TextView light2;

  @NonNull
  public final android.widget.TextView light3;

  @NonNull
  public final android.widget.TextView light4;

  @NonNull
  public final android.widget.TextView light5;

  @NonNull
  public final android.widget.TextView light6;

  @NonNull
  public final android.widget.LinearLayout panelCode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Every view must
   * already be found in the inflated tree, because each field is final and is set only here.
   */
  protected LegacyCodePanelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button0, android.widget.Button button1, android.widget.Button button2, android.widget.Button button3, android.widget.Button button4, android.widget.Button button5, android.widget.Button button6, android.widget.Button button7, android.widget.Button button8, android.widget.Button button9, android.widget.ImageView close, android.widget.RelativeLayout eraseButton, android.widget.LinearLayout keyPad, android.widget.TextView light1, android.widget.TextView light2, android.widget.TextView light3, android.widget.TextView light4, android.widget.TextView light5, android.widget.TextView light6, android.widget.LinearLayout panelCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.close = close;
    this.eraseButton = eraseButton;
    this.keyPad = keyPad;
    this.light1 = light1;
    this.light2 = light2;
    this.light3 = light3;
    this.light4 = light4;
    this.light5 = light5;
    this.light6 = light6;
    this.panelCode = panelCode;
  }

  @NonNull
  public static LegacyCodePanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app installs
    // one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegacyCodePanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through DataBindingUtil, so root and attachToRoot
    // behave as in LayoutInflater.inflate. The returned binding is the subclass registered for
    // this layout.
    return ViewDataBinding.<LegacyCodePanelFragmentBinding>inflateInternal(inflater, R.layout.legacy_code_panel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LegacyCodePanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LegacyCodePanelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<LegacyCodePanelFragmentBinding>inflateInternal(inflater, R.layout.legacy_code_panel_fragment, null, false, component);
  }

  public static LegacyCodePanelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegacyCodePanelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding resolves a binding for this layout id and the given view,
    // and the result is cast to this type.
    return (LegacyCodePanelFragmentBinding) bind(component, view, R.layout.legacy_code_panel_fragment);
  }
}
