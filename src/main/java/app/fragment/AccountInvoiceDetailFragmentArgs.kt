/*
 * Rebuilds the four string arguments of the invoice detail screen from a navigation Bundle and
 * holds them as an immutable value type. The companion's fromBundle reads invoiceNumber,
 * invoiceMonth, invoiceYear and paymentStatus in that order. It stops at the first key that is
 * absent or holds null, so none of the resulting fields can be null.
 */
package app.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class AccountInvoiceDetailFragmentArgs(
    public val invoiceNumber: String,
    public val invoiceMonth: String,
    public val invoiceYear: String,
    public val paymentStatus: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AccountInvoiceDetailFragmentArgs {
            // The class loader is set before any read, so any unparcelling triggered by the reads
            // below uses this class's loader.
            bundle.setClassLoader(AccountInvoiceDetailFragmentArgs::class.java.classLoader)
            // Each argument goes through the same two-step check. A missing key and a key mapped
            // to null raise different IllegalArgumentException messages, and neither case has a
            // default value to fall back on.
            val __invoiceNumber : String?
            if (bundle.containsKey("invoiceNumber")) {
                __invoiceNumber = bundle.getString("invoiceNumber")
                if (__invoiceNumber == null) {
                    throw IllegalArgumentException("Argument \"invoiceNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoiceNumber\" is missing and does not have an android:defaultValue")
            }
            val __invoiceMonth : String?
            if (bundle.containsKey("invoiceMonth")) {
                __invoiceMonth = bundle.getString("invoiceMonth")
                if (__invoiceMonth == null) {
                    throw IllegalArgumentException("Argument \"invoiceMonth\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoiceMonth\" is missing and does not have an android:defaultValue")
            }
            val __invoiceYear : String?
            if (bundle.containsKey("invoiceYear")) {
                __invoiceYear = bundle.getString("invoiceYear")
                if (__invoiceYear == null) {
                    throw IllegalArgumentException("Argument \"invoiceYear\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoiceYear\" is missing and does not have an android:defaultValue")
            }
            val __paymentStatus : String?
            if (bundle.containsKey("paymentStatus")) {
                __paymentStatus = bundle.getString("paymentStatus")
                if (__paymentStatus == null) {
                    throw IllegalArgumentException("Argument \"paymentStatus\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentStatus\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four checks passed, so the nullable locals are smart-cast to
            // String here.
            return AccountInvoiceDetailFragmentArgs(__invoiceNumber, __invoiceMonth, __invoiceYear, __paymentStatus)
        }
    }
}
