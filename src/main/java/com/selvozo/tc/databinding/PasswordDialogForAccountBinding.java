/*
 * Holds the password_dialog_for_account layout's root LinearLayout, its logo ImageView and its
 * Material TextInputLayout. Like the other view bindings here, inflation never attaches through
 * the inflater itself, and bind throws NullPointerException naming the first missing id.
 */
package com.selvozo.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.tc.R;

/**
 * View binding for the password_dialog_for_account layout.
 */
public final class PasswordDialogForAccountBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView logoImage;

  /**
   * This is the TextInputLayout wrapper; the typed text lives in its child edit field, reached
   * through getEditText.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordArea;

  private PasswordDialogForAccountBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView logoImage, @NonNull com.google.android.material.textfield.TextInputLayout passwordArea) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.passwordArea = passwordArea;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDialogForAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDialogForAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so the binding's root is always the dialog
    // layout; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.password_dialog_for_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDialogForAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logo_image first and then password_area, so when both are missing only
    // logo_image is named in the exception.
    missingId: {
      id = R.id.logo_image;
      android.widget.ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.password_area;
      com.google.android.material.textfield.TextInputLayout passwordArea = ViewBindings.findChildViewById(rootView, id);
      if (passwordArea == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new PasswordDialogForAccountBinding((android.widget.LinearLayout) rootView, logoImage, passwordArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
