/*
 * Maps each panel user type to its integer value, 0 or 1.
 */
package com.selvozo.domain.people.model.tc

enum class PanelUserType(val value: Int) {
    PERMANENT(0),
    TWENTY_FOUR_HOUR(1);
}
