/*
 * Three notification levels: info, warning and error.
 */
package com.selvozo.jupiter.models

enum class NotificationType {
  INFO,
  WARNING,
  ERROR
}
