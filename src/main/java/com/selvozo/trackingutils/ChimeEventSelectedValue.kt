/*
 * Pairs each chime selection with the string kept in eventValue.
 */
package com.selvozo.trackingutils

enum class ChimeEventSelectedValue(val eventValue: String) {
	NONE("none"),
	CHIME_SOUND_KEY_1("CHIME_SOUND_KEY_1");
}
