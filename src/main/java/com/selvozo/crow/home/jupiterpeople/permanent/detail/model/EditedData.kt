/*
 * Flags which of four detail sections have been edited, all false by default.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

data class EditedData(
    val userEdited: Boolean = false,
    val systemAccessEdited: Boolean = false,
    val permissionLevelEdited: Boolean = false,
    val appAccessEdited: Boolean = false
)
