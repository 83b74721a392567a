/*
 * Persists widget plug state in a private SharedPreferences file as a string set, where each entry
 * joins id, label and loading flag with "##". Writers replace the whole set, and readers split
 * entries back into Triples.
 */
@file:JvmName("PlugsWidgetStateKt")

package com.selvozo.widgets

import android.content.Context
import android.content.SharedPreferences

import com.selvozo.models.Smartplug

fun Array<Smartplug>.toPlugState(): List<Triple<String, String, Boolean>> =
        this.map {
            // A missing id or label becomes an empty string, and every plug starts not loading.
            Triple(it.id ?: "", it.label ?: "", false)
        }

private const val CURRENT_PLUGS = "current_plugs"

fun Context.getPlugs(): List<Triple<String, String, Boolean>> =
        (getPrefs()
                .getStringSet(CURRENT_PLUGS, HashSet<String>()) as? HashSet<String>)
                ?.asSequence()
                ?.map {
                    // Example: "p1##Lamp##true" splits into Triple("p1", "Lamp", true); an absent
                    // set, or one that isn't a HashSet, yields an empty list.
                    it.split("##").run {
                        Triple(this[0], this[1], this[2].toBoolean())
                    }
                }
                ?.sortedBy { it.second }
                ?.toList()
                ?: emptyList()

fun Context.clearPlugs() {
    // Clears every key in this preferences file, not just the plug set.
    getPrefs().edit().clear().apply()
}

fun Context.setPlugs(evdaVo: List<Triple<String, String, Boolean>>) {
    getPrefs()
            .edit()
            .putStringSet(CURRENT_PLUGS, HashSet(evdaVo.map { "${it.first}##${it.second}##${it.third}" }))
            .apply()
}

fun Context.setPlugLoading(plugId: String, loading: Boolean) {
    getPrefs()
            .edit()
            .putStringSet(CURRENT_PLUGS, HashSet((getPrefs()
                    .getStringSet(CURRENT_PLUGS, HashSet()) ?: HashSet())
                    .map {
                        // Only the entry that starts with this id plus the separator changes;
                        // swapping both flag spellings turns "p1##Lamp##false" into
                        // "p1##Lamp##true" when loading is true.
                        if (it.startsWith(plugId + "##")) {
                            it.replace("##false", "##$loading")
                                    .replace("##true", "##$loading")
                        } else {
                            it
                        }
                    }))
            .apply()
}

private fun Context.getPrefs(): SharedPreferences =
        this.getSharedPreferences("plugs_widget_state", Context.MODE_PRIVATE)
