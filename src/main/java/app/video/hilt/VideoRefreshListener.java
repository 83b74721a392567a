/*
 * Listener of the shape (key, Bundle) for VideoFragment. When the bundle carries
 * SHOULD_UPDATE_VIDEO as true, it starts a coroutine in the view model's scope that runs
 * GetVideoRecordingRulesEffect. The key is checked only for null.
 */
package app.video.hilt;

import kotlin.jvm.functions.Function2;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import com.selvozo.crow.home.products.video.GetVideoRecordingRulesEffect;
import com.selvozo.crow.home.products.video.VideoFragment;
import com.selvozo.crow.home.products.video.VideoViewModel;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

public final class VideoRefreshListener implements Function2<Object, Object, Unit> {
    public final VideoFragment fragment;

    public VideoRefreshListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        String key = (String) obj;
        BaseBundle bundle = (Bundle) obj2;
        // Both casts and null checks run before the flag is read, so a non-String key or a null
        // bundle throws.
        Intrinsics.checkNotNullParameter(key, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key reads as false, so nothing is launched.
        if (bundle.getBoolean("SHOULD_UPDATE_VIDEO", false)) {
            VideoViewModel viewModel = this.fragment.getViewModel();
            // The view model is read once and captured, so the coroutine uses that instance.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new GetVideoRecordingRulesEffect(viewModel).invoke(scope, continuation), 3);
        }
        return Unit.INSTANCE;
    }
}
