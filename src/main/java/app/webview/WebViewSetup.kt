package app.webview

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Prepares a web view that shows a page of the service (the terms): links stay in the view, scripts
 * and DOM storage run, and the text is zoomed to the percentage that [textZoom] gives.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.setup(textZoom: () -> Int) {
    webViewClient = WebViewClient()
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.textZoom = textZoom()
}
