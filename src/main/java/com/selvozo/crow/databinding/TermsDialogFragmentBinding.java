/*
 * Gives typed access to the terms dialog layout: an accept button, an agreement check box and a
 * web view, plus two bindable slots for a terms view model and a loading flag. The static
 * factories either inflate R.layout.terms_dialog_fragment or attach to a tree already built from
 * it. The concrete subclass finds the three views and implements both setters.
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
 * Views of terms_dialog_fragment.
 */
public abstract class TermsDialogFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, in button, check box, web view
   * order.
   */
  @NonNull
  public final android.widget.Button acceptButton;

  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Holds the last value given to setTermsViewModel; it is null until one is set.
   */
  @Bindable
  protected com.selvozo.crow.dialog.terms.TermsViewModel mTermsViewModel;

  /**
   * A boxed Boolean, so null is a third possible value besides true and false, and getLoadingState
   * may return it.
   */
  @Bindable
  protected java.lang.Boolean mLoadingState;

  protected TermsDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button acceptButton, android.widget.CheckBox agreeCheckBox, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.agreeCheckBox = agreeCheckBox;
    this.webView = webView;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies BR.termsViewModel and requests a
   * rebind.
   */
  public abstract void setTermsViewModel(@Nullable com.selvozo.crow.dialog.terms.TermsViewModel termsViewModel);

  @Nullable
  public com.selvozo.crow.dialog.terms.TermsViewModel getTermsViewModel() {
    return mTermsViewModel;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2, notifies BR.loadingState and requests a
   * rebind.
   */
  public abstract void setLoadingState(@Nullable java.lang.Boolean loadingState);

  @Nullable
  public java.lang.Boolean getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static TermsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root through inflateInternal. This component overload is marked
   * deprecated, and the short overloads pass the default component.
   */
  @NonNull
  @Deprecated
  public static TermsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsDialogFragmentBinding>inflateInternal(inflater, R.layout.terms_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TermsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment; the caller must place the returned root itself.
   */
  @NonNull
  @Deprecated
  public static TermsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TermsDialogFragmentBinding>inflateInternal(inflater, R.layout.terms_dialog_fragment, null, false, component);
  }

  public static TermsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's tree came from terms_dialog_fragment.
   */
  @Deprecated
  public static TermsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TermsDialogFragmentBinding) bind(component, view, R.layout.terms_dialog_fragment);
  }
}
