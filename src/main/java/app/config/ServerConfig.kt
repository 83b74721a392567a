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

}
