package com.selvozo.crow.helpcenter

/**
 * What the user picked on the help center: the screen's items (Contact, Faq, Guides) and the
 * options dialog's choices (FaqSelection, ChatInAppSelection). The caller decides where to go.
 */
sealed interface HelpCenterSelection {
    data object Contact : HelpCenterSelection
    data object Faq : HelpCenterSelection
    data object Guides : HelpCenterSelection
    data object FaqSelection : HelpCenterSelection
    data object ChatInAppSelection : HelpCenterSelection
}
