/*
 * Gives every account row type a layout resource id, so one list can hold them all.
 */
package com.selvozo.crow.view.model.account

interface BaseAccountOptionModel {
    val layoutId: Int
}
