/*
 * Fragment helpers for error toasts and for passing results between navigation destinations
 * through a back stack entry's savedStateHandle. A plain result is written to the previous entry,
 * so the screen below reads it with getNavigationResult. A dialog writes into its own current
 * entry instead.
 */
package com.selvozo.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.selvozo.crow.R
import com.selvozo.services.TranslationService

fun Fragment.toastDefaultError(translationService: TranslationService) {
    // When the fragment is detached, context is null and no toast is shown.
    context?.toast(R.string.oops_something_wrong, translationService)
}

fun Fragment.convertDpToPixel(dpRes: Int) = requireContext().convertDpToPixel(dpRes)

/**
 * Returns null when there is no current entry; otherwise the LiveData emits each time a value is
 * set under key.
 */
fun <T> Fragment.getNavigationResult(key: String) =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

fun <T> Fragment.setNavigationResult(key: String, result: T) {
    setResult(key, result, findNavController().previousBackStackEntry)
}

fun Fragment.navigateSafely(destination: NavDirections) {
    findNavController().navigateSafely(destination)
}

fun <T> Fragment.setDialogNavigationResult(key: String, result: T) {
    setResult(key, result, findNavController().currentBackStackEntry)
}

/**
 * A null entry, for example when there is no previous screen, makes this do nothing.
 */
fun <T> setResult(key: String, result: T, navBackStackEntry: NavBackStackEntry?) {
    navBackStackEntry?.savedStateHandle?.set(key, result)
}
