package messages

import app.localstore.RealTranslationService

/**
 * Holds the translation service that user-facing messages are read through (case 46 of
 * AppComponent2).
 */
class TranslatedMessages(
    val translationService: RealTranslationService,
)
