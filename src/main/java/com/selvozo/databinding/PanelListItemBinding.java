/*
 * Holds typed references to the icon, name and state views of an inflated panel list item, so
 * callers don't look them up by id. Both inflate overloads inflate the item layout and forward its
 * root to bind. bind finds each required child and builds the holder, or throws an exception
 * naming the first child it could not find.
 */
package com.selvozo.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("RestrictedApi")
public final class PanelListItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView state;

    /**
     * Only bind calls this, after every child has been found, so every field is non-null.
     */
    private PanelListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                 @NonNull TextView name, @NonNull TextView state) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.state = state;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view below, so the item view is returned
        // rather than the parent; if attachToParent is true, parent must not be null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.panel_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelListItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the first required child that is missing
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id naming the first
        // missing child; icon is checked first, then name, then state.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.state;
            TextView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or the cast throws ClassCastException.
            return new PanelListItemBinding((LinearLayout) rootView, icon, name, state);
        }
        // Turns the numeric id into its resource name; for example, a missing state view gives a
        // message ending in the full resource name of R.id.state.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
