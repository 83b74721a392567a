/*
 * Hilt_RoomMagnetsFragment casts its generated component to this type to inject the fragment.
 */
package magnets;

import com.selvozo.crow.home.products.torrirex.RoomMagnetsFragment;

public interface RoomMagnetsFragmentInjector {
  void injectRoomMagnetsFragment(RoomMagnetsFragment fragment);
}
