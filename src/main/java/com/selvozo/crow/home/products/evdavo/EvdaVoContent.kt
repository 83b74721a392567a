package com.selvozo.crow.home.products.evdavo

import androidx.compose.runtime.Composable

/**
 * Composed inside JupiterTheme by EvdaVoFragment.onCreateView.
 */
@Composable
fun EvdaVoContent(fragment: EvdaVoFragment) {
}
