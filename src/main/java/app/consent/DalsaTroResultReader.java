package app.consent;

import android.os.Bundle;

import com.selvozo.crow.dialog.dalsatro.DalsaTroResult;

public final class DalsaTroResultReader {
    // Uses the typed getParcelable overload, available from API 33 on.
    public static Object getConsentResult(Bundle source){
        // This key must match the one read on older releases in DalsaTroResultLambda.
        return source.getParcelable("video-consent-result", DalsaTroResult.class);
    }
}
