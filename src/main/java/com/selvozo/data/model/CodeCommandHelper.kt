/*
 * Converts between CodeCommand objects and a flat JSON record of action, panel code, panel id and
 * an optional lock serial. fromCodeCommand flattens a command and toJson serializes it with Gson.
 * fromJson parses the text back, and toCodeCommand rebuilds a command by matching the action
 * string. A round trip only recovers a command whose action is one of the strings matched in
 * toCodeCommand; any other action comes back as null.
 */
package com.selvozo.data.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.selvozo.data.commands.ArmCommand
import com.selvozo.data.commands.CodeCommand

data class CodeCommandHelper(
    @SerializedName("action") private val action: String,
    @SerializedName("panelCode") private val panelCode: String,
    @SerializedName("panelId") private val panelId: String,
    @SerializedName("lockSerial") private val lockSerial: String?,
) {

    /**
     * An unmatched action returns null rather than throwing. "Lock" and "Unlock" need lockSerial,
     * and a null serial throws a NullPointerException at the !! call.
     */
    fun toCodeCommand(): CodeCommand? {
        val panelCode = panelCode
        val panelId = panelId
        return when (action) {
            "Arm" -> ArmCommand.ArmFully(panelCode, panelId)
            "Unlock" -> {
                // The Locking constructors take only the serial, so panel code and id are assigned
                // afterwards through apply.
                CodeCommand.Locking.Unlock(lockSerial!!).apply {
                    this.panelCode = panelCode
                    this.panelId = panelId
                }
            }

            "DisarmAnnex" -> {
                CodeCommand.DisarmAnnex(panelCode, panelId)
            }

            "ArmAnnex" -> {
                CodeCommand.ArmAnnex(panelCode, panelId)
            }

            "PartialArm" -> {
                ArmCommand.ArmPartial(panelCode, panelId)
            }

            "Lock" -> {
                CodeCommand.Locking.Lock(lockSerial!!).apply {
                    this.panelCode = panelCode
                    this.panelId = panelId
                }
            }

            "Disarm" -> {
                ArmCommand.Disarm(panelCode, panelId)
            }

            else -> {
                null
            }
        }
    }

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromCodeCommand(codeCommand: CodeCommand): CodeCommandHelper {
            val action = codeCommand.action
            val panelCode = codeCommand.panelCode
            val panelId = codeCommand.panelId
            // Only Locking commands carry a serial, so every other command stores null here.
            val lockSerial = (codeCommand as? CodeCommand.Locking)?.serial
            return CodeCommandHelper(action, panelCode, panelId, lockSerial)
        }

        // Returns null for missing or malformed JSON.
        fun fromJson(json: String?): CodeCommandHelper? {
            if (json == null) return null
            return try {
                Gson().fromJson(
                    json,
                    CodeCommandHelper::class.java,
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
