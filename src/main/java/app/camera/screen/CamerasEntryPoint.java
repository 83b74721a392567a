package app.camera.screen;

import com.selvozo.crow.home.products.cameras.CamerasFragment;

/**
 * Injects dependencies into {@link CamerasFragment}.
 */
public interface CamerasEntryPoint {

  /**
   * Injects the dependencies into the given {@link CamerasFragment}.
   */
  void injectCameras(CamerasFragment camerasFragment);
}
