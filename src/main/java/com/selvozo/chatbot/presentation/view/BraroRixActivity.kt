/*
 * Shows the in-app chat screen. Each config from the view model drives openChat, which sets the
 * chat backend's shared fields, builds the styled ChatConfig and replaces the chat fragment.
 * openChat registers the activity as a weakly held UI-event observer and onDestroy removes it. The
 * activity reports feedback and open and close events to the tracking listener and finishes when
 * the image is tapped.
 */
package com.selvozo.chatbot.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asFlow
import androidx.viewbinding.ViewBindings
import app.consent2.TitledActivity as BaseActivity
import no.vellevik.sdk.ChatBackend.ChatBackend
import no.vellevik.sdk.UI.ChatViewFragment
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
import logging.Logger
import no.vellevik.sdk.ChatBackend.Objects.ChatPanelSettings
import no.vellevik.sdk.ChatBackend.Objects.Styling
import no.vellevik.sdk.ChatBackend.Objects.Buttons
import no.vellevik.sdk.ChatBackend.Objects.ChatBubbles
import no.vellevik.sdk.ChatBackend.Objects.ChatPanel
import no.vellevik.sdk.ChatBackend.Objects.Composer
import no.vellevik.sdk.ChatBackend.Objects.ChatConfig
import no.vellevik.sdk.UI.Events.BoostUIEvents
import account.chat.BraroRixViewModel
import com.selvozo.R

/**
 * Hosts the chat fragment and receives its UI events through onUIEventReceived once registered in BoostUIEvents.observers.
 */
class BraroRixActivity : BaseActivity(0), BoostUIEvents.Observer {
    /**
     * Checks that the image, the fragment container and the text view exist, in that order; id
     * holds the last one checked, so the exception names the first missing view. NONE suffices
     * since the binding is read only in onCreate and the click callback.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.braro_rix_activity_view, null, false)
        var id = R.id.image_dialog_binding
        val image = ViewBindings.findChildViewById<ImageView>(view, id)
        if (image != null) {
            id = R.id.braro_rix_activity
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                id = R.id.constraint_screen_binding_04f0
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

    override fun onUIEventReceived(
        event: BoostUIEvents.Event,
        detail: Any?,
    ) {
        // Every event is logged; only the two feedback events are tracked and the rest are
        // ignored.
        Logger.log("Boost UI event: $event, detail: $detail")

        when (event) {
            BoostUIEvents.Event.positiveMessageFeedbackGiven -> {
                trackingListener.onError(
                    ChatInAppEvent(ChatInAppEvent.ChatInAppAction.FeedbackPositive)
                )
            }
            BoostUIEvents.Event.negativeMessageFeedbackGiven -> {
                trackingListener.onError(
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

        // The view model loads the config when it is created. Each config emitted calls openChat,
        // which replaces the chat fragment in the container.
        lifecycleScope.launch {
            // The collector lives until the activity is destroyed and first receives the
            // LiveData's current value, so a recreated activity reopens the chat with the last
            // config.
            viewModel.chatConfigLiveData.asFlow().collect {
                openChat(it)
            }
        }
        binding.image.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes only this instance's entry; openChat never adds a duplicate, so at most one
        // exists.
        BoostUIEvents.observers.lastOrNull {
            it.get() == this
        }?.let {
            BoostUIEvents.observers.remove(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background reports another open, and each
        // stop reports a close.
        trackingListener.onError(ChatInAppEvent(ChatInAppEvent.ChatInAppAction.OpenChat))
    }

    override fun onStop() {
        super.onStop()
        trackingListener.onError(ChatInAppEvent(ChatInAppEvent.ChatInAppAction.CloseChat))
    }

    companion object {
        /**
         * Fills ChatBackend's shared fields, builds the chat config, registers this activity
         * for events, and adds the chat fragment.
         */
        fun BraroRixActivity.openChat(data: ChatConfigData) {
            // These are shared fields on ChatBackend, so each call overwrites what an earlier call
            // left, before the fragment is created.
            ChatBackend.domain = data.domain
            ChatBackend.filter = data.filter
            // Moshi produces object text like {"app_metadata_customer_cell_phone_number":"…",…};
            // encodeToJsonElement on that String yields a JSON string primitive holding the text,
            // not a parsed object.
            ChatBackend.metaDataJson =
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
            // A null token clears any earlier ChatBackend.token, so no other user's token is reused.
            ChatBackend.token = data.token

            // Colors are resolved from resources on each call, and the config's language sets the
            // panel language.
            val config =
                ChatConfig(
                    ChatPanel(
                        Styling(
                            getColor(R.color.braro_rix_activity_00c0),
                            getColor(R.color.braro_rix_activity),
                            ChatBubbles(getColor(R.color.braro_rix_activity_00ab), getColor(R.color.braro_rix_activity_00c0)),
                            Buttons(getColor(R.color.braro_rix_activity_00c0), getColor(R.color.braro_rix_activity)),
                            Composer(
                                getColor(R.color.braro_rix_activity_00ba),
                                getColor(R.color.braro_rix_activity),
                                getColor(R.color.braro_rix_activity_00c6),
                                getColor(R.color.braro_rix_activity_00ab),
                                getColor(R.color.braro_rix_activity),
                                getColor(R.color.braro_rix_activity),
                                getColor(R.color.braro_rix_activity),
                                getColor(R.color.braro_rix_activity_00c0),
                                getColor(R.color.braro_rix_activity_00c3),
                                getColor(R.color.braro_rix_activity_00ab),
                            ),
                        ),
                        ChatPanelSettings(data.language),
                    ),
                )

            // The none check keeps repeated config emissions from registering this activity twice;
            // the weak reference keeps the shared observer list from holding the activity alive.
            if (BoostUIEvents.observers.none { it.get() == this@openChat }) BoostUIEvents.observers.add(WeakReference(this@openChat))

            val transaction = supportFragmentManager.beginTransaction()
            // replace swaps out the chat fragment from any earlier config; commit is asynchronous,
            // so the fragment attaches after this method returns.
            transaction.replace(R.id.braro_rix_activity, ChatViewFragment(false, config), null)
            transaction.commit()
        }
    }
}
