package com.selvozo.crow.home.products.cameras.brinerio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The init block of BrineRioViewModel as given: it collected the snapshot progress and state flows of
 * the older snapshot repository, which the view model built here (on TakePictureUseCase) does without.
 * Kept out of the build (build/excluded-sources.txt).
 */
private class BrineRioViewModelLibraryParts : ViewModel() {
    init {
        viewModelScope.launch {
            // Every step replaces progressState with a null second field.
            progress.collect { step ->
                progressState.emit(ProgressState(step, null))
            }
        }

        viewModelScope.launch {
            snapshotState.collect {
                // Idle and Requested change no fields, so isActive stays true.
                when (it) {
                    is SnapshotState.Idle,
                    is SnapshotState.Requested -> {
                        //States that not handling
                    }
                    is SnapshotState.Uploaded -> {
                        photograph = it.photograph
                        // Ends the progress loop once its current cycle completes.
                        isActive = false
                    }
                    is SnapshotState.Error -> {
                        // An error also stops the loop, and progressState then keeps its last
                        // step.
                        isActive = false
                        lastError = it.error
                    }
                }
            }
        }
    }
}
