/*
 * Holds three optional message-feedback settings and carries them through kotlinx.serialization,
 * with the two Int fields encoded by ContentScaffold, and through an Android Parcel. writeToParcel
 * writes the fields in declaration order. MessageFeedbackCreator reads them back in that same
 * order, so the two sides must change together. equals, hashCode and toString compare, hash and
 * print exactly these three fields.
 */
package no.vellevik.sdk.ChatBackend.Objects

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import serializers.ContentScaffold

@Serializable
data class MessageFeedback(
	val hide: Boolean? = null,
	@Serializable(with = ContentScaffold::class)
	val outlineColor: Int? = null,
	@Serializable(with = ContentScaffold::class)
	val selectedColor: Int? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MessageFeedback) return false

		if (hide != other.hide) return false
		if (outlineColor != other.outlineColor) return false
		if (selectedColor != other.selectedColor) return false

		return true
	}


	override fun hashCode(): Int {
		var result = 0

		// A null field adds 0 but still shifts the earlier total by 31, so the order of these
		// lines affects the hash.
		result = 31 * result + (hide?.hashCode() ?: 0)
		result = 31 * result + (outlineColor?.hashCode() ?: 0)
		result = 31 * result + (selectedColor?.hashCode() ?: 0)

		return result
	}


	override fun toString(): String {
		val sb = StringBuilder("MessageFeedback(")

		sb.append("hide=").append(hide)
		sb.append(", outlineColor=").append(outlineColor)
		sb.append(", selectedColor=").append(selectedColor)

		sb.append(')')
		return sb.toString()
	}

	// Each value is preceded by 1 when present and 0 when null
	override fun writeToParcel(out: Parcel, flags: Int) {
		hide.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				// The Boolean goes out as an int, so a present true writes 1, 1, a present false
				// writes 1, 0, and null writes only 0.
				out.writeInt(if (value) 1 else 0)
			}
		}

		outlineColor.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(value)
			}
		}

		selectedColor.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(value)
			}
		}
	}

	class MessageFeedbackCreator : Parcelable.Creator<MessageFeedback> {
		/**
		 * Kotlin evaluates named arguments in the order written, so this order is the read order;
		 * moving an argument would misread the parcel.
		 */
		override fun createFromParcel(parcel: Parcel) = MessageFeedback(
			hide = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
			outlineColor = if (parcel.readInt() == 0) null else parcel.readInt(),
			selectedColor = if (parcel.readInt() == 0) null else parcel.readInt()
		)

		override fun newArray(size: Int) = arrayOfNulls<MessageFeedback>(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<MessageFeedback> = MessageFeedbackCreator()
	}
}
