/*
 * Recomputes the home counts from the current permanent-user list, the contact model and the panel
 * data, and writes them into homeState; when the panel fetch yields no value, homeState is left
 * unchanged.
 */
package ui.people.viewmodel

internal suspend fun PeopleViewModel.refreshHomeData() {
    val numberOfPermanentUsers = getPermanentUserListUiModel().permanentUsers.size
    val numberOfPermanentContacts = contactsDelegate.getContact().contactNumber

    val panelDto = panelRepository.fetchPanel(forceRefresh = false).getOrNull()

    if (panelDto != null) {
        homeState.value = getHomeUiModel().copy(
            peopleCount = numberOfPermanentUsers + numberOfPermanentContacts,
            propertyName = panelDto.safeDisplayName,
            permanentUserCount = numberOfPermanentUsers,
            contactsCount = numberOfPermanentContacts,
            pinCodeLength = panelDto.codeLength,
            defaultPhonePrefix = panelDto.phonePrefix
        )
    }

}
