/*
 * Sound setting levels, read from JSON as the strings "0" to "2" plus "-1" for UNKNOWN, which can
 * also be passed between Android components as Parcelables.
 */
package com.selvozo.models

import android.os.Parcel
import android.os.Parcelable
import fallback.Fallback as FallbackValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SoundLevel(val value: Int) : Parcelable {
  @Json(name = "0")
  DISABLED(0),
  @Json(name = "1")
  LOW(1),
  @Json(name = "2")
  HIGH(2),
  @FallbackValue
  @Json(name = "-1")
  UNKNOWN(-1);

  override fun describeContents(): Int = 0

  /**
   * Only the constant name is stored, and createFromParcel rebuilds it with valueOf, so renaming a
   * constant breaks parcels written before the rename.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }

  class Creator : Parcelable.Creator<SoundLevel> {
    override fun createFromParcel(parcel: Parcel): SoundLevel =
        valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<SoundLevel?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SoundLevel> = Creator()
  }
}
