package com.selvozo.tc.ui.settings.wifi

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import app.ui.binding.InputFieldBinding
import app.ui.binding.NetworkListBinding
import app.wifi.settings.WifiClientModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.robolectric.shadows.ShadowAlertDialog
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * The route to the TC panel's Wi-Fi: the TC settings home's devices list lists the Wi-Fi row where panel
 * 20001 has the Wi-Fi access and a Wi-Fi card (its serial); behind the SMS-code check it opens WifiSettingsFragment,
 * which lists the networks that the stand-in's panel sees.
 */
object TcWifiScreens {
    /** Gives panel 20001 the Wi-Fi access, its card and two networks: "Lund-hjemme" (connected) and "Gjestenett". */
    fun seed(standIn: StandInState): JsonArray {
        val panel = standIn.panel("20001")
        panel.getAsJsonObject("panel").apply {
            getAsJsonArray("Access").add("Wifi")
            add("Wifi", JsonObject().apply { addProperty("WifiExist", true); addProperty("Serial", "WF20001") })
        }
        return panel.getAsJsonArray("wifiNetworks").apply {
            add(network("Lund-hjemme", connected = true, password = "lundhjem"))
            add(network("Gjestenett", connected = false, password = "gjest1234"))
        }
    }

    /** The TC home at the Wi-Fi screen, once its lists show the connected network [connected] and the others [available]. */
    fun open(connected: List<String> = listOf("Lund-hjemme"), available: List<String> = listOf("Gjestenett")): DomonialActivity {
        val home = TcSettingsRoute.open()
        TcSettingsRoute.openRow(home, com.selvozo.R.id.alarm_systems_binding_0518, 2132019372)
        waitForLists(home, connected, available)
        return home
    }

    /** Moves the clock on until the screen's lists show [connected] and [available], each row laid out. */
    fun waitForLists(home: DomonialActivity, connected: List<String>, available: List<String>) = Home.idleUntil {
        val binding = screen(home)?.binding
        binding != null && names(binding.connectedList) == connected && names(binding.networkList) == available &&
            binding.networkList.childCount == available.size && binding.connectedList.childCount == connected.size
    }

    /** Taps the first row of the screen's [list] (its connected or available networks), as the user does. */
    fun tapFirstRow(home: DomonialActivity, list: (NetworkListBinding) -> ListView) =
        list(screen(home)!!.binding).let { it.performItemClick(it.getChildAt(0), 0, 0) }

    /** Taps the connected network and confirms its forget dialog (OK), as the user does; gives the dialog. */
    fun confirmForget(home: DomonialActivity): AlertDialog {
        tapFirstRow(home) { it.connectedList }
        Home.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val forget = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        forget.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return forget
    }

    /** Taps the first available network and gives the views of the connect dialog (WifiConnectFragment) it opens. */
    fun openConnectDialog(home: DomonialActivity): InputFieldBinding {
        tapFirstRow(home) { it.networkList }
        val dialog = { home.fragment(WifiConnectFragment::class.java)?.view }
        Home.idleUntil { dialog() != null }
        return DataBindingUtil.getBinding(dialog()!!)!!
    }

    fun screen(home: DomonialActivity): WifiSettingsFragment? = home.fragment(WifiSettingsFragment::class.java)?.takeIf { it.isResumed }

    /** The names of the networks that [list] shows (none while it is hidden). */
    fun names(list: ListView): List<String> =
        if (!list.isShown) emptyList() else list.adapter?.let { a -> (0 until a.count).map { (a.getItem(it) as WifiClientModel).name } }.orEmpty()

    private fun network(name: String, connected: Boolean, password: String) = JsonObject().apply {
        addProperty("Name", name); addProperty("Connected", connected.toString()); addProperty("RadioLevel", "4")
        addProperty("EncryptionType", "3"); addProperty("_password", password)
    }
}
