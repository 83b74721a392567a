/*
 * Sends tracking events to Firebase Analytics and adds cached panel and user context to each one.
 * onPanelData and onComplete set and clear the panel cache, and onUserData and onRefresh set and
 * clear the user cache. onError merges panel values, then user values, then the event's own params
 * into a Bundle and logs it under the event name. onUserData and setEnabled also write user-level
 * values straight to the analytics client.
 */
package com.selvozo.trackingutils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.selvozo.trackingutils.TrackingEvent.EventParam
import app.tracking.TrackingListener
import app.tracking.TrackingUserData

internal class FirebaseEventTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
) : TrackingListener {
    /**
     * While this is null, user_id and panel_country_code are left out of logged events.
     */
    private var userData: TrackingUserData? = null
    /**
     * While this is null, no panel keys are added to logged events.
     */
    private var panelData: TrackingPanelData? = null

    override fun onRefresh() {
        userData = null
    }

    override fun onPanelData(panel: TrackingPanelData) {
        this.panelData = panel
    }

    /**
     * Logs whatever event is passed in, not only failures.
     */
    override fun onError(event: TrackingEvent) {
        val panelParams = buildMap<String, EventParam> {
            panelData?.let {
                put("panel_number", EventParam.ParamString(it.panelNumber))
                put(
                    "panel_type",
                    EventParam.ParamString(
                        when (it.panelType) {
                            TrackingPanelData.PanelType.SAS -> "SAS"
                            TrackingPanelData.PanelType.TC -> "TC"
                        },
                    ),
                )
                put(
                    "user_interface",
                    EventParam.ParamString(
                        when (it.userInterface) {
                            TrackingPanelData.UserInterface.Jupiter -> "Jupiter"
                            TrackingPanelData.UserInterface.Domonial -> "Domonial"
                        },
                    ),
                )
                put("has_video", EventParam.ParamBoolean(it.hasVideo))
                put("has_evdavo", EventParam.ParamBoolean(it.hasEvdavo))
                put("has_locks", EventParam.ParamBoolean(it.hasLocks))
                put("has_annex", EventParam.ParamBoolean(it.hasAnnex))
                // user_access_group is added only when a group is present.
                it.userAccessGroup?.toInt()
                    ?.let { put("user_access_group", EventParam.ParamInt(it)) }
            }
        }

        val panelParamsUnmodifiable = panelParams.toMap()

        val userParams = buildMap<String, EventParam> {
            userData?.also {
                put("user_id", EventParam.ParamString(it.userId))
                put("panel_country_code", EventParam.ParamString(it.panelCountryCode))
            }
        }

        val userParamsUnmodifiable = userParams.toMap()

        // Later putAll calls overwrite earlier ones, so on a key clash the event's value beats the
        // user value, which beats the panel value. Null event params add nothing.
        val params = buildMap<String, EventParam> {
            putAll(panelParamsUnmodifiable)
            putAll(userParamsUnmodifiable)
            putAll(event.params.orEmpty())
        }

        val name = event.eventName

        // Each value goes through the Bundle method for its kind: for example, ParamBoolean(true)
        // under has_video becomes putBoolean("has_video", true).
        val firebaseBundle = Bundle().apply {
            for (m in params.entries) {
                val key = m.key
                val value = m.value
                when (value) {
                    is EventParam.ParamBoolean -> putBoolean(key, value.param)
                    is EventParam.ParamDouble -> putDouble(key, value.param)
                    is EventParam.ParamInt -> putInt(key, value.param)
                    is EventParam.ParamString -> putString(key, value.param)
                }
            }
        }
        // Logs the event with its parameters through the analytics client
        firebaseAnalytics.logEvent(name, firebaseBundle)
    }

    override fun onUserData(user: TrackingUserData) {
        val uiReceiver = firebaseAnalytics
        // Sets the analytics user id
        uiReceiver.setUserId(user.userId)
        // Cached so later events carry user_id and panel_country_code. onRefresh clears only this
        // cache and leaves the analytics user id set.
        userData = user
    }

    override fun onComplete() {
        panelData = null
    }

    override fun setEnabled(enabled: Boolean) {
        // Boolean.toString gives "true" or "false" as the property text.
        val demoMode = enabled.toString()
        val uiReceiver = firebaseAnalytics
        // Sets the "is_demo_mode" user property
        uiReceiver.setUserProperty("is_demo_mode", demoMode)
    }
}
