/*
 * A ServerScreen that does nothing: it leaves the server button untouched and draws no content.
 */
package com.selvozo.ui.start

import android.widget.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.server.ServerScreen

class EmptyServerViewDelegate:ServerScreen {

    override fun hideServerButton(serverButton: Button) {
        //Do nothing
    }

    @Composable
    override fun Content(modifier: Modifier) {
        //Do nothing
    }

}
