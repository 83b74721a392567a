/*
 * Non-demo PanelSyncService, holding the context, sign-in and panel repository it is given.
 */
package panelsync

import android.content.Context
import com.selvozo.models.Login
import panel.repository.ArmingRepository

class PanelSyncServiceImpl(
    val context: Context,
    val login: Login,
    val pmsRepository: ArmingRepository,
) : PanelSyncService
