/*
 * Navigation action that opens the full-screen image destination. It carries one image id, stored
 * under the bundle key "id".
 */
package app.action

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R

public class NavigateToFullScreenImageAction(
   public val fullScreenImageId: String
) : NavDirections {
   override val actionId: Int
      get() = R.id.action_display_snapshot_fragment_to_full_screen_image_fragment

   /**
    * Each read builds a fresh Bundle, so changing one returned bundle has no effect on later
    * reads.
    */
   override val arguments: Bundle
      get() {
         val result = Bundle()
         result.putString("id", this@NavigateToFullScreenImageAction.fullScreenImageId)
         return result
      }

   /**
    * Two actions count as equal when their ids match, because the destination is fixed by
    * actionId.
    */
   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is NavigateToFullScreenImageAction) {
         return false
      }
      if (this@NavigateToFullScreenImageAction.fullScreenImageId !=
            other.fullScreenImageId) {
         return false
      }
      return true
   }

   /**
    * The hash uses only the id, which keeps it consistent with equals.
    */
   public override fun hashCode(): Int {
      return this@NavigateToFullScreenImageAction.fullScreenImageId.hashCode()
   }

   public override fun toString(): String {
      return "NavigateToFullScreenImageFragment(id=${fullScreenImageId})"
   }
}
