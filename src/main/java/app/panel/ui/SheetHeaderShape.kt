package app.panel.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Shape of a bottom sheet's header: the top corners follow the sheet's 14dp top corners.
 */
val SheetHeaderShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
