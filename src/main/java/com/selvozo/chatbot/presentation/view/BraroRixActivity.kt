package com.selvozo.chatbot.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.consent2.TitledActivity as BaseActivity
import app.tasks.FeedbackTracker
import app.chat.ChatHandler
import com.selvozo.chatbot.domain.model.ChatConfigData
import com.selvozo.chatbot.presentation.ChatMetaData
import com.selvozo.trackingutils.ChatInAppEvent
import com.squareup.moshi.Moshi
import app.ui.binding2.ImageLayoutBinding
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import app.tracking.TrackingListener
import logging.ObserveUiEventsLogger
import no.vellevik.sdk.ChatBackend.Objects.C_2
import no.vellevik.sdk.ChatBackend.Objects.D_2
import no.vellevik.sdk.ChatBackend.Objects.a_2
import no.vellevik.sdk.ChatBackend.Objects.b_2
import no.vellevik.sdk.ChatBackend.Objects.c_2
import no.vellevik.sdk.ChatBackend.Objects.r_2
import no.vellevik.sdk.ChatBackend.Objects.t_2
import no.vellevik.sdk.UI.Events.BoostUIEvents
import account.chat.BraroRixViewModel

/**
 * Hosts the chat fragment and receives its UI events through k once registered in BoostUIEvents.a.
 */
class BraroRixActivity : BaseActivity(0), BoostUIEvents.a_2 {
    /**
     * Checks that three child views exist and throws with the resource name of the first missing
     * one. Only the root and the image are kept in the binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(2131558430, null, false)
        var id = 2131361997
        val image = ViewBindings.findChildViewById<ImageView>(view, id)
        if (image != null) {
            id = 2131362061
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                id = 2131363056
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    return@lazy ImageLayoutBinding(view as ConstraintLayout, image)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private val viewModel: BraroRixViewModel by viewModels()

    @Inject
    lateinit var trackingListener: TrackingListener

    @Inject
    lateinit var moshi: Moshi

    /**
     * Every event is logged. Only positive and negative message feedback is tracked, and all other
     * events are ignored.
     */
    override fun k(
        event: BoostUIEvents.Event,
        detail: Any?,
    ) {
        ObserveUiEventsLogger.log("Boost UI event: $event, detail: $detail")

        when (event) {
            BoostUIEvents.Event.positiveMessageFeedbackGiven -> {
                viewModel.trackingHelper.tracker.track(
                    ChatInAppEvent(ChatInAppEvent.ChatInAppAction.FeedbackPositive)
                )
            }
            BoostUIEvents.Event.negativeMessageFeedbackGiven -> {
                viewModel.trackingHelper.tracker.track(
                    ChatInAppEvent(ChatInAppEvent.ChatInAppAction.FeedbackNegative)
                )
            }
            else -> {}
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Collection starts before loading is requested. Each config emitted calls openChat, which
        // adds another fragment.
        lifecycleScope.launch {
            viewModel.chatConfig.collect {
                openChat(it)
            }
        }

        // Runs in the view model's scope, so the load is not cancelled when the activity's
        // lifecycle scope ends.
        viewModel.viewModelScope.launch {
            viewModel.loadChatConfig()
        }
        binding.image.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes only the last entry in the list that points at this activity.
        BoostUIEvents.a.lastOrNull {
            it.get() == this
        }?.let {
            BoostUIEvents.a.remove(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, so each return to the foreground counts as another open.
        viewModel.trackingHelper.tracker.track(ChatInAppEvent(ChatInAppEvent.ChatInAppAction.OpenChat))
    }

    override fun onStop() {
        super.onStop()
        viewModel.trackingHelper.tracker.track(ChatInAppEvent(ChatInAppEvent.ChatInAppAction.CloseChat))
    }

    companion object {
        /**
         * Fills FeedbackTracker's shared fields, builds the chat config, registers this activity
         * for events, and adds the chat fragment.
         */
        fun BraroRixActivity.openChat(data: ChatConfigData) {
            FeedbackTracker.domain = data.domain
            FeedbackTracker.filter = data.filter
            // Moshi first turns the metadata into JSON text. Encoding that String then gives a
            // JSON string primitive holding that text, not a nested object.
            FeedbackTracker.metaDataJson =
                Json.encodeToJsonElement(
                    moshi
                        .adapter(ChatMetaData::class.java)
                        .toJson(
                            ChatMetaData(
                                data.phoneNumber,
                                data.email,
                                data.panelId,
                            )
                        )
                )
            // A null token leaves any earlier FeedbackTracker.token unchanged.
            data.token?.let { FeedbackTracker.token = it }

            val config =
                t_2(
                    c_2(
                        D_2(
                            null,
                            null,
                            getColor(2131099840),
                            null,
                            getColor(2131099816),
                            b_2(51, null, null, getColor(2131099819), getColor(2131099840)),
                            a_2(getColor(2131099840), getColor(2131099816), null, 38),
                            r_2(
                                getColor(2131099834),
                                getColor(2131099816),
                                getColor(2131099846),
                                getColor(2131099819),
                                getColor(2131099816),
                                getColor(2131099816),
                                getColor(2131099816),
                                getColor(2131099840),
                                getColor(2131099843),
                                getColor(2131099819),
                                8229,
                            ),
                            1559,
                        ),
                        C_2(
                            null, null, null, null, null, null, null, null, null, null,
                            data.language,
                            null, null, null, null, null,
                            129023,
                        ),
                        1,
                    ),
                    1,
                )

            // The weak reference keeps the list from holding the activity alive. onDestroy removes
            // it.
            BoostUIEvents.a.add(WeakReference(this@openChat))

            val transaction = supportFragmentManager.beginTransaction()
            // The container id is the same FragmentContainerView that the binding requires to
            // exist.
            transaction.add(2131362061, ChatHandler(false, config, 5), null)
            transaction.commit()
        }
    }
}
