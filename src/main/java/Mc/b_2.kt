/*
 * Wraps three untyped values with an integer tag and prints them as a navigation deep link request
 * when the tag is 1.
 */
package Mc

import android.net.Uri

// Holds three values; typeId 1 prints them as a deep link request (uri, action, mime type).
class b_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val typeId: Int
) {

    /**
     * For tag 1, first must be a Uri or null and second and third Strings or null, or the casts
     * throw. Only non-null parts are printed, so a Uri plus an action gives "NavDeepLinkRequest{
     * uri=… action=… }" with no mimetype field. Any other tag falls back to the default Object
     * string.
     */
    override fun toString(): String {
        when (typeId) {
            1 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }

                val action = second as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }

                val mimeType = third as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }

                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }
}
