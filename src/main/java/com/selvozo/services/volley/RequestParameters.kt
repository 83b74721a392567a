/*
 * Bundles method, body input and timeout, and prefixes the given path with the API base URL.
 */
package com.selvozo.services.volley

class RequestParameters constructor(val method: Int, url: String, val input: Any? = null) {

    var readTimeout = 90
    val url: String =  "https://mypagesapi.example/api/" + url
}
