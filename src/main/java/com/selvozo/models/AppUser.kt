package com.selvozo.models

import xg.f_2
import xg.g_2

/**
 * Every property has a default, so missing fields are allowed; access falls back to USER rather
 * than NONE.
 */
@g_2(generateAdapter = true)
data class AppUser(
  @f_2(name = "AppUserId")
  val appUserId: String = "",
  @f_2(name = "FirstName")
  val firstName: String? = null,
  @f_2(name = "LastName")
  val lastName: String? = null,
  @f_2(name = "PhoneNumber")
  val phoneNumber: String? = null,
  @f_2(name = "AccessGroup")
  val accessGroup: AccessGroup = AccessGroup.USER,
  @f_2(name = "IsPropertyContact")
  val isPropertyContact: Boolean = false,
  @f_2(name = "IsInvite")
  val isInvite: Boolean = false
)
