/*
 * A closed set of four permission singletons, so a when over it needs no else branch.
 */
package com.selvozo.models.people

sealed class UserPermission {
    data object Admin : UserPermission()

    data object AdministerUsers : UserPermission()

    data object App : UserPermission()

    data object System : UserPermission()
}
