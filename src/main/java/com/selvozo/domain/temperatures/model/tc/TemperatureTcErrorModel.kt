/*
 * Closed set of singleton failure cases for the TC temperature flow, so a when over them needs no
 * else branch.
 */
package com.selvozo.domain.temperatures.model.tc

sealed interface TemperatureTcErrorModel {

    data object NoWifiOrEthernet : TemperatureTcErrorModel

    data object SystemsNotResponding : TemperatureTcErrorModel

    data object ConnectionProblem : TemperatureTcErrorModel

    data object GenericFailure : TemperatureTcErrorModel
}
