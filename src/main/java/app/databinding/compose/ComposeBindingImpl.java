/*
 * Binding for the single-ComposeView layout, with no variables and no observed fields, so
 * dirtyFlags only records whether a rebind is pending. The public root constructor maps the views.
 * The private constructor takes the ComposeView, clears the tag of view 0, tags the root and calls
 * invalidateAll, which sets the flag that the next executeBindings clears.
 */
package app.databinding.compose;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.selvozo.R;

public final class ComposeBindingImpl extends ComposeBindingBase {

	public static final SparseIntArray viewIdToIndex = new SparseIntArray();
	public long dirtyFlags = 0L;

	static {
		// Maps R.id.composeView to slot 1 of the bindings array; mapBindings puts the root in slot
		// 0.
		viewIdToIndex.put(R.id.composeView, 1);
	}

	@Override protected final void executeBindings() { synchronized (this) { dirtyFlags = 0L; }}
	@Override public final boolean hasPendingBindings() { synchronized (this) { if (dirtyFlags != 0L) { return true; }}return false; }


	/**
	 * requestRebind() runs after the lock is released.
	 */
	@Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1L; }
		requestRebind();}
	@Override protected final boolean onFieldChange(int localFieldId, Object value, int fieldId) { return false; }
	/**
	 * Accepts any variable id and stores nothing.
	 */
	@Override public final boolean setVariable(int variableId, Object variable) { return true; }


	public ComposeBindingImpl(DataBindingComponent dataBindingComponent, View root) {
		// 2 is the size of the bindings array: the root and the ComposeView.
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, null, viewIdToIndex));
	}

	private ComposeBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		this(dataBindingComponent, root, (ComposeView) bindings[1]);
		((View) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public ComposeBindingImpl(DataBindingComponent dataBindingComponent,
					   View parentContainer,
					   ComposeView composeView) {
		super(dataBindingComponent,
				parentContainer,
				composeView);}
}
