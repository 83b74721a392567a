package app.chat

import androidx.fragment.app.Fragment

/**
 * The chat's link fragment that AnimationSetRunnable posts to.
 */
abstract class LinkFragment : Fragment()
