package magnets;

import com.selvozo.crow.home.products.torrirex.MagnetsFragment;

/**
 * Hilt_MagnetsFragment casts its generated component to this interface to inject the fragment's
 * fields.
 */
public interface MagnetsFragmentInjector {
  void injectMagnetsFragment(MagnetsFragment fragment);
}
