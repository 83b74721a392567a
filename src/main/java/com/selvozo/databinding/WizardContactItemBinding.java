/*
 * Gives typed access to the wizard_contact_item layout, an icon and a title inside a LinearLayout
 * root. inflate creates it detached, optionally adds it to parent, and calls bind. bind looks up
 * icon then title by id and throws with the first missing id's name. wholeContact and rootView are
 * the same view, the cast root.
 */
package com.selvozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.R;

public final class WizardContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wholeContact;

  private WizardContactItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull LinearLayout wholeContact) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.wholeContact = wholeContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; addView does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wizard_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardContactItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taken only after both children are found, so a missing child reports its id before the
      // root cast can fail.
      LinearLayout wholeContact = (LinearLayout) rootView;

      return new WizardContactItemBinding((LinearLayout) rootView, icon, title, wholeContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
