/*
 * Enumerates backend servers, each paired with its API base URL.
 */
package com.selvozo.data.config

enum class Server(val url: String) {
    PRODUCTION(url = "https://mypagesapi.alarm.example/api/"),
}
