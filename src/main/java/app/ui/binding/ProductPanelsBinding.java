/*
 * Abstract data-binding base that holds a container, an image, a text view and four product panels
 * as public final fields. The constructor takes the views by position. The four ProductPanel
 * parameters fill locksPanel, photoPanel, evdaVoPanel and temperaturePanel in that order, so
 * swapping arguments swaps panels.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvozo.tc.ui.panel.products.ProductPanel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductPanelsBinding extends ViewDataBinding {
    public static final int noId = 0;
    public final TextView camerasView;
    public final LinearLayout container;
    public final ImageView imageView;
    public final ProductPanel locksPanel;
    public final ProductPanel photoPanel;
    public final ProductPanel evdaVoPanel;
    public final ProductPanel temperaturePanel;

    public ProductPanelsBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, ImageView imageView, TextView textView, ProductPanel productPanel, ProductPanel productPanel2, ProductPanel productPanel3, ProductPanel productPanel4) {
        // No observable local fields are tracked.
        super(dataBindingComponent, view, 0);
        this.container = linearLayout;
        this.imageView = imageView;
        this.camerasView = textView;
        this.locksPanel = productPanel;
        this.photoPanel = productPanel2;
        this.evdaVoPanel = productPanel3;
        this.temperaturePanel = productPanel4;
    }
    /**
     * Accepts no variable and returns false for any id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
