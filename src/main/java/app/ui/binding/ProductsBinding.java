package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvozo.tc.ui.panel.products.ProductPanel;

import androidx.databinding.DataBindingComponent;
import com.selvozo.R;

/**
 * The view-forwarding constructor sets no dirtyFlags, so nothing is translated until invalidateAll()
 * runs; the root-view constructor calls it.
 */
public final class ProductsBinding extends ProductPanelsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.products_binding, 6);
        viewIds.put(R.id.products_binding_01ee, 7);
        viewIds.put(R.id.products_binding_01ed, 8);
    }

    public ProductsBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, ImageView imageView, TextView textView, ProductPanel productPanel, ProductPanel productPanel2, ProductPanel productPanel3, ProductPanel productPanel4) {
        super(dataBindingComponent, view, linearLayout, imageView, textView, productPanel, productPanel2, productPanel3, productPanel4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Cleared under the lock before translating, so an invalidateAll() that lands during the pass is
            // kept for the next one.
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            // Only the cameras label goes through texts(). The four panels go through
            // panels().translatePanel, each with its own key.
            this.mBindingComponent.getTextBinder().localizeText(this.camerasView, "cameras");
            Translator.panels().translatePanel(this.locksPanel, "locks");
            Translator.panels().translatePanel(this.photoPanel, "photo");
            Translator.panels().translatePanel(this.evdaVoPanel, "evdavo");
            Translator.panels().translatePanel(this.temperaturePanel, "temperature");
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The binding of layout/panel_product_lists (ProductLists' panels), as the data-binding compiler's
     * constructor makes it: the four panels and the cameras label found by their binding tags, the container
     * and the expander icon by viewIds.
     */
    public ProductsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, null, viewIds));
    }

    private ProductsBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
        this(dataBindingComponent, root, (LinearLayout) views[6], (ImageView) views[8], (TextView) views[1],
                (ProductPanel) views[3], (ProductPanel) views[2], (ProductPanel) views[4], (ProductPanel) views[5]);
        for (int i = 0; i <= 5; i++) {
            ((View) views[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }
}
