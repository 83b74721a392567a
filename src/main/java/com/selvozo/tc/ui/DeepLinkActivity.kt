/*
 * Calls postToMainLooper on itself after creation and does nothing else.
 */
package com.selvozo.tc.ui

import android.app.Activity
import android.os.Bundle
import misc.postToMainLooper

class DeepLinkActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postToMainLooper()
    }
}
