/*
 * Declares the abstract data binding type for the verify_pin layout, exposing its twenty-seven
 * views as public final fields set once by the constructor. The static inflate and bind methods
 * pass the layout id to ViewDataBinding's inflateInternal or bind, which build the concrete
 * binding for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass must hand over the views in the constructor's
 * argument order.
 */
package com.selvozo.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.R;
import com.selvozo.commons.views.Loader;

/**
 * Views of verify_pin (the SMS-code screen): heading, info and loading parts, the six code digits
 * and the key pad. There are no variables.
 */
public abstract class VerifyPinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final Button eighthButton;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout keyPad;

  @NonNull
  public final Loader lastLoader;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final Loader nextLoader;

  @NonNull
  public final Button ninthButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final Button tenthButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView thirdTextView;

  /**
   * After _localFieldCount the view arguments follow the fields' alphabetical order, not their
   * order in the layout. With many Buttons and TextViews, the types alone will not catch two views
   * passed in swapped slots. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected VerifyPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout codeLayout, Button eighthButton, TextView eighthTextView, Button fifthButton, TextView fifthTextView, Button firstButton, TextView firstTextView, Button fourthButton, TextView fourthTextView, TextView heading, ImageView imageView, LinearLayout infoLayout, TextView infoText, LinearLayout keyPad, Loader lastLoader, LinearLayout loadingLayout, Loader nextLoader, Button ninthButton, RelativeLayout relativeLayout, Button secondButton, TextView secondTextView, Button seventhButton, Button sixthButton, TextView sixthTextView, Button tenthButton, Button thirdButton, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.eighthButton = eighthButton;
    this.eighthTextView = eighthTextView;
    this.fifthButton = fifthButton;
    this.fifthTextView = fifthTextView;
    this.firstButton = firstButton;
    this.firstTextView = firstTextView;
    this.fourthButton = fourthButton;
    this.fourthTextView = fourthTextView;
    this.heading = heading;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.keyPad = keyPad;
    this.lastLoader = lastLoader;
    this.loadingLayout = loadingLayout;
    this.nextLoader = nextLoader;
    this.ninthButton = ninthButton;
    this.relativeLayout = relativeLayout;
    this.secondButton = secondButton;
    this.secondTextView = secondTextView;
    this.seventhButton = seventhButton;
    this.sixthButton = sixthButton;
    this.sixthTextView = sixthTextView;
    this.tenthButton = tenthButton;
    this.thirdButton = thirdButton;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static VerifyPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.verify_pin through DataBindingUtil. With attachToRoot true
    // the view is added to root, and the result still binds the verify_pin views.
    return ViewDataBinding.<VerifyPinBinding>inflateInternal(inflater, R.layout.verify_pin, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, filled in with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach mean the inflated view gets no layout params from a parent.
    return ViewDataBinding.<VerifyPinBinding>inflateInternal(inflater, R.layout.verify_pin, null, false, component);
  }

  public static VerifyPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyPinBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind builds the binding for the view and layout id. The cast relies on
    // R.layout.verify_pin producing a VerifyPinBinding subclass.
    return (VerifyPinBinding) bind(component, view, R.layout.verify_pin);
  }
}
