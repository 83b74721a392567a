package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import com.selvozo.tc.ui.panel.products.ProductPanel;

/**
 * The binding adapter that ProductsBinding calls for the TC home's product panels
 * (Translator.panels().translatePanel(panel, key)): the panel's header shows the translation of its key,
 * through the text binder of the app's data-binding component, as the layouts' localizeText does.
 */
public final class Translator {
    private static final Translator PANELS = new Translator();

    private Translator() {
    }

    public static Translator panels() {
        return PANELS;
    }

    public void translatePanel(ProductPanel panel, String key) {
        DataBindingUtil.getDefaultComponent().getTextBinder().localizeText(panel.getBinding().titleView, key);
    }
}
