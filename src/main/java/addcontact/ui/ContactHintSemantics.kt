/*
 * Passes the semantics receiver and the tag "serviceContactHint" to y_2.j.
 */
package addcontact.ui

import P0.C_2
import P0.y_2

object ContactHintSemantics : (C_2) -> Unit {

    override fun invoke(semantics: C_2) {
        y_2.j(semantics, "serviceContactHint")
    }

}
