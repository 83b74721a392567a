/*
 * Requests raised by the snapshot screen. NoneAction is the idle value between them and prints as
 * None.
 */
package com.selvozo.crow.home.products.cameras.displaysnapshot

sealed interface SnapshotAction {
    data object NoneAction: SnapshotAction {
        override fun toString() = "None"
    }
    data class ShowFullscreen(val photoCameraId: String): SnapshotAction
    data object DownloadImage: SnapshotAction
}
