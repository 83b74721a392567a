/*
 * Holds the state of a home screen that lists panels, shows one panel with its status and sends
 * code commands to it. Creating the view model starts the panel-list load and a translation
 * refresh, and a successful list load then starts the panel fetch through the repository. Panel,
 * error and status values reach the UI as repository flows turned into LiveData. Loading flags are
 * kept as LiveData or StateFlows and merged into combined indicators. Each changeStatus call
 * returns its own LiveData for the result.
 */
package com.selvozo.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.data.commands.CodeCommand
import com.selvozo.models.Panel
import com.selvozo.models.PanelList
import com.selvozo.models.PanelStatus
import com.selvozo.models.Result
import errors.AppError
import flows.toErrorFlow
import flows.toPanelFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import repository.LegacyPanelRepository
import result.Result as DataResult
import services.PanelListService
import services.SecondaryService
import com.selvozo.services.TranslationService

class DomonialViewModel constructor(
    private val panelListService: PanelListService,
    private val secondaryService: SecondaryService,
    private val legacyPanelRepository: LegacyPanelRepository,
    private val translations: TranslationService
) : ViewModel() {

    private val listLoadingState = MutableLiveData(false)
    val listLoading: LiveData<Boolean> = listLoadingState

    private val panelListData = MutableLiveData<PanelList>()
    val panelList: LiveData<PanelList> = panelListData

    private val panelLoadingState = MutableStateFlow(false)
    /**
     * asLiveData collects only while the LiveData has an active observer.
     */
    val panelLoading: LiveData<Boolean> = panelLoadingState.asLiveData()

    private val panelErrorFlow: Flow<AppError> = legacyPanelRepository.panelFlow().toErrorFlow()

    val panelErrorLiveData: LiveData<AppError> = panelErrorFlow.asLiveData()

    private val panelFlow: Flow<Panel> = legacyPanelRepository.panelFlow().toPanelFlow()

    val panelLiveData: LiveData<Panel> = panelFlow.asLiveData()

    private val commandLoadingState = MutableStateFlow(false)
    val commandLoading: LiveData<Boolean> = commandLoadingState.asLiveData()

    /**
     * True while either a panel fetch or a status command is running; for example, panel false and
     * command true gives true.
     */
    val isLoadingPanelOrStatus: LiveData<Boolean> = combine(panelLoadingState, commandLoadingState) { panelLoading, statusLoading ->
        panelLoading || statusLoading
    }.asLiveData()

    /**
     * combine waits until both the panel flow and the status flow have emitted once. After that it
     * re-emits the latest status whenever either one emits, so a new panel replays the current
     * status.
     */
    private val panelStatusFlow: Flow<PanelStatus> = combine(panelFlow, legacyPanelRepository.panelStatusFlow()) { _, status ->
        status
    }

    val panelStatusLiveData: LiveData<PanelStatus> = panelStatusFlow.asLiveData()

    /**
     * listLoading has to be turned into a flow before it can be combined with the StateFlow, and
     * collection uses the view model's own coroutine context.
     */
    val isLoadingListOrPanel: LiveData<Boolean> = combine(listLoading.asFlow(), panelLoadingState) { b1, b2 ->
        b1 || b2
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Runs after every property initializer above, so the flows and LiveData already exist when
     * the loads start.
     */
    init {
        getPanelList(false)
        updateTranslations()
    }

    /**
     * Each call returns a new LiveData that receives one value when the repository call completes,
     * and the command flag is raised for the length of the call.
     */
    fun changeStatus(codeCommand: CodeCommand): LiveData<Result?> {
        val changeStatusCodeLiveData = MutableLiveData<Result?>()
        viewModelScope.launch {
            commandLoadingState.value = true
            when (val result =
                legacyPanelRepository.changeStatus(code = codeCommand)) {
                is DataResult.Error -> {
                    // Report the current panel status, marked with the error
                    val panelStatus = panelStatusLiveData.value
                    // panelStatus stays null unless panelStatusLiveData has been observed and has
                    // emitted; in that case null is posted.
                    panelStatus?.setErrorState(result.value)
                    changeStatusCodeLiveData.value = panelStatus

                    commandLoadingState.value = false
                }
                is DataResult.Success -> {
                    changeStatusCodeLiveData.value = result.value
                    commandLoadingState.value = false
                }
            }
        }

        return changeStatusCodeLiveData
    }

    /**
     * The fetched panel arrives through panelFlow and the LiveData built on it, not as a return
     * value.
     */
    fun getPanel(isRefreshing: Boolean) {
        viewModelScope.launch {
            panelLoadingState.value = true
            legacyPanelRepository.fetchPanel(isRefreshing)
            panelLoadingState.value = false
        }
    }

    fun getPanelList(isRefreshing: Boolean) {
        viewModelScope.launch {
            listLoadingState.value = true
            when (val result = panelListService.getPanelList()) {
                is DataResult.Success -> {
                    panelListData.value = result.value
                    // The panel fetch runs in its own coroutine, so listLoading can turn false
                    // before the fetch ends; isLoadingListOrPanel covers both.
                    getPanel(isRefreshing)
                }
                is DataResult.Error -> {
                    // Errors are ignored; the list keeps its previous value
                }
            }
            // Reached after either branch, so the list flag is cleared on success and on error.
            listLoadingState.value = false
        }
    }

    fun updateTranslations() {
        // Runs on the IO dispatcher and exposes no loading flag or result.
        viewModelScope.launch(Dispatchers.IO) {
            translations.refresh()
        }
    }
}
