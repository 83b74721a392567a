/*
 * Bundles optional chat styling values and carries them through kotlinx.serialization and an
 * Android Parcel. The Parcel layout puts a presence flag before each field. Enums are stored by
 * constant name, and Boolean and Int values are stored as ints. Nested objects delegate to their
 * own writeToParcel and CREATOR. StylingCreator must consume exactly what writeToParcel produced,
 * including each nested object's layout, so adding or moving a field means editing both sides.
 * equals, hashCode and toString cover all eleven fields.
 */
package no.vellevik.sdk.ChatBackend.Objects

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import serializers.ContentScaffold

@Serializable
data class Styling(
	val pace: ConversationPace? = null,
	val avatarShape: AvatarShape? = null,
	val hideAvatar: Boolean? = null,
	@Serializable(with = ContentScaffold::class)
	val primaryColor: Int? = null,
	@Serializable(with = ContentScaffold::class)
	val contrastColor: Int? = null,
	@Serializable(with = ContentScaffold::class)
	val panelBackgroundColor: Int? = null,
	val chatBubbles: ChatBubbles? = null,
	val buttons: Buttons? = null,
	val composer: AnalyticsEvent? = null,
	val messageFeedback: MessageFeedback? = null,
	val fonts: Fonts? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Styling) return false

		if (pace != other.pace) return false
		if (avatarShape != other.avatarShape) return false
		if (hideAvatar != other.hideAvatar) return false
		if (primaryColor != other.primaryColor) return false
		if (contrastColor != other.contrastColor) return false
		if (panelBackgroundColor != other.panelBackgroundColor) return false
		if (chatBubbles != other.chatBubbles) return false
		if (buttons != other.buttons) return false
		if (composer != other.composer) return false
		if (messageFeedback != other.messageFeedback) return false
		if (fonts != other.fonts) return false

		return true
	}


	override fun hashCode(): Int {
		var result = 0

		// With every field null, result stays 0; a set field's hash is scaled by a power of 31
		// that depends on its position in this sequence.
		result = 31 * result + (pace?.hashCode() ?: 0)
		result = 31 * result + (avatarShape?.hashCode() ?: 0)
		result = 31 * result + (hideAvatar?.hashCode() ?: 0)
		result = 31 * result + (primaryColor?.hashCode() ?: 0)
		result = 31 * result + (contrastColor?.hashCode() ?: 0)
		result = 31 * result + (panelBackgroundColor?.hashCode() ?: 0)
		result = 31 * result + (chatBubbles?.hashCode() ?: 0)
		result = 31 * result + (buttons?.hashCode() ?: 0)
		result = 31 * result + (composer?.hashCode() ?: 0)
		result = 31 * result + (messageFeedback?.hashCode() ?: 0)
		result = 31 * result + (fonts?.hashCode() ?: 0)

		return result
	}


	override fun toString(): String {
		val sb = StringBuilder("Styling(")

		sb.append("pace=").append(pace)
		sb.append(", avatarShape=").append(avatarShape)
		sb.append(", hideAvatar=").append(hideAvatar)
		sb.append(", primaryColor=").append(primaryColor)
		sb.append(", contrastColor=").append(contrastColor)
		sb.append(", panelBackgroundColor=").append(panelBackgroundColor)
		sb.append(", chatBubbles=").append(chatBubbles)
		sb.append(", buttons=").append(buttons)
		sb.append(", composer=").append(composer)
		sb.append(", messageFeedback=").append(messageFeedback)
		sb.append(", fonts=").append(fonts)

		sb.append(')')
		return sb.toString()
	}

	// Each value is preceded by 1 when present and 0 when null
	override fun writeToParcel(out: Parcel, flags: Int) {
		// Enums are written by name, so reordering their constants keeps old parcels readable, but
		// renaming one makes valueOf throw when reading. For example, a Styling with only
		// hideAvatar = true writes twelve ints: 0, 0, 1, 1, then eight 0s.
		pace.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeString(value.name)
			}
		}

		avatarShape.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeString(value.name)
			}
		}

		hideAvatar.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				// The Boolean is stored as 1 or 0 after its presence flag and read back as "not
				// 0".
				out.writeInt(if (value) 1 else 0)
			}
		}

		primaryColor.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(value)
			}
		}

		contrastColor.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(value)
			}
		}

		panelBackgroundColor.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(value)
			}
		}

		chatBubbles.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				// The nested object writes inline with no length prefix, so the reader must call
				// the matching CREATOR immediately after the flag.
				value.writeToParcel(out, flags)
			}
		}

		buttons.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				value.writeToParcel(out, flags)
			}
		}

		// composer holds an AnalyticsEvent, so the reader rebuilds it with AnalyticsEvent.CREATOR.
		composer.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				value.writeToParcel(out, flags)
			}
		}

		// For example, a MessageFeedback with only selectedColor set adds 1 here, then 0, 0, 1 and
		// the color value.
		messageFeedback.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				value.writeToParcel(out, flags)
			}
		}

		fonts.also { value ->
			if (value == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				value.writeToParcel(out, flags)
			}
		}
	}

	class StylingCreator : Parcelable.Creator<Styling> {
		/**
		 * Named arguments run in the order written, so each flag is read just before its value.
		 * The !! after readString relies on the writer always storing a non-null enum name.
		 */
		override fun createFromParcel(parcel: Parcel) = Styling(
			pace = if (parcel.readInt() == 0) null else ConversationPace.valueOf(parcel.readString()!!),
			avatarShape = if (parcel.readInt() == 0) null else AvatarShape.valueOf(parcel.readString()!!),
			hideAvatar = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
			primaryColor = if (parcel.readInt() == 0) null else parcel.readInt(),
			contrastColor = if (parcel.readInt() == 0) null else parcel.readInt(),
			panelBackgroundColor = if (parcel.readInt() == 0) null else parcel.readInt(),
			chatBubbles = if (parcel.readInt() == 0) null else ChatBubbles.CREATOR.createFromParcel(parcel),
			buttons = if (parcel.readInt() == 0) null else Buttons.CREATOR.createFromParcel(parcel),
			composer = if (parcel.readInt() == 0) null else AnalyticsEvent.CREATOR.createFromParcel(parcel),
			messageFeedback = if (parcel.readInt() == 0) null else MessageFeedback.CREATOR.createFromParcel(parcel),
			fonts = if (parcel.readInt() == 0) null else Fonts.CREATOR.createFromParcel(parcel)
		)

		/**
		 * This returns an array of nulls of the requested size for Android to fill.
		 */
		override fun newArray(size: Int) = arrayOfNulls<Styling>(size)
	}

	companion object {
		/**
		 * The static CREATOR field is what Android looks up when it rebuilds a Styling from a
		 * Parcel.
		 */
		@JvmField val CREATOR: Parcelable.Creator<Styling> = StylingCreator()
	}
}
