/*
 * Navigation directions to the key tags list destination, carrying personId, userName and smsCode
 * as string arguments.
 */
package app.callbacks2

import android.os.Bundle
import com.selvozo.crow.R
import androidx.navigation.NavDirections

public data class NavigateToKeyTagsColorList(
    public val personId: String,
    public val userName: String?,
    public val smsCode: String,
) : NavDirections {

    override val actionId: Int get() = R.id.nav_to_key_tags_list

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("personId", this.personId)
        // userName may be null, and the key is still written, holding null.
        result.putString("userName", this.userName)
        result.putString("smsCode", this.smsCode)
        return result
    }
}
