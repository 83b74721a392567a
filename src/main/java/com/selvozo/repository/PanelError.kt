/*
 * Three panel failures without data, each a singleton usable in exhaustive when checks.
 */
package com.selvozo.repository

sealed interface PanelError {
    object FailedToFetchPanelList: PanelError
    object NoPanelId: PanelError
    object FailedToFetchPanel: PanelError
}
