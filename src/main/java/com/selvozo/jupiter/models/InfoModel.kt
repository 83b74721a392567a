/*
 * Info text plus a warning flag, defaulting to empty and false.
 */
package com.selvozo.jupiter.models

data class InfoModel(
  val infoText: String = "",
  val warning: Boolean = false
)
