package com.selvozo.services.volley

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache

class VolleyQueue private constructor() {
    //keeping the requestQueue lazy as it only needs to be instantiated when network calls
    //are needed to be made.
    private val requestQueue: RequestQueue by lazy {
        // NoCache means responses are never cached. The queue starts on first use.
        RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply {
            start()
        }
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        requestQueue.add(req)
    }

    companion object {
        @Volatile private var instance: VolleyQueue? = null

        fun getInstance() =
                instance ?: synchronized(this) {
                    instance ?: VolleyQueue().also { instance = it }
                }
    }


}
