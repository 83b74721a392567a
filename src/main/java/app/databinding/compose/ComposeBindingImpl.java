package app.databinding.compose;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeBindingImpl extends ComposeBindingBase {

	/**
	 * Filled once in the static block and shared by every instance.
	 */
	public static final SparseIntArray viewIdToIndex = new SparseIntArray();
	public long dirtyFlags = 0L;

	static {
		viewIdToIndex.put(2131362264, 1);
	}

	/**
	 * dirtyFlags is only read or written while holding this instance's lock.
	 */
	@Override public final void G() { synchronized (this) { dirtyFlags = 0L; }}
	@Override public final boolean J() { synchronized (this) { if (dirtyFlags != 0L) { return true; }}return false; }


	/**
	 * R() runs after the lock is released.
	 */
	@Override public final void L() { synchronized (this) { dirtyFlags = 1L; }
		R();}
	/**
	 * Accepts no variable and returns false for every id.
	 */
	@Override public final boolean P(int localFieldId, int variableId, Object value) { return false; }


	public ComposeBindingImpl(DataBindingComponent dataBindingComponent,
					   View parentContainer,
					   ComposeView composeView) {
		super(dataBindingComponent,
				parentContainer,
				composeView);}
}
