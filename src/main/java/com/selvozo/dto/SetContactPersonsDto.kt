/*
 * Bundles a panel ID, a validation code, a nullable password and contacts; smsCode is serialized
 * under the JSON key ValidationCode.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class SetContactPersonsDto(
    @SerializedName("Password") private val password:String?,
    @SerializedName("ValidationCode")  private val smsCode:String,
    @SerializedName("PanelId")  private val panelId:String,
    @SerializedName("ContactPersons") val contactPersons: List<ContactDto>
)
