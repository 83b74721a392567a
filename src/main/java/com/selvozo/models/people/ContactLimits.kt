package com.selvozo.models.people

import pg.d_2

/**
 * All three fields are required, since none has a default.
 */
data class ContactLimits(
        val residents: d_2,
        val neighbours: d_2,
        val emergency: d_2
)
