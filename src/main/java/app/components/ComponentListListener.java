package app.components;

import com.selvozo.tc.ui.components.ComponentList;

/**
 * ComponentListFragmentBase casts generatedComponent() to this type and calls injectInto at most once per instance.
 */
public interface ComponentListListener {
	void injectInto(ComponentList componentList);
}
