package com.selvozo.crow.home.inbox

import android.view.View
import com.selvozo.crow.databinding.FragmentInboxCrowBinding

/**
 * Function object that maps a root view to FragmentInboxCrowBinding through its generated bind.
 */
object CrowInboxViewBinder : (View) -> FragmentInboxCrowBinding
by FragmentInboxCrowBinding::bind
