/*
 * Static wrappers over View's autofill and content-capture calls, each kept in its own small
 * class. wrapAutofillId is the only method that checks the API level; the other classes leave that
 * check to their callers.
 */
package app.compat.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import shared.TaggedValue;

public final class AutofillHelper {
    /**
     * Below API 26 this returns null. Otherwise it returns the view's id wrapped in a TaggedValue
     * with tag 1, and callers read the id from its value field.
     */
    public static TaggedValue wrapAutofillId(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new TaggedValue(1, AutofillIdHelper.getAutofillId(view));
        }
        return null;
    }

    public static final class AutofillIdHelper {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }

    public static final class ContentCaptureEnabler {
        public static void enableContentCapture(View view) {
            view.setImportantForContentCapture(1);
        }
    }

    public static final class ContentCaptureSessionHelper {
        public static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }
}
