package design

import app.ui.widget.SnackbarStyler
import com.google.android.material.snackbar.Snackbar

/** The app's snackbar style, under the name the people screens call it by. */
fun styleSnackbar(snackbar: Snackbar) = SnackbarStyler.applyTheme(snackbar)
