/*
 * Declares string lookup by resource id, with optional format arguments, or by key, plus invoke
 * shortcuts and a suspending refresh of the translations.
 */
package com.selvozo.services

interface TranslationService {
    fun translate(stringId: Int, vararg formatArgs: Any): String

    fun translate(stringId: Int): String

    fun translate(key: String): String

    operator fun invoke(key: String): String

    operator fun invoke(stringId: Int): String

    operator fun invoke(stringId: Int, vararg formatArgs: Any): String

    suspend fun updateTranslations()
}
