/*
 * Groups the four Auth0 settings as plain strings: domain, client ID, audience and database
 * connection.
 */
package app.auth.config

data class Auth0Config(
    val domain: String,
    val clientId: String,
    val audience: String,
    val dbConnection: String
)
