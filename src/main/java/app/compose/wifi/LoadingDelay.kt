package app.compose.wifi

/**
 * How long each loading step stays on screen before the next one is shown, in milliseconds.
 */
class LoadingDelay(val delayMillis: Long)
