/*
 * Holds typed references to the six children of a panel product row: the arrow image, a progress
 * bar, the status text, a Slider, the take-photo text and text1. Both inflate overloads inflate
 * the row layout and pass its root to bind. bind looks up each child in a fixed order and either
 * builds the holder or throws an exception naming the first child it could not find, so a holder
 * exists only when all six views exist.
 */
package com.selvozo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvozo.R;
import com.selvozo.ui.controls.Slider;

@SuppressLint("RestrictedApi")
public final class PanelProductItemBinding implements ViewBinding {

    @NonNull
    private final TableRow rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ProgressBar productLoader;

    @NonNull
    public final TextView status;

    @NonNull
    public final Slider switchButton;

    @NonNull
    public final TextView takePhoto;

    @NonNull
    public final TextView text1;

    /**
     * Private, so bind is the only way to build a holder, and each argument has already been
     * null-checked there.
     */
    private PanelProductItemBinding(@NonNull TableRow rootView, @NonNull ImageView arrow,
                                    @NonNull ProgressBar productLoader, @NonNull TextView status,
                                    @NonNull Slider switchButton, @NonNull TextView takePhoto,
                                    @NonNull TextView text1) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.productLoader = productLoader;
        this.status = status;
        this.switchButton = switchButton;
        this.takePhoto = takePhoto;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the row's layout params come only from its
        // own layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the row by hand below, so the returned root is
        // always the row itself; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.panel_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelProductItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the first required child that is missing
        int id;
        // The order of checks is arrow, product_loader, status, switch_button, take_photo, then
        // text1. Example: if arrow is present but product_loader is absent, id still holds
        // R.id.product_loader when the block exits, and the exception names that view.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.product_loader;
            ProgressBar productLoader = ViewBindings.findChildViewById(rootView, id);
            if (productLoader == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.switch_button;
            // The found view is typed as the Slider control, so a view with this id of another
            // class fails at this assignment.
            Slider switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.take_photo;
            TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // rootView must be a TableRow; any other root class throws ClassCastException even
            // after all six children were found.
            return new PanelProductItemBinding((TableRow) rootView, arrow, productLoader, status,
                    switchButton, takePhoto, text1);
        }
        // Reached only through a break, with id holding the first missing child, whose resource
        // name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
