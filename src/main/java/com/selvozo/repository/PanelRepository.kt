/*
 * Wraps the panel and account services for the logged-in panel and turns their responses into
 * Either results. Panel data is read through a keyed cache whose loader also updates the login
 * session. getProducts, getLocks and getDefaultPanel read from that cache, while getPanel and
 * setDefaultPanel also publish the panel to a replaying shared flow. Lock statuses are merged with
 * the cached lock list and rejected unless every lock gets a status.
 */
package com.selvozo.repository

import arrow.core.Either
import com.selvozo.data.cache.CacheOnSuccess
import com.selvozo.extensions.error
import com.selvozo.extensions.result
import com.selvozo.models.Events
import com.selvozo.models.Lock
import com.selvozo.models.ObjectResult
import com.selvozo.models.Panel
import com.selvozo.models.PanelStatus
import com.selvozo.models.Smartplug
import com.selvozo.models.Temperatures
import com.selvozo.models.VideoStatus
import com.selvozo.models.LockDto
import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.domain.panel.model.HasAccessToModel
import com.selvozo.models.product.AppType
import com.selvozo.models.product.Product
import com.selvozo.models.product.ProductType
import com.selvozo.services.AccountService
import com.selvozo.services.Login
import com.selvozo.services.PanelService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.datetime.PanelTimeZone

class PanelRepository(
    private val panelService: PanelService,
    private val accountService: AccountService,
    private val login: Login,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * With replay of one and DROP_OLDEST, emit never suspends, and a new collector sees only the
     * latest panel.
     */
    private val _panel = MutableSharedFlow<Panel>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val panel: SharedFlow<Panel> = _panel.asSharedFlow()

    // Fetches the panel and refreshes the login session with it when it has no error.
    private val panelCache = CacheOnSuccess<String, Panel> { key ->
        // The panel model has no error state: a failed fetch throws, and nothing is cached.
        panelService.getPanel(key).also { panel ->
            login.update(panel)
        }
    }

    /**
     * Products come in a fixed order: Temperature, Video, Lock, SmartPlug, Photo, then History and
     * Settings, which are always added. Video, SmartPlug and Photo each also need their access
     * flag. Lock is added whenever locks exist and only carries the lockSettings flag. For
     * example, two locks, no temperatures and video None give [Lock, History, Settings].
     */
    suspend fun getProducts(): List<Product> = withContext(defaultDispatcher) {
        panelCache.getOrAwait(login.panelId).let { panel ->
            val access = HasAccessToModel(panel.access)
            buildList<ProductType> {
                if (!panel.temperatures.isNullOrEmpty()) add(ProductType.Temperature)
                if (panel.video != VideoStatus.None && access.cameras) add(ProductType.Video)
                panel.locks?.takeIf { it.isNotEmpty() }?.let { locks -> add(ProductType.Lock(locks.map { it.toLock() }, access.lockSettings)) }
                panel.evdavo?.let {
                    if (it.any() && access.evdavo) add(ProductType.SmartPlug(it.map { plug -> plug.toSmartplug() }))
                }
                if (!panel.photos.isNullOrEmpty() && access.photos) add(ProductType.Photo)
                add(ProductType.History)
                add(AppType.Settings)
            }.map { Product(it) }
        }
    }

    /**
     * This overload takes an explicit id so setDefaultPanel can load a panel other than
     * login.panelId.
     */
    private suspend fun getPanel(
        panelId: String = login.panelId,
        invalidateCache: Boolean = false
    ) {
        // The panel is emitted only after the cache returns, so a fetch that throws emits nothing.
        _panel.emit(panelCache.getOrAwait(panelId, invalidateCache))
    }

    /**
     * Always targets login.panelId and passes invalidateCache through to the cache.
     */
    suspend fun getPanel(
        invalidateCache: Boolean = false,
    ) {
        getPanel(login.panelId, invalidateCache)
    }

    suspend fun getTemperatures(): Temperatures {
        return panelService.getTemperatures()
    }

    /**
     * A panel with null locks gives an empty list, which getLocksStatuses treats as inconsistent.
     */
    suspend fun getLocks(): List<Lock> =
        panelCache.getOrAwait(login.panelId).locks?.map { it.toLock() } ?: emptyList()

    /**
     * A service error is checked first, before the cached lock list is read.
     */
    suspend fun getLocksStatuses(): Either<LocksError, List<Lock>> {
        val statuses = panelService.getLockStatuses()
        if (statuses.hasError) {
            return LocksError.Error(statuses.error).error()
        }

        val inconsistencyError = LocksError.DataInconsistency("No locks/locks status received or not all statuses returned")

        // Statuses are keyed by serial. A duplicate serial keeps its last status and shrinks the
        // map, which can fail the size check below.
        val displayNames = statuses.associate { it.serial to it.status }
        val locks = getLocks()

        // Equal counts are not enough. Locks A, B, C with statuses for A, B, D pass this check,
        // but C finds no status and is caught by the check on updatedLocks.
        if (locks.isEmpty() || displayNames.isEmpty() || locks.size != displayNames.keys.size) {
            return inconsistencyError.error()
        }

        val updatedLocks = buildList<Lock> {
            locks.forEach { lock ->
                val status = displayNames[lock.serial]
                // copy replaces only the status and keeps every other lock field.
                val updatedLock = status?.let { lock.copy(status = it) }
                updatedLock?.let { add(it) }
            }
        }

        if (updatedLocks.size != locks.size) {
            return LocksError.DataInconsistency("Updated locks do not match locks count in app").error()
        }

        return updatedLocks.result()
    }

    /**
     * The statuses response itself is the list, so it is returned as Right when it has no error.
     */
    suspend fun getSmartplugStatuses(): Either<GetEvdavoError, List<Smartplug>> {
        val smartplugStatuses = panelService.getSmartplugStatuses()
        return if (smartplugStatuses.hasError) {
            Either.Left(GetEvdavoError.Error(smartplugStatuses.error))
        } else {
            Either.Right(smartplugStatuses)
        }
    }

    suspend fun turnOn(plugId: String): Either<ChangePowerStatusError, ObjectResult> {
        val response = panelService.turnOn(plugId)
        return if (response.hasError) {
            Either.Left(ChangePowerStatusError.Error(response.error))
        } else {
            Either.Right(response)
        }
    }

    suspend fun turnOff(plugId: String): Either<ChangePowerStatusError, ObjectResult> {
        val response = panelService.turnOff(plugId)
        return if (response.hasError) {
            Either.Left(ChangePowerStatusError.Error(response.error))
        } else {
            Either.Right(response)
        }
    }

    suspend fun getHistory(): Events {
        return panelService.getHistory()
    }

    /**
     * The first entry of the account's panel list is taken as the default. An empty list yields
     * NoPanelId.
     */
    suspend fun getDefaultPanel(): Either<PanelError, Panel> {
        val panelList = accountService.getPanelList()
        if (panelList.hasError) {
            return PanelError.FailedToFetchPanelList.error()
        }
        val defaultPanelId = panelList.firstOrNull()?.panelId
            ?: return PanelError.NoPanelId.error()

        // Reading through panelCache means the loader's login update applies to this panel too.
        val panel = panelCache.getOrAwait(defaultPanelId)
        return panel.result()
    }

    suspend fun getPanelStatus(it: String): PanelStatus = panelService.getPanelStatus(it)

    /** The current panel's time zone, from its status; null when the status names none. */
    fun scheduleMode(): Flow<PanelTimeZone?> = flow {
        val status = panelService.getPanelStatus(login.panelId)
        // The time zone is built from the status's offset and zone name.
        emit(PanelTimeZone.PanelTimeZoneFactory.create(status.panelTimeZoneOffset, status.timeZoneName))
    }

    /**
     * The reload runs after the service call whatever its response, with invalidateCache set. The
     * response is returned unchanged.
     */
    suspend fun setDefaultPanel(panelId: String): ObjectResult {
        val response = panelService.setDefaultPanel(panelId)
        getPanel(panelId, invalidateCache = true)
        return response
    }
}

/**
 * Arguments are positional, so reordering Lock's constructor parameters would shift same-typed
 * values without a compile error.
 */
private fun LockDto.toLock() = Lock(label, id, serial, status, soundLevel, isAutoLockEnabled, lastChanged)

private fun SmartPlugDto.toSmartplug() = Smartplug(id, label, panelId, serialNo, consumption, displayScenarios, status, timerActive, lastChanged, timerEvents, timerEventsSchedule, type)
