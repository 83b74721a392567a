/*
 * Switch states of a smart plug, plus unknown and unreachable.
 */
package com.selvozo.domain.evdavo.model

enum class SmartPlugStatusModel { ON, OFF, UNKNOWN, UNREACHABLE }
