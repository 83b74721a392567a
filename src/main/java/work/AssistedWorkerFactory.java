package work;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one kind of worker with its injected dependencies; AppWorkerFactory looks these up by the
 * worker's class name.
 */
public interface AssistedWorkerFactory {
    ListenableWorker create(Context context, WorkerParameters parameters);
}
