/*
 * A closed set of four user kinds as singletons, each with a readable toString.
 */
package com.selvozo.models.people

sealed class UserType {
    data object Owner : UserType()

    data object Admin : UserType()

    data object Regular : UserType()

    data object Child : UserType()
}
