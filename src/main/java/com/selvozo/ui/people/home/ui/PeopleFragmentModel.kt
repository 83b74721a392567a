package com.selvozo.ui.people.home.ui

import androidx.compose.runtime.State
import com.selvozo.ui.people.home.model.FenlaRoUiModel
import ui.people.viewmodel.PeopleViewModel
import ui.people.viewmodel.load

/** What PeopleFragment loads when its view is made: the permanent users, the contacts and the home's counts. */
suspend fun PeopleViewModel.loadPeople() = load()

/** The home's state that PeopleFragment's screen shows. */
val PeopleViewModel.homeUiModel: State<FenlaRoUiModel> get() = homeState
