/*
 * The two action kinds that MiniAppEvent maps to event names.
 */
package com.selvozo.trackingutils

sealed class MiniAppActionType {
    data object Open : MiniAppActionType()
    data object Leave : MiniAppActionType()
}
