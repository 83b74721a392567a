/*
 * Shows an array of paragraph strings as a list, one TextView row per string. setData replaces the
 * whole array and asks RecyclerView to rebind every row. onCreateViewHolder inflates message_item,
 * whose root must be a TextView or the cast fails, and onBindViewHolder copies in the string at
 * the row's position.
 */
package com.selvozo.crow.home.inbox.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.crow.R

class CrowMessageBodyAdapter : RecyclerView.Adapter<CrowMessageBodyAdapter.ParagraphHolder>() {
    private var paragraphs: Array<String> = arrayOf()

    fun setData(newParagraphs: Array<String>?) {
        // A null input empties the list rather than keeping the previous paragraphs.
        paragraphs = newParagraphs ?: arrayOf()
        notifyDataSetChanged()
    }

    inner class ParagraphHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParagraphHolder {
        val textView = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).run {
            (this as LayoutInflater).inflate(R.layout.message_item, parent, false) as TextView
        }
        return ParagraphHolder(textView)
    }

    override fun onBindViewHolder(holder: ParagraphHolder, position: Int) {
        holder.textView.text = paragraphs[position]
    }

    override fun getItemCount(): Int {
        return paragraphs.size
    }
}
