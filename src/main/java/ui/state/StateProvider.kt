/*
 * Reports whether content exists and returns the state as a curl Header.
 */
package ui.state

import curl.Header as CurlHeader

interface StateProvider {
    fun hasContent() : Boolean

    fun getState() : CurlHeader
}
