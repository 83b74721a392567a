package com.selvozo.crow.home.settings.appearance

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.datasource.appearance.AccentDataOption
import com.selvozo.datasource.appearance.ThemeDataOption
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.domain.settings.model.ThemeOptionModel
import app.home.ThreeWayFlowOperator
import kotlin.reflect.jvm.internal.impl.storage.b_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localstore.ThemeStore
import place.PlaceContext
import settings.SettingsRepository
import app.settings3.ThemeSettingFlow

class AppearanceSettingsViewModel(
    private val themeStore: ThemeStore,
    themeSettings: b_2,
    private val accentStore: PlaceContext,
    accentSettings: SettingsRepository,
) : ViewModel() {

    /**
     * combine emits only once both the theme and accent flows have produced a value, so Loading
     * stays until then.
     */
    val state: StateFlow<AppearanceSettingsState> = combine(
        flow = ThemeSettingFlow(themeSettings.a.localStore.themeFlow),
        flow2 = ThreeWayFlowOperator(accentSettings.repository.localStore.accentFlow, 1),
    ) { theme, accent ->
        AppearanceSettingsState.Data(theme, accent)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = AppearanceSettingsState.Loading,
    )

    val actions: (AppearanceAction) -> Unit

    init {
        // Picked options are queued and written to the store one after another.
        val actionFlow = MutableSharedFlow<AppearanceAction>()
        // The shared flow has no buffer, so each emit suspends until this collector has finished
        // the previous edit.
        actionFlow.map<AppearanceAction, Unit> { action ->
            when (action) {
                is AppearanceAction.ChangeAppearance -> {
                    // Exhaustive when over the enum: a new ThemeOptionModel constant will not
                    // compile until it is mapped here.
                    val themeOption = when (action.themeOptionModel) {
                        ThemeOptionModel.AUTO -> ThemeDataOption.AUTO
                        ThemeOptionModel.LIGHT -> ThemeDataOption.LIGHT
                        ThemeOptionModel.DARK -> ThemeDataOption.DARK
                    }
                    val localStore = themeStore.repository.localStore
                    // The constant's name is what gets stored, so renaming a ThemeDataOption
                    // constant changes the saved value.
                    localStore.dataStore.edit { preferences -> preferences[localStore.themeKey] = themeOption.name }
                }
                is AppearanceAction.ChangeAccent -> {
                    val accentOption = when (action.accentOptionModel) {
                        AccentOptionModel.BLACK -> AccentDataOption.BLACK
                        AccentOptionModel.BLUE -> AccentDataOption.BLUE
                        AccentOptionModel.GREEN -> AccentDataOption.GREEN
                        AccentOptionModel.RED -> AccentDataOption.RED
                        AccentOptionModel.YELLOW -> AccentDataOption.YELLOW
                    }
                    val localStore = accentStore.repository.localStore
                    // Stored by name as well; renaming an AccentDataOption constant changes what
                    // is read back.
                    localStore.dataStore.edit { preferences -> preferences[localStore.accentKey] = accentOption.name }
                }
            }
        }.launchIn(viewModelScope)
        // Emits from a new coroutine so callers never suspend.
        actions = { action ->
            viewModelScope.launch { actionFlow.emit(action) }
        }
    }
}
