package dialogs

import android.content.res.Resources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the sheet fully expanded at the screen's height, skipping the collapsed state, as the
 * ordering and code dialogs set their sheets up.
 */
fun BottomSheetDialog.setupBottomSheet(isHideable: Boolean) {
    behavior.apply {
        skipCollapsed = true
        peekHeight = Resources.getSystem().displayMetrics.heightPixels
        state = BottomSheetBehavior.STATE_EXPANDED
        this.isHideable = isHideable
    }
}
