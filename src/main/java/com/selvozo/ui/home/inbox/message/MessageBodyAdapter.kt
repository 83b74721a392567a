/*
 * Turns a Message into an ordered list of text sections and shows each one as a single TextView
 * row in a RecyclerView. The sections are a timestamp, the body paragraphs, an optional link and a
 * signature. setData rebuilds the private sections array, which getItemCount and onBindViewHolder
 * then read. setData does not notify the adapter, so callers must do that themselves. Link rows
 * are rendered as an HTML anchor and open the URL in a viewer activity when tapped.
 */
package com.selvozo.ui.home.inbox.message

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.R
import com.selvozo.common.DateHelper
import com.selvozo.models.Message

class MessageBodyAdapter : RecyclerView.Adapter<MessageBodyAdapter.ParagraphHolder>() {
    private open class BodyData(val displayString: String)

    private class BodyDataLink(displayString: String, val url: String) : BodyData(displayString)

    private var sections = emptyArray<BodyData>()

    inner class ParagraphHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * Rows come out in a fixed order: the timestamp (only when createdDate is non-null), then each
     * paragraph, then the link (only when both displayUrl and url are non-null), then the
     * signature; the previous array is replaced wholesale.
     */
    fun setData(message: Message) {
        val sectionsBuilder = mutableListOf<BodyData>()
        val dateHelper = DateHelper()
        message.createdDate?.let {
            val timeStampString = "${dateHelper.dateWithYear(it)} ${dateHelper.time(it)}"
            sectionsBuilder.add(BodyData(timeStampString))
        }

        message.body?.paragraphs?.forEach { sectionsBuilder.add(BodyData(it)) }

        val fullUrl = message.body?.displayUrl
        val url = message.body?.url

        if (fullUrl != null && url != null) {
            sectionsBuilder.add(BodyDataLink(fullUrl, url))
        }

        val greeting1 = message.body?.greetingl1 ?: ""
        val greeting2 = message.body?.greetingl2 ?: ""
        /**
         * If both greetings are missing, the result is just "\n", which isNotBlank rejects, so no
         * signature row is added; if only one is present, a leading or trailing newline remains.
         */
        val bodySign = "%s\n%s".format(greeting1, greeting2)
        if (bodySign.isNotBlank()) {
            sectionsBuilder.add(BodyData(bodySign))
        }
        sections = sectionsBuilder.toTypedArray()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParagraphHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val textViewItem = inflater.inflate(R.layout.item_view_paragraph, parent, false) as TextView
        return ParagraphHolder(textViewItem)
    }

    override fun onBindViewHolder(holder: ParagraphHolder, position: Int) {
        val data = sections[position]
        if(data is BodyDataLink) {
            // The url and display text are HTML-escaped before being placed in the anchor markup,
            // so their characters are not parsed as tags.
            val linkText = "<a href='//${TextUtils.htmlEncode(data.url)}'>${TextUtils.htmlEncode(data.displayString)}</a>"
            holder.textView.text = HtmlCompat.fromHtml(linkText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.textView.setOnClickListener {
                val webpage = Uri.parse(data.url).let { if (it.scheme == null) Uri.parse("https://${data.url}") else it }
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                holder.textView.context.startActivity(intent)
            }
        } else {
            // Holders are recycled, so a row that previously showed a link would keep its click
            // listener unless it is cleared here.
            holder.textView.setOnClickListener(null)
            holder.textView.text = data.displayString
        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }
}
