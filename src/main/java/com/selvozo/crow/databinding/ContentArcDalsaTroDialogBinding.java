/*
 * Base data-binding class for the content_arc_video_consent_dialog layout. It declares the
 * dialog's eleven views as final fields, which the constructor sets once. Its static inflate and
 * bind methods all pass that one layout id to ViewDataBinding, and the implementation class maps
 * each view and fills its texts. No variable accessors are declared.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.R;

@SuppressWarnings("unchecked")
public abstract class ContentArcDalsaTroDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton acceptRadioButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RadioButton declineRadioButton;

  @NonNull
  public final Button delayButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView dalsaTroContentBody;

  @NonNull
  public final TextView dalsaTroContentTitle;

  @NonNull
  public final View dalsaTroDivider1;

  @NonNull
  public final View dalsaTroDivider2;

  @NonNull
  public final ImageView dalsaTroImage;

  @NonNull
  public final TextView dalsaTroPageTitle;

  protected ContentArcDalsaTroDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton acceptRadioButton, Button confirmButton,
      RadioButton declineRadioButton, Button delayButton, RadioGroup radioGroup,
      TextView dalsaTroContentBody, TextView dalsaTroContentTitle, View dalsaTroDivider1,
      View dalsaTroDivider2, ImageView dalsaTroImage, TextView dalsaTroPageTitle) {
    // Each argument is stored as given; the implementation passes the views it found in the
    // layout, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptRadioButton = acceptRadioButton;
    this.confirmButton = confirmButton;
    this.declineRadioButton = declineRadioButton;
    this.delayButton = delayButton;
    this.radioGroup = radioGroup;
    this.dalsaTroContentBody = dalsaTroContentBody;
    this.dalsaTroContentTitle = dalsaTroContentTitle;
    this.dalsaTroDivider1 = dalsaTroDivider1;
    this.dalsaTroDivider2 = dalsaTroDivider2;
    this.dalsaTroImage = dalsaTroImage;
    this.dalsaTroPageTitle = dalsaTroPageTitle;
  }

  @NonNull
  public static ContentArcDalsaTroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component, which
    // stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentArcDalsaTroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component becomes the binding's mBindingComponent, from which the implementation fetches
    // its TextBinder.
    return ViewDataBinding.<ContentArcDalsaTroDialogBinding>inflateInternal(inflater, R.layout.content_arc_video_consent_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ContentArcDalsaTroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentArcDalsaTroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and gets no parent layout params.
    return ViewDataBinding.<ContentArcDalsaTroDialogBinding>inflateInternal(inflater, R.layout.content_arc_video_consent_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; the view must come from this
   * layout.
   */
  public static ContentArcDalsaTroDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentArcDalsaTroDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class by the layout id and returns it as a ViewDataBinding; the cast
    // assumes the view came from this layout.
    return (ContentArcDalsaTroDialogBinding)bind(component, view, R.layout.content_arc_video_consent_dialog);
  }
}
