/*
 * Parcelable holder of an installation status and a panel id. writeToParcel stores the enum by its
 * name and then the id, and the creator reads them back in that same order, rebuilding the enum
 * with valueOf. Both sides must keep this order.
 */
package app.home

import android.os.Parcel
import android.os.Parcelable
import com.selvozo.domain.panel.model.InstallationStatusModel

data class PanelStatusPresentationModel(
    val installationStatus: InstallationStatusModel,
    val panelId: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(installationStatus.name)
        dest.writeString(panelId)
    }

    class PanelStatusPresentationModelCreator : Parcelable.Creator<PanelStatusPresentationModel> {
        /**
         * A missing string trips the !! checks, and an unknown status name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = PanelStatusPresentationModel(
            InstallationStatusModel.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PanelStatusPresentationModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanelStatusPresentationModel> = PanelStatusPresentationModelCreator()
    }
}
