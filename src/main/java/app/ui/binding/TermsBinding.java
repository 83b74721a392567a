package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

/**
 * Holds the seven views of the terms layout, each stored as passed.
 */
public abstract class TermsBinding extends androidx.databinding.ViewDataBinding{
	public static final int NONE;
	public final CustomArcButton agreeButton;
	public final LinearLayout leftPanel;
	public final LinearLayout rightPanel;
	public final ScrollView contentScroll;
	public final CheckBox termsCheckBox;
	public final Loader loadingView;
	public final WebView termsWebView;

	static {
		NONE = 0;
	}

	/**
	 * leftPanel and rightPanel are both LinearLayout, so only their position tells them apart.
	 */
	public TermsBinding(androidx.databinding.DataBindingComponent component, View view,
		CustomArcButton agreeButton, LinearLayout leftPanel,
		LinearLayout rightPanel, ScrollView contentScroll,
		CheckBox termsCheckBox, Loader loadingView,
		WebView termsWebView ) {
		super( component, view, 0 );
		this.agreeButton = agreeButton;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.contentScroll = contentScroll;
		this.termsCheckBox = termsCheckBox;
		this.loadingView = loadingView;
		this.termsWebView = termsWebView;
	}
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
