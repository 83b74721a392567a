/*
 * Holds one smart plug row's state; the flags below are derived from status and loading status.
 */
package com.selvozo.crow.home.products.evdavo

import com.selvozo.models.evdavo.SmartPlugStatus as SmartplugStatus

data class SmartplugItemModel(
	val id: String,
	val smartplugStatus: SmartplugStatus,
	val label: String?,
	val loadingStatus: SmartplugLoadingStatus
) {
	
	val isLoaded: Boolean
		get() = loadingStatus == SmartplugLoadingStatus.FINISHED
	val isOnOrOff: Boolean
		get() = smartplugStatus == SmartplugStatus.ON || smartplugStatus == SmartplugStatus.OFF
	/**
	 * Example: ON with FINISHED gives enabled and checked, while UNREACHABLE gives disabled.
	 */
	val isSwitchEnabled: Boolean
		get() = isLoaded && isOnOrOff
	val isSwitchChecked: Boolean
		get() = smartplugStatus == SmartplugStatus.ON
	
}
