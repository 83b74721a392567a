/*
 * Holds one user's account data as decoded from JSON: each property is bound to a capitalized JSON
 * key by its Json annotation, and a key that is absent leaves the constructor default in place.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "FirstName") val firstName: String? = null,
    @Json(name = "LastName") val lastName: String? = null,
    @Json(name = "UserCultureInfo") val userCultureInfo: String? = null,
    @Json(name = "CustomerNo") val customerNo: String? = null,
    @Json(name = "NationId") val nationId: Int? = null,
    @Json(name = "CountryCode") val countryCode: String? = null,
    @Json(name = "Id") val personId: String? = null,
    @Json(name = "UserId") val userId: Int? = null,
    @Json(name = "UserName") val userName: String? = null,
    @Json(name = "NationHasCRM") val nationHasCRM: Boolean = false,
    @Json(name = "Roles") val roles: Set<String> = setOf(),
    @Json(name = "UpdatedTermsRequired") val updatedTermsRequired: Boolean = false,
    @Json(name = "Features") val features: Set<UserFeature> = setOf(),
    @Json(name = "UnreadMessages") val unreadMessages: Int? = null,
    @Json(name = "CellPhone") val cellPhone: String? = null,
    @Json(name = "CanDeleteOwnAccount") val canDeleteOwnAccount: Boolean = false,
) {
    /**
     * Joins the first and last name with one space, and a string template renders a null part as
     * the text "null"; for example, firstName "A" with lastName null gives "A null".
     */
    fun getFullName(): String {
        return "$firstName $lastName"
    }

}
