/*
 * Holds the views of a screen: ten buttons, several message texts, an image, wrapper layouts and
 * two loaders, one of them next to a web-view text. The constructor only copies each argument into
 * its final field and passes 0 observable fields to the base class. setVariable() rejects every
 * id, so the class stores view references and binds no data itself.
 */
package app.ui.binding;

public abstract class AbstractScreenBinding extends androidx.databinding.ViewDataBinding {
   public static final int sNoFlags = 0;
   // fields
   public final android.widget.Button button1;
   public final android.widget.Button button10;
   public final android.widget.Button button2;
   public final android.widget.Button button3;
   public final android.widget.Button button4;
   public final android.widget.Button button5;
   public final android.widget.Button button6;
   public final android.widget.Button button7;
   public final android.widget.Button button8;
   public final android.widget.Button button9;
   public final android.widget.ImageView imageView;
   public final android.widget.TextView messageTextView1;
   public final android.widget.TextView messageTextView10;
   public final android.widget.TextView messageTextView2;
   public final android.widget.TextView messageTextView3;
   public final android.widget.TextView messageTextView4;
   public final android.widget.TextView messageTextView5;
   public final android.widget.TextView messageTextView6;
   /**
    * messageTextView7 is typed LinearLayout, not TextView, so callers can only treat it as a
    * container; there are no message fields numbered 8 or 9.
    */
   public final android.widget.LinearLayout messageTextView7;
   public final android.widget.RelativeLayout relativeLayout;
   public final android.widget.TextView screenHeader;
   public final android.widget.LinearLayout screenWrapperContent;
   public final android.widget.LinearLayout scrollView;
   public final com.selvozo.commons.views.Loader viewLoader;
   public final android.widget.LinearLayout viewWrapperContent;
   public final android.widget.TextView webviewText;
   public final com.selvozo.commons.views.Loader webviewViewLoader;
   public final android.widget.TextView webviewWrapperContent;
   // methods
   public AbstractScreenBinding(androidx.databinding.DataBindingComponent component, android.view.View root, android.widget.Button button1, android.widget.Button button10, android.widget.Button button2, android.widget.Button button3, android.widget.Button button4, android.widget.Button button5, android.widget.Button button6, android.widget.Button button7, android.widget.Button button8, android.widget.Button button9, android.widget.ImageView imageView, android.widget.TextView messageTextView1, android.widget.TextView messageTextView10, android.widget.TextView messageTextView2, android.widget.TextView messageTextView3, android.widget.TextView messageTextView4, android.widget.TextView messageTextView5, android.widget.LinearLayout messageTextView7, android.widget.RelativeLayout relativeLayout, android.widget.TextView screenHeader, android.widget.LinearLayout screenWrapperContent, android.widget.LinearLayout scrollView, com.selvozo.commons.views.Loader viewLoader, android.widget.LinearLayout viewWrapperContent, android.widget.TextView webviewText, com.selvozo.commons.views.Loader webviewViewLoader, android.widget.TextView webviewWrapperContent, android.widget.TextView messageTextView6) {
      // The last constructor argument is messageTextView6, after webviewWrapperContent, not
      // between messageTextView5 and messageTextView7. Several neighbouring parameters share the
      // TextView type, so a swapped argument still compiles and lands in the wrong field.
      super(component, root, 0);
      this.button1 = button1;
      this.button10 = button10;
      this.button2 = button2;
      this.button3 = button3;
      this.button4 = button4;
      this.button5 = button5;
      this.button6 = button6;
      this.button7 = button7;
      this.button8 = button8;
      this.button9 = button9;
      this.imageView = imageView;
      this.messageTextView1 = messageTextView1;
      this.messageTextView10 = messageTextView10;
      this.messageTextView2 = messageTextView2;
      this.messageTextView3 = messageTextView3;
      this.messageTextView4 = messageTextView4;
      this.messageTextView5 = messageTextView5;
      this.messageTextView7 = messageTextView7;
      this.relativeLayout = relativeLayout;
      this.screenHeader = screenHeader;
      this.screenWrapperContent = screenWrapperContent;
      this.scrollView = scrollView;
      this.viewLoader = viewLoader;
      this.viewWrapperContent = viewWrapperContent;
      this.webviewText = webviewText;
      this.webviewViewLoader = webviewViewLoader;
      this.webviewWrapperContent = webviewWrapperContent;
      // It is assigned last to match its place as the final parameter; every final field must be
      // set before the constructor returns or compilation fails.
      this.messageTextView6 = messageTextView6;
   }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
