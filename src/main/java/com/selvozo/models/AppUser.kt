/*
 * An app user as exchanged in JSON, with PascalCase keys mapped to properties by @Json. When a
 * field is missing, it falls back to its default: empty id, USER access, false flags and null
 * names and phone.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUser(
  @Json(name = "AppUserId")
  val appUserId: String = "",
  @Json(name = "FirstName")
  val firstName: String? = null,
  @Json(name = "LastName")
  val lastName: String? = null,
  @Json(name = "PhoneNumber")
  val phoneNumber: String? = null,
  @Json(name = "AccessGroup")
  val accessGroup: AccessGroup = AccessGroup.USER,
  @Json(name = "IsPropertyContact")
  val isPropertyContact: Boolean = false,
  @Json(name = "IsInvite")
  val isInvite: Boolean = false
)
