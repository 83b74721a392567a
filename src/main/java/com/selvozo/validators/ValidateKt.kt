/*
 * Extensions that show a translated error on an EditText or clear it.
 */
@file:JvmName("ValidateKt")

package com.selvozo.validators

import android.widget.EditText
import com.selvozo.services.TranslationService

fun EditText.setError(stringId: Int, translationService: TranslationService) {
    error = translationService.translate(stringId)
}

fun EditText.clearError() {
    error = null
}
