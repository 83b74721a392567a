/*
 * Actions for the camera snapshot flow: navigate with the fetched photograph, cancel loading, or
 * no pending action.
 */
package com.selvozo.crow.home.products.cameras.brinerio

import com.selvozo.domain.camera.model.PhotographModel

sealed interface BrineRioAction {
    data class NavigateToSnapshot(val photographModel: PhotographModel) : BrineRioAction
    data object CancelLoading : BrineRioAction
    data object None : BrineRioAction
}
