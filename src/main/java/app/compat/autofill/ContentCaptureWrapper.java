/*
 * Pairs a content-capture session with its view and creates autofill ids for virtual children of
 * that view on API 29 and above. createAutofillId gets the view's own id through AutofillHelper,
 * then asks the session for the child id. The nested class forwards single session calls for
 * building virtual structures and for reporting views that appear, disappear or change text.
 */
package app.compat.autofill;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

import shared.TaggedValue;

public final class ContentCaptureWrapper {
    /**
     * Held as Object and cast back to ContentCaptureSession only inside the API 29 branch.
     */
    public final Object session;
    public final View view;

    public ContentCaptureWrapper(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    /**
     * Below API 29 this returns null. On API 30, for example, virtualViewId 5 yields the session's
     * id for virtual child 5 of view.
     */
    public final AutofillId createAutofillId(long virtualViewId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.session;
            TaggedValue autofillId = AutofillHelper.wrapAutofillId(this.view);
            // wrapAutofillId returns null only below API 26, which cannot occur in this API 29
            // branch.
            Objects.requireNonNull(autofillId);
            // The tagged value is cast back to AutofillId, and the session's result is returned
            // unchanged.
            return ContentCaptureSessionCalls.newAutofillId(session, (AutofillId) autofillId.value, virtualViewId);
        }
        return null;
    }

    public static final class ContentCaptureSessionCalls {
        /**
         * The parameter autofillId holds the session; each method in this class forwards one call
         * to it, passing its arguments unchanged.
         */
        public static AutofillId newAutofillId(ContentCaptureSession autofillId, AutofillId hostAutofillId, long virtualId) {
            return autofillId.newAutofillId(hostAutofillId, virtualId);
        }

        public static ViewStructure newVirtualViewStructure(ContentCaptureSession autofillId, AutofillId virtualViewId, long parentId) {
            return autofillId.newVirtualViewStructure(virtualViewId, parentId);
        }

        public static void notifyViewAppeared(ContentCaptureSession autofillId, ViewStructure structure) {
            autofillId.notifyViewAppeared(structure);
        }

        public static void notifyViewDisappeared(ContentCaptureSession autofillId, AutofillId virtualViewId) {
            autofillId.notifyViewDisappeared(virtualViewId);
        }

        public static void notifyViewTextChanged(ContentCaptureSession autofillId, AutofillId virtualViewId, String text) {
            autofillId.notifyViewTextChanged(virtualViewId, text);
        }

        /**
         * Reports several virtual children of parentId as gone in one call, instead of one
         * notifyViewDisappeared call for each.
         */
        public static void notifyViewsDisappeared(ContentCaptureSession autofillId, AutofillId parentId, long[] virtualIds) {
            autofillId.notifyViewsDisappeared(parentId, virtualIds);
        }
    }
}
