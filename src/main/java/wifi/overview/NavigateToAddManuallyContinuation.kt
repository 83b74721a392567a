/*
 * Requests navigation to manual adding by emitting Unit on addManuallyRequests.
 */
package wifi.overview

internal suspend fun navigateToAddManually(vm: WiFiOverviewViewModel) {
    vm.addManuallyRequests.emit(Unit)
}
