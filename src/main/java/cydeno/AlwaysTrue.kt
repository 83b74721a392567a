/*
 * Resource predicate that ignores its Resources argument and always returns true.
 */
package cydeno

import android.content.res.Resources

internal object AlwaysTrue : Function1<Resources, Boolean> {

    override fun invoke(resources: Resources): Boolean {
        return true
    }
}
