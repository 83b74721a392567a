/*
 * Exposes the stored theme and accent as a StateFlow for the screen and turns user actions into
 * preference writes. Reads come from the data source's flows combined into Data. Writes go through
 * actions into a shared flow whose single collector maps each domain option to its data-layer
 * counterpart and edits the DataStore.
 */
package com.selvozo.crow.home.settings.appearance

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.datasource.appearance.AccentDataOption
import com.selvozo.datasource.appearance.ThemeDataOption
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.domain.settings.model.ThemeOptionModel
import app.home.ThreeWayFlowOperator
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import appearance.datastore.AppearanceSettingsDatastoreDataSource
import appearance.datastore.SaveAccentContinuation
import appearance.datastore.SaveThemeContinuation
import app.settings3.ThemeSettingFlow

class AppearanceSettingsViewModel(
    private val dataStore: DataStore<Preferences>,
    themeSettings: AppearanceSettingsDatastoreDataSource,
) : ViewModel() {

    /**
     * combine emits only after each source has emitted at least once; the cast throws if the
     * second flow yields something other than an AccentOptionModel.
     */
    val state: StateFlow<AppearanceSettingsState> = combine(
        flow = ThemeSettingFlow(themeSettings.themeFlow),
        flow2 = ThreeWayFlowOperator(themeSettings.accentFlow, 1),
    ) { theme, accent ->
        AppearanceSettingsState.Data(theme, accent as AccentOptionModel)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = AppearanceSettingsState.Loading,
    )

    val actions: (AppearanceAction) -> Unit

    init {
        // Picked options are queued and written to the store one after another.
        val actionFlow = MutableSharedFlow<AppearanceAction>()
        // The shared flow has no replay or buffer, so each emit suspends until this collector
        // takes it, and map finishes one dataStore.edit before the next action is taken.
        actionFlow.map<AppearanceAction, Unit> { action ->
            when (action) {
                is AppearanceAction.ChangeAppearance -> {
                    // This when is an expression, so a new ThemeOptionModel value fails
                    // compilation here until it is mapped.
                    val themeOption = when (action.themeOptionModel) {
                        ThemeOptionModel.AUTO -> ThemeDataOption.AUTO
                        ThemeOptionModel.LIGHT -> ThemeDataOption.LIGHT
                        ThemeOptionModel.DARK -> ThemeDataOption.DARK
                    }
                    dataStore.edit { preferences -> SaveThemeContinuation(themeOption).invoke(preferences) }
                }
                is AppearanceAction.ChangeAccent -> {
                    val accentOption = when (action.accentOptionModel) {
                        AccentOptionModel.BLACK -> AccentDataOption.BLACK
                        AccentOptionModel.BLUE -> AccentDataOption.BLUE
                        AccentOptionModel.GREEN -> AccentDataOption.GREEN
                        AccentOptionModel.RED -> AccentDataOption.RED
                        AccentOptionModel.YELLOW -> AccentDataOption.YELLOW
                    }
                    dataStore.edit { preferences -> SaveAccentContinuation(accentOption).invoke(preferences) }
                }
            }
        }.launchIn(viewModelScope)
        // Each call launches its own coroutine, so UI callers never suspend while an earlier write
        // is still running.
        actions = { action ->
            viewModelScope.launch { actionFlow.emit(action) }
        }
    }
}
