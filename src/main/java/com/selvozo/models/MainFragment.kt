/*
 * Names the three main screens that a Login checkpoint can point to. Home is its default.
 */
package com.selvozo.models

enum class MainFragment {
    Home,
    History,
    Settings
}
