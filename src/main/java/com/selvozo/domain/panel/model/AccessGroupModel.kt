/*
 * Fixed set of access levels a user can hold on a panel.
 */
package com.selvozo.domain.panel.model

enum class AccessGroupModel {
    NONE,
    LEGAL_OWNER,
    ADMIN,
    USER,
}
