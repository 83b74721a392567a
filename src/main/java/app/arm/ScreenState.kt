/*
 * Holds three snapshot-backed values that start collapsed, at page 0 and at scroll 0; reads during
 * composition recompose when they are written.
 */
package app.arm

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class ScreenState {
    @JvmField
    val isExpanded: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val pageIndex: MutableIntState = mutableIntStateOf(0)

    @JvmField
    val scrollIndex: MutableIntState = mutableIntStateOf(0)
}
