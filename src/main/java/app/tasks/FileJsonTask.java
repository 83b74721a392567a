package app.tasks;

import model.FileJson;
import kotlin.jvm.internal.Intrinsics;

// Hands the content of a loaded file to the tracker's callback.
public final class FileJsonTask implements Runnable {
    public final FeedbackTracker.Callback parent;
    public final FileJson fileJson;
    public FileJsonTask(FeedbackTracker.Callback cb, FileJson n) { this.parent = cb; this.fileJson = n; }

    @Override
    public final void run() {
        FileJson p = fileJson;
        // A null fileJson throws here, so onFile is never reached with a null wrapper.
        Intrinsics.checkNotNullParameter(p, "$fileJson");
        parent.onFile(p.content);
    }
}
