package app.callbacks2

import android.os.Bundle
import v2.D_2

public data class NavigateToKeyTagsColorList(
    public val personId: String,
    public val userName: String?,
    public val smsCode: String,
) : D_2 {

    override fun a(): Int = R.id.nav_to_key_tags_list

    /**
     * userName may be null; it is still put under its key.
     */
    override fun b(): Bundle {
        val result = Bundle()
        result.putString("personId", this.personId)
        result.putString("userName", this.userName)
        result.putString("smsCode", this.smsCode)
        return result
    }
}
