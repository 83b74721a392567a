package androidx.databinding;

import app.media.BasePresenter;
import com.selvozo.util.LegacyCompatibleTextBinder;
import com.selvozo.util.TextBinder;

/**
 * The data binding glue that the data-binding compiler generates in the app: one getter for each
 * class whose instance binding adapters the layouts use.
 */
public interface DataBindingComponent {
    TextBinder getTextBinder();

    LegacyCompatibleTextBinder getLegacyCompatibleTextBinder();

    BasePresenter getBasePresenter();
}
