/*
 * Joins ProductTypeDto and ProductType; Legacy.People stays distinct from People.
 */
package com.selvozo.models.product

sealed class AppType : ProductTypeDto(), ProductType {
    data object People : AppType()
    data object Settings : AppType()

    sealed class Legacy : AppType() {
        data object People : Legacy()
    }
}
