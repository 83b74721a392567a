package app.ui.binding2;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root layout and its image view exactly as passed in.
 */
public final class ImageLayoutBinding implements Z2.a_2 {
    public final ConstraintLayout root;
    public final ImageView image;

    public ImageLayoutBinding(ConstraintLayout root, ImageView image) {
        this.root = root;
        this.image = image;

    }

}
