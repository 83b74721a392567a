/*
 * Holds one camera's video recording settings as parsed from JSON by Moshi, and writes them to and
 * reads them from an Android Parcel by hand. writeToParcel and the nested Creator must agree field
 * by field on order and encoding. Nullable numbers and booleans carry a leading presence flag, and
 * the rule list is stored as a count followed by each rule.
 */
package com.selvozo.models.videorecording

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoRecordingResponse(
    @Json(name = "Id") val cameraId: Long? = null,
    @Json(name = "Name") val name: String? = null,
    @Json(name = "WhenPartiallyArming") val whenPartiallyArming: Boolean? = null,
    @Json(name = "WhenDisarming") val whenDisarming: Boolean? = null,
    @Json(name = "Rules") val rules: List<CameraRuleResponse>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable primitive is written as an int flag (0 means null, 1 means present),
        // followed by the value only when present: cameraId 42 writes 1 then 42L, while null
        // writes a single 0.
        if (cameraId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(cameraId)
        }
        // name has no flag because writeString and readString carry null themselves.
        dest.writeString(name)
        if (whenPartiallyArming == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (whenPartiallyArming) 1 else 0)
        }
        if (whenDisarming == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (whenDisarming) 1 else 0)
        }
        // The size goes first so createFromParcel knows how many rules to read back; an empty list
        // writes just 0.
        dest.writeInt(rules.size)
        rules.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<VideoRecordingResponse> {
        override fun createFromParcel(parcel: Parcel): VideoRecordingResponse {
            // Reads must follow the exact order and flag layout of writeToParcel; changing either
            // side alone shifts every later read.
            val cameraId = if (parcel.readInt() == 0) null else parcel.readLong()
            val name = parcel.readString()
            val whenPartiallyArming = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val whenDisarming = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val rules = mutableListOf<CameraRuleResponse>()
            repeat(parcel.readInt()) {
                // Each rule is rebuilt with the parcelize creator for CameraRuleResponse, so it
                // has to consume exactly what the rule's own writeToParcel wrote.
                kotlinx.parcelize.parcelableCreator<CameraRuleResponse>().createFromParcel(parcel).apply {
                    rules.add(this)
                }
            }

            return VideoRecordingResponse(cameraId, name, whenPartiallyArming, whenDisarming, rules)
        }

        override fun newArray(size: Int): Array<VideoRecordingResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling, which is why it is
     * exposed through JvmField.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoRecordingResponse> = Creator()
    }

}
