/*
 * Holds the views of a photo capture grid: ten image views and two text views, taken by position
 * in the constructor. The static inflate builds an unattached instance from the photo_take layout
 * through the data binding library's default component. No variables or observable fields are
 * bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PhotoGridBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final TextView captionLabel;
    public final ImageView photoFront;
    public final ImageView photoBack;
    public final ImageView checkKeypad;
    public final ImageView loader3;
    public final ImageView loader1Check;
    public final ImageView photoBottom;
    public final TextView statusLabel;
    public final ImageView thumbnail1;
    public final ImageView thumbnail2;
    public final ImageView thumbnail3;
    public final ImageView loaderCheck;

    static {
        NONE = 0;
    }

    /**
     * Parameter order differs from field order. Six image views come first, then captionText, then
     * four more, with statusLabel last (ids: res/layout/photo_take.xml). Subclasses must pass views in this order.
     */
    public PhotoGridBinding(androidx.databinding.DataBindingComponent component, View view, ImageView photoFront,
        ImageView photoBack, ImageView checkKeypad, ImageView loader3,
        ImageView loader1Check, ImageView photoBottom, TextView captionText,
        ImageView thumbnail1, ImageView thumbnail2, ImageView thumbnail3,
        ImageView loaderCheck, TextView statusLabel) {
        // Passes 0 because there are no observable local fields to track.
        super(component, view, 0);
        this.photoFront = photoFront;
        this.photoBack = photoBack;
        this.checkKeypad = checkKeypad;
        this.loader3 = loader3;
        this.loader1Check = loader1Check;
        this.photoBottom = photoBottom;
        // captionText is the seventh argument but is stored as captionLabel, which is the field
        // that subclasses set text on.
        this.captionLabel = captionText;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.loaderCheck = loaderCheck;
        this.statusLabel = statusLabel;
    }
    /**
     * Inflates with a null parent and without attaching. The caller must add the root to a view
     * tree, and the binding's class depends on what the library generates for photo_take.
     */
    public static PhotoGridBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<PhotoGridBinding>inflateInternal(inflater, com.selvozo.tc.R.layout.photo_take, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No layout variables exist, so every id is reported as not set.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
