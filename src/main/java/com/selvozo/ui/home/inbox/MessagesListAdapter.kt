/*
 * Backs a RecyclerView of message summaries. setData replaces the held list, and each row is a
 * MessageMetaDataView bound to one entry. A tap marks the message read in the model and in the
 * view, then hands it to the callback.
 */
package com.selvozo.ui.home.inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.R
import com.selvozo.models.MessageMetaData

class MessagesListAdapter(val onMessageClicked: (MessageMetaData) -> Unit) :
    RecyclerView.Adapter<MessagesListAdapter.MessageHolder>() {

    private val data: ArrayList<MessageMetaData> = arrayListOf()

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen. A
     * null argument leaves the adapter empty.
     */
    fun setData(data: List<MessageMetaData>?) {
        this.data.clear()
        if (data != null) {
            this.data.addAll(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_view_message, parent, false) as MessageMetaDataView
        return MessageHolder(view)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        holder.bindTo(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class MessageHolder(val view: MessageMetaDataView) : RecyclerView.ViewHolder(view) {
        fun bindTo(data: MessageMetaData) {
            view.bindTo(data)
            // The listener is set again on every bind, so a recycled holder always acts on the
            // message it currently shows.
            view.setOnClickListener() {
                data.setRead(true)
                view.setIsRead(true)
                onMessageClicked(data)
            }
        }
    }
}
