package com.selvozo.ui.people.permanent.detail.model

/**
 * Status of user info on whether or not certain fields have been changed.
 */
data class EditedData(
    val userEdited: Boolean = false,
    val systemAccessEdited: Boolean = false,
    val permissionLevelEdited: Boolean = false,
    val appAccessEdited: Boolean = false,
)
