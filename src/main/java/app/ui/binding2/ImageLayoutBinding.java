/*
 * View binding that holds a ConstraintLayout root and one ImageView. getRoot returns the root
 * given to the constructor, and no view lookup happens here.
 */
package app.ui.binding2;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;

    public ImageLayoutBinding(ConstraintLayout root, ImageView image) {
        this.root = root;
        this.image = image;

    }

    @Override public ConstraintLayout getRoot() { return root; }
}
