package com.selvozo.ui.people.permanent.keytags

import androidx.navigation.fragment.findNavController
import com.selvozo.domain.keytags.model.KeyTagColor

/**
 * The success step's "back to profile" (kind 2 of the R8-merged app/interop/DispatchRunnableC.java, kept out, in source
 * form): the paired colour is handed to the user's sheet below through its saved state under SELECTED_KEYTAG, which
 * PermanentUserFragment reads back, and the dialog closes. Without a previous entry the colour is dropped, the dialog
 * still closes.
 */
internal fun KeyTagsPairingDialogFragment.backToProfile(selectedColor: KeyTagColor) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set("SELECTED_KEYTAG", selectedColor)
    dismiss()
}
