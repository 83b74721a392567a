package com.selvozo.models

import xg.f_2
import xg.g_2

@g_2(generateAdapter = true)
class SignUpStep3Status {
  /**
   * The JSON key is CustomerServicePhone. The property stays null when it is absent.
   */
  @f_2(name = "CustomerServicePhone")
  var customerServicePhone: String? = null

}
