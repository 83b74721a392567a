/*
 * Context helpers that show translated long toasts, turn a failed Result into such a toast, read
 * dimensions in pixels and resolve string resource ids from free-form keys.
 */
package com.selvozo.extensions

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

import com.selvozo.models.Result
import com.selvozo.services.TranslationService
import com.selvozo.util.getErrorMessageId

fun Context.toast(@StringRes stringId: Int, translationService: TranslationService) {
    Toast.makeText(
        this,
        translationService.translate(stringId),
        Toast.LENGTH_LONG
    ).show()
}

/**
 * The message id comes from the result, and the toast is then translated and shown the same way as
 * in toast.
 */
fun Context.handleError(result: Result, translationService: TranslationService) {
    val stringId = result.getErrorMessageId(this)
    toast(stringId, translationService)
}

fun Context.convertDpToPixel(dpRes: Int): Float {
    // getDimension already scales by densityDpi relative to 160 dpi. For example, a dimension of 16
    // at 480 dpi gives 16 * 3 = 48.
    return resources.getDimension(dpRes)
}

/**
 * Normalizes the key before lookup, so " Battery Low " becomes "battery_low"; getIdentifier
 * returns 0 when no such string exists, which maps to null.
 */
fun Context.getStringIdByKey(key: String): Int? {
    val convertedKey = key.lowercase()
        .trim { it <= ' ' }
        .replace(" ", "_")
    val result = resources.getIdentifier(convertedKey, "string", packageName)
    return if (result == 0) null else result
}
