/*
 * Copies the four values of a BackEvent once, at construction, so later reads never go back to the
 * platform object. toString prints them in a fixed brace-delimited form, in declaration order.
 */
package cydeno

import android.window.BackEvent

public class BackEventSnapshot(event: BackEvent) {

    public val touchX: Float = BackEventReader.touchXOf(event)

    public val touchY: Float = BackEventReader.touchYOf(event)

    public val progress: Float = BackEventReader.progressOf(event)

    public val swipeEdge: Int = BackEventReader.swipeEdgeOf(event)

    override fun toString(): String {
        return buildString {
            append("BackEventCompat{")
            append("touchX=").append(touchX).append(", ")
            append("touchY=").append(touchY).append(", ")
            append("progress=").append(progress).append(", ")
            append("swipeEdge=").append(swipeEdge)
            append('}')
        }
    }
}
