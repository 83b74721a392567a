package app.compose.wifi

/**
 * Has no members; app.core.BaseMarker implements it.
 */
interface ComposeMarker
