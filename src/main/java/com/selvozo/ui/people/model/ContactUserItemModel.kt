/*
 * Immutable, parcelable form of a single contact. Because the constructor is internal, outside
 * code builds it from a ContactPersonDto through from(). The phone fields are held privately.
 */
package com.selvozo.ui.people.model

import android.os.Parcelable
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.models.people.ContactPersonDto.Type
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactUserItemModel internal constructor(

    private val firstName: String,
    private val lastName: String,
    private val home: String?,
    private val work: String?,
    private val mobile: String?,
    val type: Type) : Parcelable {

  /**
   * Joins the names with one space, so an empty last name leaves a trailing space, e.g. "Ana ".
   */
  val name: String
    get() = "$firstName $lastName"

  companion object {

    fun from(contactPerson: ContactPersonDto): ContactUserItemModel {
      // Inside with, the bare names resolve to the DTO's properties.
      return with(contactPerson) {
        ContactUserItemModel(
            firstName = firstName,
            lastName = lastName,
            home = home,
            work = work,
            mobile = mobile,
            type = type)
      }
    }
  }
}
