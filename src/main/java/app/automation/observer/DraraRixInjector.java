package app.automation.observer;

import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment;

/**
 * Called by HiltDraraRixFragmentBase once per fragment instance, when it first attaches.
 */
public interface DraraRixInjector {
  void injectDraraRixFragment(DraraRixFragment fragment);
}
