/*
 * Shows a full-screen WebView inside Compose with the system bars hidden. onCreate hides the bars
 * through the insets controller, then sets Content to fill the screen, and Content wraps a new
 * WebView in AndroidView.
 */
package com.selvozo.crow.account.presentation.ui.chat

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class ChatWebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hides both status and navigation bars for this window.
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())

        setContent {
            Content(Modifier.fillMaxSize())
        }
    }

    @Composable
    fun Content(modifier: Modifier = Modifier) {
        // The factory lambda builds the WebView with the activity as its context.
        AndroidView(
            { WebView(this) },
            modifier
        )
    }
}
