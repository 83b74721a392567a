package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of the photo grid layout. Subclasses pass the views in and add the text binding.
 */
public abstract class PhotoGridBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final TextView captionLabel;
    public final ImageView photoFront;
    public final ImageView photoBack;
    public final ImageView photoLeft;
    public final ImageView photoRight;
    public final ImageView photoTop;
    public final ImageView photoBottom;
    public final TextView statusLabel;
    public final ImageView thumbnail1;
    public final ImageView thumbnail2;
    public final ImageView thumbnail3;
    public final ImageView thumbnail4;

    static {
        NONE = 0;
    }

    /**
     * Parameter order differs from field order. The six photos come first, then captionText, then
     * the four thumbnails, with statusLabel last. Subclasses must pass views in this order.
     */
    public PhotoGridBinding(androidx.databinding.DataBindingComponent component, View view, ImageView photoFront,
        ImageView photoBack, ImageView photoLeft, ImageView photoRight,
        ImageView photoTop, ImageView photoBottom, TextView captionText,
        ImageView thumbnail1, ImageView thumbnail2, ImageView thumbnail3,
        ImageView thumbnail4, TextView statusLabel) {
        super(component, view, 0);
        this.photoFront = photoFront;
        this.photoBack = photoBack;
        this.photoLeft = photoLeft;
        this.photoRight = photoRight;
        this.photoTop = photoTop;
        this.photoBottom = photoBottom;
        this.captionLabel = captionText;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.thumbnail4 = thumbnail4;
        this.statusLabel = statusLabel;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
