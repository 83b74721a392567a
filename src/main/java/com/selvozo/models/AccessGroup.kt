package com.selvozo.models

import xg.f_2
import xg.g_2

@g_2(generateAdapter = false)
enum class AccessGroup {
  /**
   * Each name string goes with its constant, not its position, so reordering constants must keep
   * these pairs.
   */
  @f_2(name = "0")
  NONE,

  @f_2(name = "1")
  LEGAL_OWNER,

  @f_2(name = "2")
  ADMIN,

  @f_2(name = "3")
  USER
}
