package app.config

import com.selvozo.server.data.config.ServerDto

object ServerConfig {

    /**
     * The only server defined here, named "PROD".
     */
    val productionServer = ServerDto(
        "PROD",
        "https://api.vendor.example/api/"
    )

    /**
     * The server the app talks to: the production server, unless the system property
     * "selvozo.server.url" names another base URL (e.g. a local stand-in on loopback).
     */
    @JvmField
    val DEFAULT_SERVER: ServerDto =
        System.getProperty("selvozo.server.url")?.let { ServerDto("LOCAL", it) } ?: productionServer

}
