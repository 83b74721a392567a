/*
 * Reduces a WidgetStateDto to the plug widget's loading, error and plug-presence flags, together
 * with whether the user is logged in. Instances come only from from(), because the constructor is
 * private. equals and hashCode still cover all six values, including the private ones.
 */
package com.selvozo.ui.model

import com.selvozo.data.widget.dto.WidgetStateDto

class PlugWidgetModel private constructor(
    private val panelId: String?,
    val isLoading: Boolean,
    val errorMessageKey: String?,
    private val isLoggedIn: Boolean,
    val hasPlugItems: Boolean,
    private val panelHasPlugs: Boolean
) {
    /**
     * True when the panel reports plugs but the widget state has none; for example,
     * panel.hasEvdavo true with hasEvdavo null gives true.
     */
    val shouldHavePlugsButIsEmpty: Boolean
        get() = panelHasPlugs && hasPlugItems.not()

    override fun equals(other: Any?) = if (this === other) {
        true
    } else if (other !is PlugWidgetModel) {
        false
    } else if (panelId != other.panelId) {
        false
    } else if (isLoading != other.isLoading) {
        false
    } else if (errorMessageKey != other.errorMessageKey) {
        false
    } else if (isLoggedIn != other.isLoggedIn) {
        false
    } else if (hasPlugItems != other.hasPlugItems) {
        false
    } else {
        panelHasPlugs == other.panelHasPlugs
    }

    override fun hashCode() = (
        (
            ((panelId.hashCode() * 31 + isLoading.hashCode()) * 31 +
                errorMessageKey.hashCode()) * 31 +
                isLoggedIn.hashCode()
        ) * 31 +
            hasPlugItems.hashCode()
        ) * 31 + panelHasPlugs.hashCode()

    override fun toString() = "PlugWidgetModel(panelId=$panelId, isLoading=$isLoading, errorMessageKey=$errorMessageKey, isLoggedIn=$isLoggedIn, hasPlugItems=$hasPlugItems, panelHasPlugs=$panelHasPlugs)"

    companion object {
        fun from(
            widgetState: WidgetStateDto,
            isLoggedIn: Boolean
        ) = with(widgetState) {
            // If the panel is missing, panelId is null and panelHasPlugs is false. A null
            // hasEvdavo counts as having no plug items.
            PlugWidgetModel(
                panelId = panel?.panelId,
                isLoading = isLoadingPanelOrEvdavo,
                errorMessageKey = evdavo?.errorMessageKey,
                isLoggedIn = isLoggedIn,
                hasPlugItems = hasEvdavo ?: false,
                panelHasPlugs = panel?.hasEvdavo ?: false,
            )
        }
    }
}
