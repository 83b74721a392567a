/*
 * Describes the navigation action to the connecting loader screen. It carries smsCode, ssid and
 * password as Bundle strings under the keys that ConnectingLoaderFragmentArgs.fromBundle reads
 * back.
 */
package wifi.hilt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R

@Suppress("MemberVisibilityCanBePrivate")
public class NavigateToConnectingLoaderFragment(
  public val smsCode: String,
  public val ssid: String,
  public val password: String,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_navigate_to_confirmationLoaderFragment

  /**
   * Builds a new Bundle on every read, so changing one returned Bundle leaves later ones
   * untouched. The key names must match the receiving args class exactly.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("smsCode", this.smsCode)
      result.putString("ssid", this.ssid)
      result.putString("password", this.password)
      return result
    }

  public override fun toString(): String =
      "NavigateToConnectingLoaderFragment(smsCode=$smsCode, ssid=$ssid, password=$password)"

  /**
   * Folds the fields with multiplier 31: for hashes a, b and c the result is (31*a + b)*31 + c.
   * equals compares the same three fields, which keeps the two consistent.
   */
  public override fun hashCode(): Int {
    var result = smsCode.hashCode()
    result = 31 * result + ssid.hashCode()
    result = 31 * result + password.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToConnectingLoaderFragment) return false
    if (smsCode != other.smsCode) return false
    if (ssid != other.ssid) return false
    if (password != other.password) return false
    return true
  }
}
