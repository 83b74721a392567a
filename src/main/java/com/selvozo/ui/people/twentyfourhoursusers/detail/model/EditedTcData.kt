/*
 * Flags recording whether user data and system access were edited, both false by default.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.model

data class EditedTcData(
    val userEdited: Boolean = false,
    val systemAccessEdited: Boolean = false
)
