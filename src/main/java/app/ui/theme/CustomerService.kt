package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The customer-service phone number of the logged-in user (Login.customerServiceNumber). A screen
 * provides it around its content; without a provider it is empty.
 */
val LocalCustomerServiceNumber = staticCompositionLocalOf { "" }

@Composable
@ReadOnlyComposable
fun customerServiceNumber(): String = LocalCustomerServiceNumber.current
