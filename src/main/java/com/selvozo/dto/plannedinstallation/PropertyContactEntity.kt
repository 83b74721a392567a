/*
 * Holds a property contact as Gson reads and writes it, mapping PascalCase keys onto properties.
 */
package com.selvozo.dto.plannedinstallation

import com.google.gson.annotations.SerializedName
import com.selvozo.models.AccessGroup

/**
 * Every parameter has a default, so omitted JSON keys keep these values, such as accessGroup USER.
 */
data class PropertyContactEntity (

    @SerializedName("AppUserId")
    val appUserId:String = "",

    @SerializedName("FirstName")
    private var firstName:String? = null,

    @SerializedName("LastName")
    private var lastName:String? = null,

    @SerializedName("PhoneNumber")
    private var phoneNumber:String? = null,

    @SerializedName("AccessGroup")
    private var accessGroup: AccessGroup = AccessGroup.USER,

    @SerializedName("IsPropertyContact")
    val isPropertyContact:Boolean  = false,

    @SerializedName("IsInvite")
    private var isInvite:Boolean = false,

    @SerializedName("AddSmartPlugUserOverride")
    private var addSmartPlugUserOverride:Boolean = false,
)
