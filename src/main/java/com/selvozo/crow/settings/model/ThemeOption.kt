/*
 * Three theme choices, AUTO, LIGHT and DARK, in declaration order.
 */
package com.selvozo.crow.settings.model

enum class ThemeOption { AUTO, LIGHT, DARK }
