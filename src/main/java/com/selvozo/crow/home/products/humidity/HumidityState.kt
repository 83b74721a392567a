/*
 * Models loading of property humidity data: Loading until a fetch completes, then Error carrying
 * the API error or Success carrying the data.
 */
package com.selvozo.crow.home.products.humidity

import com.selvozo.domain.humidity.model.PropertyHumidityModel
import com.selvozo.models.error.ApiError

internal sealed interface HumidityState {
    data object Loading : HumidityState
    data class Error(val apiError: ApiError) : HumidityState
    data class Success(val data: PropertyHumidityModel) : HumidityState
}
