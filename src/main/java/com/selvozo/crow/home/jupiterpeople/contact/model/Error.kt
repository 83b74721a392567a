/*
 * Error as an Int message, held nullable by ContactDetailModel.
 */
package com.selvozo.crow.home.jupiterpeople.contact.model

data class Error(
    val message: Int
)
