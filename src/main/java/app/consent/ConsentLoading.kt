/*
 * Pairs an optional DalsaTro selection with a flag telling whether loading is under way.
 */
package app.consent

import com.selvozo.crow.dialog.dalsatro.DalsaTro

data class ConsentLoading(val selected: DalsaTro?, val loading: Boolean)
