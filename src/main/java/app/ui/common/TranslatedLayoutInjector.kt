package app.ui.common

/**
 * Implemented by the view component that sets the members of a [TranslatedLayout].
 */
interface TranslatedLayoutInjector {
    fun injectTranslatedLayout(translatedLayout: TranslatedLayout)
}
