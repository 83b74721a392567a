/*
 * Error categories: a general error, no internet and unresponsive systems.
 */
package com.selvozo.domain.evdavo.model

sealed class EvdaVoErrorModel {
    data object Error: EvdaVoErrorModel()

    data object NoInternet: EvdaVoErrorModel()

    data object SystemsNotResponding: EvdaVoErrorModel()
}
