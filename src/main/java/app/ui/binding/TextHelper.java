package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import localization.Localizer;

/**
 * Written from its caller (VideoControlSettingsBinding, which reads a translation by key for its toolbar's title and
 * content description): the translations of the app's data-binding component, whose text binder the layouts'
 * localizeText uses.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static Localizer get() {
        return new Localizer(DataBindingUtil.getDefaultComponent().getTextBinder().getTranslationService());
    }
}
