/*
 * Holds the seven views of a terms screen: an agree button, two layouts, a scroll view, a check
 * box, a loader and a web view. They are taken by position in the constructor. The static inflate
 * builds an unattached instance from the activity_terms layout with the default binding component.
 * No variables or observable fields are bound.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

public abstract class TermsBinding extends androidx.databinding.ViewDataBinding{
	public static final int NONE;
	public final CustomArcButton agreeButton;
	public final LinearLayout bottom;
	public final LinearLayout diyInfo;
	public final ScrollView contentScroll;
	public final CheckBox termsCheck;
	public final Loader termsLoader;
	public final WebView webView;

	static {
		NONE = 0;
	}

	/**
	 * bottom and diyInfo are both LinearLayout, so only their position tells them apart.
	 */
	public TermsBinding(androidx.databinding.DataBindingComponent component, View view,
		CustomArcButton agreeButton, LinearLayout bottom,
		LinearLayout diyInfo, ScrollView contentScroll,
		CheckBox termsCheck, Loader termsLoader,
		WebView webView ) {
		// The 0 is the number of observable local fields, and this binding tracks none.
		super( component, view, 0 );
		this.agreeButton = agreeButton;
		this.bottom = bottom;
		this.diyInfo = diyInfo;
		this.contentScroll = contentScroll;
		this.termsCheck = termsCheck;
		this.termsLoader = termsLoader;
		this.webView = webView;
	}
	/**
	 * Inflates without a parent and without attaching, so the caller must add the root view. The
	 * concrete class returned comes from the library's mapping for activity_terms.
	 */
	public static TermsBinding inflate(android.view.LayoutInflater inflater) {
		return androidx.databinding.ViewDataBinding.<TermsBinding>inflateInternal(inflater, com.selvozo.tc.R.layout.activity_terms, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    /**
     * No layout variables exist, so every variable id is reported as unhandled.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
