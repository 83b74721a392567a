/*
 * Receives a camera row's device id and whether the panel was armed total.
 */
package com.selvozo.ui.panel.products

interface PhotoCameraItemClickListener {
    fun onClick(deviceId: String, isArmedTotal: Boolean)
}
