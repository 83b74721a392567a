/*
 * Lists the three permission levels an app user can hold.
 */
package com.selvozo.domain.people.model.tc

enum class AppUserPermissionModel {
    OWNER,
    ADMINISTRATOR,
    REGULAR_ACCESS
}
