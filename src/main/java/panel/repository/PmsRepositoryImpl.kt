/*
 * Keeps the selected panel's id, its time zone and a cached panel, and serves each request through
 * a newly created API whose results are republished on replaying shared flows. Panel loads are
 * serialised by a mutex and only reach the network when the cache is empty, a panel switch has
 * marked it stale, or a refetch is asked for. Every load result is emitted, and successful loads
 * are also reported to the tracking listener. Status loads update the time zone, and refresh
 * resets id, time zone and the panel replay cache.
 */
package panel.repository

import app.datetime.PanelTimeZone
import app.datetime.PanelTimeZone.LocalTimeZone
import app.datetime.PanelTimeZone.PanelTimeZoneFactory
import app.demo.services.DemoKeypadService
import app.panel.api.PanelApiFactory
import result.Result
import app.tracking.TrackingListener
import com.selvozo.data.panel.dto.ArmingActionDto
import com.selvozo.data.panel.dto.ArmingChangeRequestDto
import com.selvozo.models.PanelCapability
import com.selvozo.models.Components
import com.selvozo.models.PanelDto
import com.selvozo.models.PanelListItemDto
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.PanelVendorDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import com.selvozo.models.perVendor
import com.selvozo.trackingutils.TrackingPanelData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO and wraps only the panel fetch, so all other API calls
 * run in the caller's context.
 */
internal class PmsRepositoryImpl @JvmOverloads constructor (
    private val sources: PanelApiFactory,
    private val dtoMapper: Any?,
    private val trackingUtil: TrackingListener,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ArmingRepository {
    // Set when the selected panel changes so the next load bypasses the cache.
    private var panelStale = false

    /**
     * Only a successful fetchAndUpdatePanel writes this, and refresh leaves it alone, so
     * runWithCallbacks keeps seeing the previous vendor after a switch until the next successful
     * load.
     */
    private var cachedPanel: PanelDto? = null

    private var panelId: String

    private var timeZone: PanelTimeZone

    /**
     * Each flow replays one value, so a collector that subscribes late still gets the latest
     * result.
     */
    private val panelListState = MutableSharedFlow<Result<ApiError, List<PanelListItemDto>>>(replay = 1)

    private val panelState = MutableSharedFlow<Result<ApiError, PanelDto>>(replay = 1)

    private val panelStatusState = MutableSharedFlow<Result<ApiError, PanelStatusDto>>(replay = 1)

    /**
     * Serialises setMonitoringEnabled, so a second concurrent caller waits and then finds the
     * panel the first caller cached instead of fetching again.
     */
    private val mutex = Mutex()

    init {
        panelId = ""
        timeZone = LocalTimeZone
    }

    override fun setPanelId(panelId: String) {
        // refresh has already set panelId to the empty string before this comparison, so any
        // non-empty id marks the panel stale, even one equal to the previous id.
        refresh()
        if (panelId != this.panelId) {
            panelStale = true
            this.panelId = panelId
        }
    }

    override fun getPanelId(): String = panelId

    override fun getErrorEvents(): SharedFlow<Result<ApiError, PanelStatusDto>> = panelStatusState.asSharedFlow()

    override fun observeEvents(): SharedFlow<Result<ApiError, List<PanelListItemDto>>> = panelListState.asSharedFlow()

    override fun observeState(): SharedFlow<Result<ApiError, PanelDto>> = panelState.asSharedFlow()

    override suspend fun loadSiteInfo(): Result<ApiError, List<PanelListItemDto>> =
        sources.createApi().getPanelList().also {
            panelListState.emit(it)
        }

    override suspend fun setDefaultPanel(panelId: String): Result<ApiError, Unit> =
        sources.createApi().setDefaultPanel(panelId)

    override suspend fun saveSettings(): Result<ApiError, Unit> =
        sources.createApi().activateVideo(panelId)

    override suspend fun setMonitoringEnabled(refetch: Boolean): Result<ApiError, PanelDto> {
        if (refetch) {
            // The replay cache is cleared before the lock is taken, so new collectors do not
            // receive the old panel while the refetch is waiting or running.
            panelState.resetReplayCache()
        }
        // The lock is taken outside the try, so the finally block only unlocks a mutex that was
        // actually acquired.
        mutex.lock()
        return try {
            val panelValue = cachedPanel
            if (panelValue == null || panelStale || refetch) {
                fetchAndUpdatePanel().also {
                    // The stale flag is cleared even when the fetch fails, and in that case
                    // cachedPanel keeps whatever value it held before.
                    panelStale = false
                    emitPanel(it)
                }
            } else {
                Result.Success(panelValue)
            }
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun setArmedState(refetch: Boolean): Result<ApiError, PanelStatusDto> =
        sources.createApi().getPanelStatus(panelId).also {
            if (it is Result.Success) {
                // If the factory returns null for the received offset and name, the device's local
                // time zone is used instead.
                timeZone = PanelTimeZoneFactory.create(
                    it.value.panelTimeZoneOffset,
                    it.value.timeZoneName
                ) ?: LocalTimeZone
            }
            // A status result is only published to error-event collectors when refetch is true,
            // but the time zone is updated either way.
            if (refetch) {
                panelStatusState.emit(it)
            }
        }

    override fun getSettings(): PanelTimeZone = timeZone

    override suspend fun updateArmingSettings(): Result<ApiError, Unit> =
        sources
            .createApi()
            .activatePanel(panelId)

    override suspend fun fetchMonitoringStatus(refetch: Boolean): Result<ApiError, PanelDto> = setMonitoringEnabled(refetch)

    /**
     * A null code is sent as an empty string together with the current panel id.
     */
    override suspend fun executeArmingAction(action: ArmingActionDto, secretCode: String?): Result<PanelError, Unit> =
        when (val result = sources.createApi().armingAction(
            action,
            ArmingChangeRequestDto(secretCode.orEmpty(), panelId)
        )) {
            is Result.Success -> result
            // Every Forbidden error becomes InvalidPanelCode and keeps its string id.
            is Result.Failure -> Result.Failure(
                (result.error as? ApiError.Forbidden)?.let { PanelError.InvalidPanelCode(it.stringId) } ?: result.error
            )
        }

    /**
     * Runs tc only when the cached panel's vendor is TC, and runs default for SAS or when no panel
     * is cached yet.
     */
    override fun <R> runWithCallbacks(default: () -> R, tc: () -> R): R =
        when (cachedPanel?.vendor) {
            PanelVendorDto.TC -> tc()
            PanelVendorDto.SAS -> default()
            null -> default()
        }

    override fun refresh() {
        panelId = ""
        timeZone = LocalTimeZone

        // The tracking listener is told to complete whenever the selection is reset.
        trackingUtil.onComplete()
        panelState.resetReplayCache()
    }

    override suspend fun submitRequest(): Result<ApiError, Components> =
        sources.createApi().getComponents(panelId)

    /**
     * Every result, including failures, goes to panel collectors, but only a success produces
     * tracking data.
     */
    private suspend fun emitPanel(result: Result<ApiError, PanelDto>) {
        panelState.emit(result)
        if (result is Result.Success) {
            val panel = result.value
            trackingUtil.onPanelData(
                TrackingPanelData(
                    panelNumber = panel.panelId,
                    panelType = panel.perVendor(
                        sas = { TrackingPanelData.PanelType.SAS },
                        tc = { TrackingPanelData.PanelType.TC },
                    ),
                    userInterface = when (panel.vendorUi) {
                        PanelVendorDto.SAS -> TrackingPanelData.UserInterface.Jupiter
                        PanelVendorDto.TC -> TrackingPanelData.UserInterface.Domonial
                    },
                    hasVideo = panel.hasVideo,
                    hasEvdavo = !panel.evdavo.isNullOrEmpty(),
                    hasLocks = !panel.locks.isNullOrEmpty(),
                    hasAnnex = panel.hasAnnex,
                    userAccessGroup = panel.propertyContact?.accessGroup?.ordinal
                )
            )
        }
    }

    private suspend fun fetchAndUpdatePanel(): Result<ApiError, PanelDto> {
        // The network fetch runs on the injected dispatcher, and the surrounding mutex stays held
        // across the switch.
        val uiFallbackPanel = withContext(dispatcher) {
            sources
                .createApi()
                .getPanel(
                    panelId
                )
        }
        return when (uiFallbackPanel) {
            is Result.Failure -> uiFallbackPanel
            is Result.Success -> {
                val panel = uiFallbackPanel.value
                // Copying with the same vendor gives a new instance equal to the fetched panel,
                // and that copy is what gets cached and returned.
                val panelDto = panel.copy(
                    vendor = panel
                        .vendor
                )
                cachedPanel = panelDto
                Result.Success(panelDto)
            }
        }
    }

    private suspend fun fetchCapabilities(): Set<PanelCapability> {
        // With useLocalData set, capabilities come from a demo service instead of the real data
        // source.
        with(
            (if (sources.useLocalData) DemoKeypadService() else sources.getDataSource())
                .getPanelCapabilities(panelId)
        ) {
            val commands = when (this) {
                is Result.Failure -> emptyList()

                is Result.Success -> value
            }
            return commands.map {
                // Any name with no matching enum constant becomes UNKNOWN, and toSet merges
                // duplicates, so two unrecognised names leave a single UNKNOWN entry.
                runCatching { PanelCapability.valueOf(it) }.getOrDefault(PanelCapability.UNKNOWN)
            }.toSet()
        }
    }
}
