package app.chat

import android.view.animation.Animation
import androidx.fragment.app.Fragment

/**
 * The chat's fragment that AlphaResetRunnable and AnimationStartRunnable post to: a fragment that
 * also listens to the animations it starts.
 */
abstract class DraraRixViewModel : Fragment(), Animation.AnimationListener
