/*
 * Reads the touch position, progress and swipe edge from a platform BackEvent, one accessor per
 * field.
 */
package cydeno

import android.window.BackEvent

internal object BackEventReader {

    fun touchXOf(event: BackEvent): Float = event.touchX

    fun touchYOf(event: BackEvent): Float = event.touchY

    fun progressOf(event: BackEvent): Float = event.progress

    fun swipeEdgeOf(event: BackEvent): Int = event.swipeEdge
}
