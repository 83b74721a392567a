/*
 * Callback with a single method that receives a MagnetsFragment.
 */
package magnets;

import com.selvozo.crow.home.products.torrirex.MagnetsFragment;

public interface MagnetsCallback {
    void onMagnetsResult(MagnetsFragment magnetsFragment);
}
