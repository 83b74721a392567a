/*
 * Fetches the photograph for the id saved under "photoCameraId". Success stores it and posts
 * NavigateToSnapshot; failure clears isLoading and keeps the error, which reaches the UI state
 * with the next progress emission.
 */
package com.selvozo.crow.home.products.cameras.brinerio

import result.Result

internal suspend fun BrineRioViewModel.getPhoto() {
    when (val result = cameraUseCase(
        savedStateHandle.get<String>("photoCameraId") ?: ""
    )) {
        is Result.Success -> {
            photograph = result.value
            actionEventInternal.value =
                BrineRioAction.NavigateToSnapshot(result.value)
        }

        is Result.Failure -> {
            isLoading = false
            error = result.error
        }
    }
}
