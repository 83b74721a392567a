/*
 * Counts down a one-shot latch when a task reports success, failure or cancellation, so a waiting
 * thread is released by whichever outcome arrives.
 */
package app.automation2

import java.util.HashMap
import java.util.concurrent.CountDownLatch
import tasks.CanceledListener
import tasks.FailureListener
import tasks.SuccessListener

class CountDownLatchCallback : SuccessListener, FailureListener, CanceledListener {
   val latch: Any

   constructor(latch: Any) {
      this.latch = latch
   }

   // Kind 2 holds a one-shot latch; any other kind holds a map.
   constructor(kind: Int) {
      when (kind) {
         2 -> latch = CountDownLatch(1)
         else -> {
            latch = HashMap<Any, Any>()
            HashMap<Any, Any>()
         }
      }
   }

   /**
    * All three callbacks cast latch to CountDownLatch, so they work only on instances built with
    * kind 2 or given a latch.
    */
   override fun onSuccess(result: Any?) {
      (latch as CountDownLatch).countDown()
   }

   override fun onFailure(e: Exception) {
      (latch as CountDownLatch).countDown()
   }

   override fun onCanceled() {
      (latch as CountDownLatch).countDown()
   }
}
