/*
 * Pairs a panel id with an app user id for a contact request.
 */
package com.selvozo.dto.plannedinstallation

data class PropertyContactRequest (
    private val panelId:String,
    private val appUserId:String
)
