/*
 * Returns true for an AppUser whose appUserId equals the constructor's appUserId.
 */
package com.selvozo.services.demos

import com.selvozo.models.AppUser

internal class UnInviteUserPredicate(private val appUserId:String) :  Function1<AppUser, Boolean> {

    override fun invoke(it: AppUser): Boolean {
        return it.appUserId == appUserId
    }

}
