package com.selvozo.models

import Gf.f_2
import Gf.g_2

/**
 * Every property has a default, so JSON may omit any key. overdue is read from the key "Overdue".
 */
@g_2(generateAdapter = true)
data class Invoice(
    val year: String = "",
    val status: String = "",
    val month: String = "",
    val invoiceNumber: String = "",
    @f_2(name = "Overdue")
    val overdue: Boolean = false
) {
    companion object
}
