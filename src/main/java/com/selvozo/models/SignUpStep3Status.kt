/*
 * Holds an optional phone string serialized under the JSON key CustomerServicePhone.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SignUpStep3Status {
  @Json(name = "CustomerServicePhone")
  var customerServicePhone: String? = null

}
