/*
 * Single-object login response; the token, resources and user stay null until they are set.
 */
package com.selvozo.models

class LoginResult : ObjectResult() {
    var authorizationToken: String? = null
    var resources: Resources? = null
    var user: User? = null
}
