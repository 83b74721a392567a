/*
 * Builds the navigation action from the inbox to the message screen and packs the message id,
 * title and template id into a Bundle under fixed string keys.
 */
package com.selvozo.crow.home.inbox

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class CrowInboxFragmentDirections private constructor() {
  private data class NavigateToCrowMessageFragment(
    public val messageId: Int,
    public val title: String,
    public val templateId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.navigateToCrowMessageFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, with keys matching the property
        // names.
        val result = Bundle()
        result.putInt("messageId", this.messageId)
        result.putString("title", this.title)
        result.putInt("templateId", this.templateId)
        return result
      }
  }

  public companion object {
    /**
     * Returns the private data class typed as NavDirections, so callers see only the action id and
     * arguments.
     */
    public fun navigateToCrowMessageFragment(
      messageId: Int,
      title: String,
      templateId: Int
    ): NavDirections = NavigateToCrowMessageFragment(messageId, title, templateId)
  }
}
