package com.selvozo.models

import xg.f_2
import xg.g_2

/**
 * JSON keys differ from some property names, such as "Id" for personId. Every property has a
 * default, so any key missing from the JSON takes that default.
 */
@g_2(generateAdapter = true)
data class User(
    @f_2(name = "FirstName") val firstName: String? = null,
    @f_2(name = "LastName") val lastName: String? = null,
    @f_2(name = "UserCultureInfo") val userCultureInfo: String? = null,
    @f_2(name = "CustomerNo") val customerNo: String? = null,
    @f_2(name = "NationId") val nationId: Int? = null,
    @f_2(name = "CountryCode") val countryCode: String? = null,
    @f_2(name = "Id") val personId: String? = null,
    @f_2(name = "UserId") val userId: Int? = null,
    @f_2(name = "UserName") val userName: String? = null,
    @f_2(name = "NationHasCRM") val nationHasCRM: Boolean = false,
    @f_2(name = "Roles") val roles: Set<String> = setOf(),
    @f_2(name = "UpdatedTermsRequired") val updatedTermsRequired: Boolean = false,
    @f_2(name = "Features") val features: Set<UserFeature> = setOf(),
    @f_2(name = "UnreadMessages") val unreadMessages: Int? = null,
    @f_2(name = "CellPhone") val cellPhone: String? = null,
    @f_2(name = "CanDeleteOwnAccount") val canDeleteOwnAccount: Boolean = false,
) {
    fun getFullName(): String {
        // A null name is rendered as the text "null", so a null firstName with lastName "Berg"
        // gives "null Berg".
        return "$firstName $lastName"
    }

}
