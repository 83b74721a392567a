/*
 * Holds width, height and smallest-width dp values together with a predicate over Resources; the
 * nested Builder has no members.
 */
package cydeno

import android.content.res.Resources

internal class ResourceCondition(
    val widthDp: Int,
    val heightDp: Int,
    val smallestWidthDp: Int,
    val predicate: Function1<Resources, Boolean>
) {
    class Builder {

    }
}
