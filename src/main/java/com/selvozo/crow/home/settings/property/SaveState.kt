/*
 * Describes a save attempt as in progress, as failed together with the ApiError it produced, or as
 * succeeded.
 */
package com.selvozo.crow.home.settings.property

import com.selvozo.models.error.ApiError

sealed class SaveState {
    data object Saving : SaveState()
    data class Failed(val error: ApiError) : SaveState()
    data object Success : SaveState()
}
