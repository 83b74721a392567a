/*
 * A list item that shows the translated "add administrator" text and starts the ScheduledAddAdmin
 * activity from its own context when tapped.
 */
package com.selvozo.ui.scheduled

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.selvozo.R
import com.selvozo.ui.controls.ItemBase

@SuppressLint("ViewConstructor")
class AddAdminItem(context: Context) : ItemBase(context) {

    init {
        inflate(context, R.layout.scheduled_admin_item_add, this)

        findViewById<TextView>(com.selvozo.ui.R.id.text)!!.text = translate(R.string.add_administrator)

        setOnClickListener {
            context.startActivity(android.content.Intent(context, ScheduledAddAdmin::class.java))
        }
    }
}
