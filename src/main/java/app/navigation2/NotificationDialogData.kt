/*
 * Describes one notification dialog as resource ids plus an announcement type, parcelable so it
 * can travel in fragment arguments.
 */
package app.navigation2

import android.os.Parcelable
import com.selvozo.crow.home.communicationhub.AnnouncementType
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationDialogData(
    val titleRes: Int,
    val descriptionRes: Int,
    val imageRes: Int,
    val buttonLabelRes: Int,
    val buttonIconRes: Int?,
    val announcementType: AnnouncementType,
) : Parcelable
