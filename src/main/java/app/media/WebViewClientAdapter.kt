package app.media

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebViewClient that keeps page loads in the WebView and runs onPageLoaded once a page has
 * finished loading.
 */
class WebViewClientAdapter(private val onPageLoaded: () -> Unit) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoaded()
    }
}
