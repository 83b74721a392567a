package com.selvozo.ui.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvozo.data.commands.CodeCommand
import com.selvozo.databinding.PanelProductListsBinding
import com.selvozo.models.PanelStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import legacy.LegacyPanelRepository
import logging.Logger
import login.LoginService
import panelitems.InternetMessageItem
import panelitems.LockItem
import panelitems.OfflineMessageItem
import panelitems.PlugItem
import panelitems.StatusItem
import panelitems.TempItem
import result.Result as DataResult
import com.selvozo.services.TranslationService

@AndroidEntryPoint
class ProductLists(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  @Inject lateinit var login: LoginService

  @Inject lateinit var translationService: TranslationService

  @Inject lateinit var legacyPanelRepository: LegacyPanelRepository

  private var binding: PanelProductListsBinding

  private val scope = CoroutineScope(Dispatchers.Main)

  var itemClickListener: ItemClickListener? = null

  /**
   * null until the first setStatus call. loadTempsWhenPossible uses it to decide whether to wait,
   * load, or show the internet message.
   */
  private var onlineStatus: Boolean? = null

  private var initialized = false

  /**
   * Set when temperatures are asked for before any status has arrived. setStatus then either loads
   * them or shows the internet message.
   */
  private var loadWhenStatusReceived = false

  init {
    binding = PanelProductListsBinding.inflate(LayoutInflater.from(context), this, true)

    orientation = VERTICAL

    binding.lockPanel.setOnOpenListener {
      loadLockStatus()
    }

    binding.plugPanel.setOnOpenListener {
      loadPlugStatus()
    }

    binding.temperaturePanel.setOnOpenListener {
      loadTempsWhenPossible()
    }

    binding.button.setOnClickListener { }
  }

  /**
   * Only expanded panels reload here. Collapsed ones load when opened, through the listeners set
   * in init.
   */
  fun loadOpenLists() {
    Logger.i("loadOpenLists")
    with(binding) {
      if (lockPanel.expanded) {
        loadLockStatus()
      }
      if (plugPanel.expanded) {
        loadPlugStatus()
      }
      if (temperaturePanel.expanded) {
        loadTempsWhenPossible()
      }
    }
  }

  fun setStatus(status: PanelStatus) = with(binding) {
    // Stored before the deferred load below, because loadTempStatus reads onlineStatus and does
    // nothing unless it is true.
    onlineStatus = status.isOnline

    Logger.d("loadWhenGetStatus=$loadWhenStatusReceived")
    if (loadWhenStatusReceived) {
      if (status.isOnline) {
        loadTempStatus()
      }
      else {
        showInternetMessage()
      }
    }

    if (!status.isOnline) {
      statusPanel.addItem(OfflineMessageItem(context))
    }

    // Only StatusItem entries take the status. Other items, such as the offline message, are left
    // as they are.
    statusPanel.items.filterIsInstance(StatusItem::class.java).forEach { it.setStatus(status) }
  }

  /**
   * Loads temperatures if the panel is online, shows an internet message if it is offline,
   * or waits for the status if it is not known yet
   */
  fun loadTempsWhenPossible() {
    Logger.d("loadTempsWhenPossible")
    when (onlineStatus) {
      null -> {
        Logger.d("onlineStatus == null")
        // Wait for status to be received
        loadWhenStatusReceived = true
      }

      true -> {
        Logger.d("onlineStatus == true")
        loadTempStatus()
      }

      false -> {
        Logger.d("onlineStatus == false")
        showInternetMessage()
      }
    }
  }

  /**
   * Items show loading until the request returns. On error every lock item shows the error, so
   * none keep old values. The launched Job is returned to the caller.
   */
  fun loadLockStatus(): Job = with(binding) {
    lockPanel.setAllLoading()
    scope.launch {
      val status = legacyPanelRepository.panelApi.getLocks()

      if (context == null) return@launch

      // Items are read after the request returns, so the update covers whatever items the panel
      // holds at that moment.
      val items = lockPanel.items.filterIsInstance(LockItem::class.java)
      when (status.hasError) {
        true -> {
          items.forEach { item -> item.setError(item.binding) }
        }
        false -> {
          items.forEach { item -> item.setStatus(status) }
        }
      }
    }
  }

  fun loadPlugStatus(): Job = with(binding) {
    plugPanel.setAllLoading()
    scope.launch {
      val result = legacyPanelRepository.plugApi.getPlugs()

      if (context == null) return@launch

      val items = plugPanel.items.filterIsInstance(PlugItem::class.java)
      when (result) {
        is DataResult.Success -> {   // Kotlin smart cast

          val status = result.data
          items.forEach { item -> item.setStatus(status) }
        }
        is DataResult.Error -> {
          items.forEach { item -> item.setError(item.binding) }
        }
      }
    }
  }

  /**
   * Load temperature status if the panel is online
   */
  private fun loadTempStatus() = with(binding) {
    Logger.d("loadTempStatus() onlineStatus=$onlineStatus")
    // Checked again because setStatus can call this directly. When offline nothing happens here,
    // since the message comes from showInternetMessage.
    if (onlineStatus == true) {
      temperaturePanel.setAllLoading()
      scope.launch {
        val status = legacyPanelRepository.panelApi.getTemperatures()

        if (context == null) return@launch

        val items = temperaturePanel.items.filterIsInstance(TempItem::class.java)
        if (status.hasError) {
          items.forEach { item -> item.setError(item.binding) }
        }
        else {
          items.forEach { item -> item.setStatus(status) }
        }
      }
    }
  }

  private fun showInternetMessage() = with(binding) {
    Logger.d("showInternetMessage()")
    // No temperature request finishes while offline, so loading indicators are cleared here. The
    // message item is added only once, however often this runs.
    temperaturePanel.items.forEach { it.setLoading(false) }
    if (temperaturePanel.items.filterIsInstance(InternetMessageItem::class.java).isEmpty()) {
      temperaturePanel.addItem(InternetMessageItem(context))
    }
  }

  interface ItemClickListener {
    fun onCommandClicked(item: LockItem, command: CodeCommand)

    fun onOnlineStateChanged(online: Boolean)
  }

  companion object {
    const val NO_INDEX = 0
  }
}
