/*
 * Gives typed access to the contact dialog layout: a close button, an avatar view and seven text
 * views under a LinearLayout root. Both inflate overloads inflate
 * R.layout.view_contact_dialog_fragment and pass the root to bind. bind looks up each required
 * view by id in a fixed order and either builds the binding from all of them or throws for the
 * first one it cannot find.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.crow.R;

/**
 * View binding for the view_contact_dialog_fragment layout.
 */
public final class ViewContactDialogBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of another type fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageButton close;

  /**
   * An AvatarView from the shared views package, found under the id image_initials.
   */
  @NonNull
  public final com.selvozo.commons.views.AvatarView imageInitials;

  @NonNull
  public final android.widget.TextView contactName;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView viewContactMobileNumber;

  @NonNull
  public final android.widget.TextView viewContactHomeNumber;

  @NonNull
  public final android.widget.TextView viewContactWorkNumber;

  @NonNull
  public final android.widget.TextView action;

  /**
   * Private, so instances come only from bind. The arguments follow the field order, and bind has
   * already checked each view against null.
   */
  private ViewContactDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageButton close, @NonNull com.selvozo.commons.views.AvatarView imageInitials, @NonNull android.widget.TextView contactName, @NonNull android.widget.TextView title, @NonNull android.widget.TextView viewContactMobileNumber, @NonNull android.widget.TextView viewContactHomeNumber, @NonNull android.widget.TextView viewContactWorkNumber, @NonNull android.widget.TextView action) {
    this.rootView = rootView;
    this.close = close;
    this.imageInitials = imageInitials;
    this.contactName = contactName;
    this.title = title;
    this.viewContactMobileNumber = viewContactMobileNumber;
    this.viewContactHomeNumber = viewContactHomeNumber;
    this.viewContactWorkNumber = viewContactWorkNumber;
    this.action = action;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment, when asked
    // for, is done by addView, and the result always comes from bind.
    View root = inflater.inflate(R.layout.view_contact_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactDialogBinding bind(@NonNull View rootView) {
    // The code below is the same as the view binding compiler's: a missing required view names its id.
    int id;
    // A lookup that finds nothing breaks out of this block to the exception. Reaching the end of
    // the block means every view was found, and the method returns.
    missingId: {
      // id is set just before each lookup, so after a break it still names the view that failed.
      // The lookups run in a fixed order: close, image_initials, contact_name, title, then the
      // mobile, home and work numbers, and finally action. If both title and action were absent,
      // the message would name only title, because title is checked first.
      id = R.id.close;
      android.widget.ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_initials;
      com.selvozo.commons.views.AvatarView imageInitials = ViewBindings.findChildViewById(rootView, id);
      if (imageInitials == null) {
        break missingId;
      }

      id = R.id.contact_name;
      android.widget.TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The three phone number views are looked up one at a time, and each must be present for the
      // binding to be built.
      id = R.id.view_contact_mobile_number;
      android.widget.TextView viewContactMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewContactMobileNumber == null) {
        break missingId;
      }

      id = R.id.view_contact_home_number;
      android.widget.TextView viewContactHomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewContactHomeNumber == null) {
        break missingId;
      }

      id = R.id.view_contact_work_number;
      android.widget.TextView viewContactWorkNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewContactWorkNumber == null) {
        break missingId;
      }

      id = R.id.action;
      android.widget.TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast happens here.
      return new ViewContactDialogBinding((android.widget.LinearLayout) rootView, close, imageInitials, contactName, title, viewContactMobileNumber, viewContactHomeNumber, viewContactWorkNumber, action);
    }
    // The numeric id is resolved to its resource name for the message. The exception type is
    // NullPointerException, so callers that catch it get a message naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
