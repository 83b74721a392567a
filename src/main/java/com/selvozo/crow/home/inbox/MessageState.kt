/*
 * Turns a Message into display state for the message screen: it copies the message fields and
 * derives a clickable link, two optional greetings and visibility flags from the body, all
 * computed once when the state is created.
 */
package com.selvozo.crow.home.inbox

import android.net.Uri
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.selvozo.models.Body
import com.selvozo.models.Message

data class MessageState(
    val subject: String?,
    val isRead: Boolean,
    val templateId: Int,
    val createdDate: String?,
    val unreadMessages: Int,
    val body: Body?
) {
    companion object {
        fun from(message: Message): MessageState {
            return MessageState(
                subject = message.subject,
                isRead = message.isRead,
                templateId = message.templateId,
                createdDate = message.createdDate,
                unreadMessages = message.unreadMessages,
                body = message.body,
            )
        }
    }

    /**
     * Non-null only when the body has both url and displayUrl. A url without a scheme gets https, e.g.
     * url "example.com/x" gives href "https://example.com/x"; one with a scheme is kept.
     */
    val linkText: Spanned? = body?.let {
        val url = it.url
        val displayUrl = it.displayUrl
        // Legacy mode parses the anchor into a Spanned carrying a URL span for the href, with
        // displayUrl as its visible text.
        if (url != null && displayUrl != null) HtmlCompat.fromHtml(
            "<a href='${if (Uri.parse(url).scheme == null) "https://$url" else url}'>$displayUrl</a>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ) else null
    }
    /**
     * False when body is null or either url or displayUrl is missing.
     */
    val showLink: Boolean = linkText != null

    val greeting1: String? = body?.greetingl1
    /**
     * Each greeting flag is false when body is null or that greeting is absent.
     */
    val showGreeting1: Boolean = greeting1 != null

    val greeting2: String? = body?.greetingl2
    val showGreeting2: Boolean = greeting2 != null

    /**
     * Depends only on the price-increase template id, not on the body.
     */
    val showLine: Boolean = templateId == Message.PRICEINCREASE_TEMPLATE_ID

}
