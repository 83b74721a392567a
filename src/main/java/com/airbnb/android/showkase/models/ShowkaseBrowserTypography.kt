/*
 * Holds one browsable text style with its group, name and KDoc; every field is nullable and
 * defaults to null.
 */
package com.airbnb.android.showkase.models

data class ShowkaseBrowserTypography(
    val typographyGroup: String? = null,
    val typographyName: String? = null,
    val typographyKDoc: String? = null,
    val textStyle: Any? = null
)
