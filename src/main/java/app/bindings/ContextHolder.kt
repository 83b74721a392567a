/*
 * Wraps one Android Context in a plain holder object.
 */
package app.bindings

import android.content.Context

class ContextHolder(val context: Context)
