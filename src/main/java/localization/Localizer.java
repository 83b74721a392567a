/*
 * Wraps a TranslationService so callers reach translations through the public strings field; the
 * constructor builds Strings once, and each getString call forwards its key to translate.
 */
package localization;

import com.selvozo.services.TranslationService;

/**
 * Written from its caller (VideoControlSettingsBinding: {@code localizer.strings.getString(key)}): the app's
 * translation of a key.
 */
public final class Localizer {
    public final Strings strings;

    public Localizer(TranslationService translationService) {
        this.strings = new Strings(translationService);
    }

    public static final class Strings {
        private final TranslationService translationService;

        Strings(TranslationService translationService) {
            this.translationService = translationService;
        }

        /**
         * Returns translate's result unchanged, adding no fallback or caching.
         */
        public String getString(String key) {
            return translationService.translate(key);
        }
    }
}
