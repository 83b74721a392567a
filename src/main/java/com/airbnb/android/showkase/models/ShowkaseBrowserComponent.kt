/*
 * Describes one browsable composable: its key, group, name, KDoc and the lambda that renders it,
 * plus optional style, size in dp, tags and extra metadata.
 */
package com.airbnb.android.showkase.models

data class ShowkaseBrowserComponent(
    val componentKey: String,
    val group: String,
    val componentName: String,
    val componentKDoc: String,
    val component: () -> Unit,
    val styleName: String? = null,
    val isDefaultStyle: Boolean = false,
    val widthDp: Int? = null,
    val heightDp: Int? = null,
    val tags: List<String> = emptyList(),
    val extraMetadata: List<String> = emptyList()
)
