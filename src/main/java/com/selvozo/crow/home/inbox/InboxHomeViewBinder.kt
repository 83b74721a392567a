/*
 * Function object that maps a root view to InboxHomeFragmentBinding through its generated bind.
 */
package com.selvozo.crow.home.inbox

import android.view.View
import com.selvozo.crow.databinding.InboxHomeFragmentBinding

object InboxHomeViewBinder : (View) -> InboxHomeFragmentBinding
by InboxHomeFragmentBinding::bind
