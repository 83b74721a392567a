/*
 * Holds two flags that record whether the user name or the system access section has been edited;
 * both start false.
 */
package com.selvozo.ui.people.permanent.detail.model.tc

data class EditedTcData(
    val userEdited: Boolean = false,
    val systemAccessEdited: Boolean = false,
)
