/*
 * Single-method callback interface that receives a PermanentUserFragment.
 */
package app.callbacks2;

import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;

public interface PermanentUserFragmentListener {

    void onUserFragmentReady(PermanentUserFragment permanentUserFragment);
}
