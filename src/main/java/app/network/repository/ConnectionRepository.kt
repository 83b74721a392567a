/*
 * Only holds an injected network checker and installation API as public properties.
 */
package app.network.repository

import installation.InstallationApi
import javax.inject.Inject
import network.NetworkChecker

class ConnectionRepository @Inject constructor(
    val networkHandler: NetworkChecker,
    val dataSource: InstallationApi
)
