package app.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's Compose screens shown as a bottom sheet dialog (the property switcher, the
 * password dialog, the contact steps). Subclasses set their own theme and content.
 */
abstract class ActiveScreen : BottomSheetDialogFragment()
