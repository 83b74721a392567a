/*
 * Builds the navigation step from the first security question screen to the second. The companion
 * factory wraps answer and challenge in a NavDirections whose bundle uses the "answer" and
 * "challenge" keys that SecurityQuestion2FragmentArgs reads.
 */
package com.selvozo.ui.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.R

public class SecurityQuestion1FragmentDirections private constructor() {
  private data class NavigateSecurityQuestion2Fragment(
    public val answer: String,
    public val challenge: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigateSecurityQuestion2Fragment

    /**
     * A new bundle is built on every read, so changes to a returned bundle do not carry over.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("answer", this.answer)
        result.putString("challenge", this.challenge)
        return result
      }
  }

  public companion object {
    public fun navigateSecurityQuestion2Fragment(answer: String, challenge: String): NavDirections =
        NavigateSecurityQuestion2Fragment(answer, challenge)
  }
}
