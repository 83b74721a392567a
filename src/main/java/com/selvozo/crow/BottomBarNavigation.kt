/*
 * Enumerates the three bottom bar destinations: home, account and support.
 */
package com.selvozo.crow

enum class BottomBarNavigation {
    HOME, ACCOUNT, SUPPORT
}
