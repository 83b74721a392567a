/*
 * Compound view holding the panel's collapsible product sections (locks, plugs, temperatures,
 * photos), loading each section's status from PanelService when it is opened. Loads run as
 * coroutines on the main dispatcher; they are cancelled when the view leaves the window, and
 * re-attaching reloads every open section. Temperature loading depends on the panel's online
 * state, which only arrives through setStatus. Until that state is known, a request is remembered
 * by a flag and run on the first status. When offline, an internet message item is shown instead.
 * setStatus also keeps the photo section's offline message and status items in step with the
 * status.
 */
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
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import androidx.core.view.children
import com.selvozo.services.Login
import com.selvozo.services.PanelService
import com.selvozo.tc.ui.panel.products.ProductPanel
import com.selvozo.ui.controls.ItemBase
import logging.Logger
import com.selvozo.ui.panel.products.TemperatureInternetMessageItem as InternetMessageItem
import com.selvozo.ui.panel.products.LockItem
import com.selvozo.ui.panel.products.PhotoInternetMessageItem as OfflineMessageItem
import com.selvozo.ui.panel.products.SmartplugItem as PlugItem
import com.selvozo.ui.panel.products.PhotoCameraItem as StatusItem
import com.selvozo.ui.panel.products.TemperatureItem as TempItem
import com.selvozo.services.TranslationService

@AndroidEntryPoint
class ProductLists(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  @Inject lateinit var login: Login

  @Inject lateinit var translationService: TranslationService

  @Inject lateinit var panelService: PanelService

  private var binding: PanelProductListsBinding

  /**
   * Main dispatcher lets results update views directly; only its children are cancelled on detach,
   * so the scope stays usable after the view is attached again.
   */
  private val scope = CoroutineScope(Dispatchers.Main)

  var itemClickListener: ItemClickListener? = null

  /**
   * Null until the first setStatus call, meaning the online state is not yet known.
   */
  private var onlineStatus: Boolean? = null

  private var initialized = false

  /**
   * Set when temperatures were requested while onlineStatus was null; cleared by the next
   * setStatus before it loads or shows the message, so a deferred request runs once.
   */
  private var loadWhenStatusReceived = false

  init {
    binding = PanelProductListsBinding.inflate(LayoutInflater.from(context), this, true)

    orientation = VERTICAL

    binding.locks.setOnOpenListener {
      loadLockStatus()
    }

    binding.plugs.setOnOpenListener {
      loadPlugStatus()
    }

    binding.temps.setOnOpenListener {
      loadTempsWhenPossible()
    }

    binding.expanderButton.setOnClickListener { }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The first attach only marks the view initialized; later attaches follow a detach that
    // cancelled running loads, so open sections are reloaded.
    if (initialized) {
      loadOpenLists()
    }
    initialized = true
  }

  override fun onDetachedFromWindow() {
    scope.coroutineContext.cancelChildren()
    super.onDetachedFromWindow()
  }

  fun loadOpenLists() {
    Logger.log("loadOpenLists")
    with(binding) {
      if (locks.isOpen) {
        loadLockStatus()
      }
      if (plugs.isOpen) {
        loadPlugStatus()
      }
      if (temps.isOpen) {
        loadTempsWhenPossible()
      }
    }
  }

  fun setStatus(status: PanelStatus) = with(binding) {
    onlineStatus = status.isOnline

    Logger.d("loadWhenGetStatus=$loadWhenStatusReceived")
    if (loadWhenStatusReceived) {
      loadWhenStatusReceived = false
      if (status.isOnline) {
        loadTempStatus()
      }
      else {
        showInternetMessage()
      }
    }

    if (!status.isOnline) {
      // Adds at most one offline message however often an offline status arrives; an online status
      // removes every one present.
      if (photos.itemViews.filterIsInstance(OfflineMessageItem::class.java).isEmpty()) {
        photos.addItem(OfflineMessageItem(context))
      }
    }
    else {
      photos.itemViews.filterIsInstance(OfflineMessageItem::class.java).forEach { photos.binding.itemList.removeView(it) }
    }

    photos.itemViews.filterIsInstance(StatusItem::class.java).forEach { it.setStatus(status) }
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

  fun loadLockStatus(): Job = with(binding) {
    // Items show loading first; when the request returns, every LockItem gets either the error or
    // the status, depending on hasError.
    locks.setChildrenLoading()
    scope.launch {
      val status = panelService.getLockStatuses()

      if (context == null) return@launch

      val items = locks.itemViews.filterIsInstance(LockItem::class.java)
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
    // Same flow as locks: loading first, then error or status on each PlugItem.
    plugs.setChildrenLoading()
    scope.launch {
      val result = panelService.getSmartplugStatuses()

      if (context == null) return@launch

      val items = plugs.itemViews.filterIsInstance(PlugItem::class.java)
      when (result.hasError) {
        false -> {

          val status = result
          items.forEach { item -> item.setStatus(status) }
        }
        true -> {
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
    // Does nothing unless the panel is known to be online, so the temperature items are not put
    // into loading state for a request that never starts.
    if (onlineStatus == true) {
      temps.setChildrenLoading()
      scope.launch {
        val status = panelService.getTemperatures()

        if (context == null) return@launch

        val items = temps.itemViews.filterIsInstance(TempItem::class.java)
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
    // Loading is cleared on every temperature item because no request will finish to clear it; the
    // message item is added only if none exists.
    temps.itemViews.forEach { it.setLoading(false) }
    if (temps.itemViews.filterIsInstance(InternetMessageItem::class.java).isEmpty()) {
      temps.addItem(InternetMessageItem(context))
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

/**
 * Collects only ItemBase children into a new list, so views can be removed while iterating the
 * result without altering the list being walked.
 */
private val ProductPanel.itemViews get() = binding.itemList.children.filterIsInstance<ItemBase>().toList()

/**
 * Each item is added with its own layout params.
 */
private fun ProductPanel.addItem(item: ItemBase) = binding.itemList.addView(item, item.layoutParams)
