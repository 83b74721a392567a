/*
 * Splits contacts into resident, neighbour and emergency lists and checks each list's size against
 * a per-type range. The code reads the range's first value as the minimum and its last value as
 * the maximum. The derived checks report which types can still be added, whether the minimums are
 * met, and whether every list is full. Validation either yields the counts or reports a range
 * error.
 */
package com.selvozo.ui.people.model

import android.os.Parcelable
import app.validation.RangeCheck
import arrow.core.Either
import arrow.core.NonEmptyList
import arrow.core.leftNel
import arrow.core.raise.either
import arrow.core.right
import com.selvozo.data.dto.ContactsLimitsDto
import com.selvozo.crow.home.people.models.UserLimits
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.models.people.ContactPersonDto.Type
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactUsersModel(
    private val count: Int,
    private val all: List<ContactUserItemModel>,
    val residents: List<ContactUserItemModel>,
    val neighbours: List<ContactUserItemModel>,
    val emergency: List<ContactUserItemModel>,
    val limits: UserLimits) : Parcelable {

  /**
   * A type is offered only while its list is below the range's last value. For example, with 2
   * residents and a range of 1..3, PERMANENT is offered; at 3 it is dropped. Results always keep
   * the order PERMANENT, NEIGHBOUR, ICE.
   */
  fun canAddTypes(): List<Type> {
    return listOfNotNull(
        if (residents.size < limits.residents.last) Type.PERMANENT else null,
        if (neighbours.size < limits.neighbours.last) Type.NEIGHBOUR else null,
        if (emergency.size < limits.emergency.last) Type.ICE else null)
  }

  /**
   * True only when all three lists reach their first bound. One short list makes it false.
   */
  val hasRequiredContacts: Boolean
    get() = residents.size >= limits.residents.first &&
        neighbours.size >= limits.neighbours.first &&
        emergency.size >= limits.emergency.first

  /**
   * Any single list with room left makes this false.
   */
  fun hasMaxedOutContacts(): Boolean {
    return residents.size >= limits.residents.last &&
        neighbours.size >= limits.neighbours.last &&
        emergency.size >= limits.emergency.last
  }

  /**
   * Both bounds are inclusive. For example, 0 neighbours against 1..2 gives a Left holding min 1,
   * max 2 and value 0.
   */
  fun validate(type: Type): Either<NonEmptyList<RangeCheck<Type>>, Int> {
    val limit = when (type) {
      Type.PERMANENT -> limits.residents
      Type.NEIGHBOUR -> limits.neighbours
      Type.ICE -> limits.emergency
    }

    val count = when (type) {
      Type.PERMANENT -> residents.size
      Type.NEIGHBOUR -> neighbours.size
      Type.ICE -> emergency.size
    }

    return when {
      count in limit -> count.right()
      else -> RangeCheck.NotWithinRange<Type>(
          min = limit.first,
          max = limit.last,
          value = count,
          type = type).leftNel()
    }
  }

  /**
   * bind stops at the first Left. If several types are out of range, only the first in the order
   * PERMANENT, NEIGHBOUR, ICE is reported.
   */
  fun validateAll(): Either<NonEmptyList<RangeCheck<Type>>, ContactsCount> {
    return either {
      ContactsCount(
          residents = validate(Type.PERMANENT).bind(),
          neighbours = validate(Type.NEIGHBOUR).bind(),
          emergency = validate(Type.ICE).bind())
    }
  }

  companion object {

    /**
     * A type with no contacts gets an empty list. The combined list follows type order, not input
     * order, and count is its size.
     */
    fun from(list: List<ContactPersonDto>, limits: ContactsLimitsDto): ContactUsersModel {
      val contactsByType: Map<Type, List<ContactPersonDto>> = list
          .groupBy { contact -> contact.type }

      val permanent = (contactsByType[Type.PERMANENT] ?: emptyList()).map { ContactUserItemModel.from(it) }
      val neighbours = (contactsByType[Type.NEIGHBOUR] ?: emptyList()).map { ContactUserItemModel.from(it) }
      val emergency = (contactsByType[Type.ICE] ?: emptyList()).map { ContactUserItemModel.from(it) }
      val all = permanent + neighbours + emergency

      return ContactUsersModel(
          count = all.size,
          all = all,
          residents = permanent,
          neighbours = neighbours,
          emergency = emergency,
          limits = UserLimits(limits.residents, limits.neighbours, limits.emergency))
    }
  }
}
