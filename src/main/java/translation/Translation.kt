package translation

/** The translation service, under the name the people screens give it. */
typealias Translation = app.localstore.RealTranslationService
