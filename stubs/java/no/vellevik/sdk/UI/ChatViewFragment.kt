// STAND-IN for the boost chat SDK's chat fragment (no.vellevik.sdk, not served by any registry):
// it takes the config the app builds and shows an empty chat panel in the panel's background
// colour; it sends and receives no messages.
package no.vellevik.sdk.UI

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import no.vellevik.sdk.ChatBackend.Objects.ChatConfig

class ChatViewFragment(val isDialog: Boolean = false, val customConfig: ChatConfig? = null) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            customConfig?.chatPanel?.styling?.panelBackgroundColor?.let { setBackgroundColor(it) }
        }
}
