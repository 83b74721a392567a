/*
 * Holds optional header settings (filters, title, button visibility) that are serializable with
 * kotlinx and can be passed as an Android Parcelable. writeToParcel and
 * HeaderCreator.createFromParcel must handle the same fields in the same order. Filters come
 * first, behind an int presence flag, then the title, then each nullable boolean as a flag plus a
 * value.
 */
package no.vellevik.sdk.ChatBackend.Objects

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Header(
    val filters: HeaderFilters? = null,
    val title: String? = null,
    val hideMinimizeButton: Boolean? = null,
    val hideMenuButton: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Filters get a presence flag too, so a null can be told apart from written data; the
        // creator reads this int first.
        if (filters != null) {
            parcel.writeInt(1)
            filters.writeToParcel(parcel, flags)
        }
        else {
            parcel.writeInt(0)
        }

        parcel.writeString(title)

        // Nullable booleans are written as a presence flag followed by the value as an int
        if (hideMinimizeButton != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hideMinimizeButton) 1 else 0)
        }
        else
            parcel.writeInt(0)

        if (hideMenuButton != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hideMenuButton) 1 else 0)
        }
        else
            parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header?> = HeaderCreator()
    }
}

private class HeaderCreator : Parcelable.Creator<Header?> {
    override fun createFromParcel(source: Parcel): Header {
        return Header(
            filters = if (source.readInt() != 0) HeaderFilters.CREATOR.createFromParcel(source) else null,
            title = source.readString(),
            hideMinimizeButton = if (source.readInt() != 0) source.readInt() != 0 else null,
            hideMenuButton = if (source.readInt() != 0) source.readInt() != 0 else null
        )
    }

    override fun newArray(size: Int): Array<Header?> {
        return arrayOfNulls(size)
    }
}
