/*
 * Returns true for a PanelUser whose index equals the constructor's index.
 */
package com.selvozo.services.demos

import com.selvozo.models.PanelUser

internal class DeleteUserPredicate(private val index:Int) :  Function1<PanelUser, Boolean> {

    override fun invoke(x: PanelUser): Boolean {
        return x.index == index
    }

}
