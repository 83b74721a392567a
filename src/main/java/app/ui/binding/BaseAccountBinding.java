package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class BaseAccountBinding extends androidx.databinding.ViewDataBinding {
  public final TextView welcomeTitle;
  public final TextView welcomeSubtitle;
  public final FrameLayout loaderFrame;
  public final ProgressBar progressBar;
  public final LinearLayout sectionOne;
  public final LinearLayout sectionTwo;
  public final TextView sectionThreeTitle;
  public final LinearLayout sectionThree;
  public final LinearLayout sectionFive;
  public final LinearLayout sectionFour;
  public final TextView logoutText;
  public final LinearLayout logoutContainer;
  public final TextView footerText;
  public androidx.lifecycle.MutableLiveData mLoadingObserver;
  /**
   * sectionFive comes before sectionFour here. With six LinearLayout and five TextView parameters,
   * a misordered call still compiles.
   */
  public BaseAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  , TextView welcomeTitle
  , TextView welcomeSubtitle
  , FrameLayout loaderFrame
  , ProgressBar progressBar
  , LinearLayout sectionOne
  , LinearLayout sectionTwo
  , TextView sectionThreeTitle
  , LinearLayout sectionThree
  , LinearLayout sectionFive
  , LinearLayout sectionFour
  , TextView logoutText
  , LinearLayout logoutContainer
  , TextView footerText
  ) {
    // Passes 1 where the other base bindings pass 0. AccountBinding uses local field id 0 for the
    // loading observer.
    super(bindingComponent, root, 1);
    this.welcomeTitle = welcomeTitle;
    this.welcomeSubtitle = welcomeSubtitle;
    this.loaderFrame = loaderFrame;
    this.progressBar = progressBar;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThreeTitle = sectionThreeTitle;
    this.sectionThree = sectionThree;
    this.sectionFive = sectionFive;
    this.sectionFour = sectionFour;
    this.logoutText = logoutText;
    this.logoutContainer = logoutContainer;
    this.footerText = footerText;
  }
  public abstract void setIsLoading(androidx.lifecycle.MutableLiveData isLoading);
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
