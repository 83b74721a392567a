package app.automation.rules

/**
 * The screen the automation flow shows: the home list, the rules list or one rule's details.
 */
enum class ActiveScreen {
    ActiveScreenHome,
    RulesList,
    RuleDetails,
}
