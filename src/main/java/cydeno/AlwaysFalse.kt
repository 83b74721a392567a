/*
 * Resource predicate that ignores its Resources argument and always returns false.
 */
package cydeno

import android.content.res.Resources

internal object AlwaysFalse : Function1<Resources, Boolean> {

    override fun invoke(resources: Resources): Boolean {
        return false
    }
}
