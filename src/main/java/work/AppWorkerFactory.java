package work;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

/**
 * The WorkManager factory that App hands to its Configuration. Each entry maps a worker's fully
 * qualified class name to the provider of its AssistedWorkerFactory; a class name with no entry
 * returns null, so WorkManager falls back to its default reflective factory.
 */
public final class AppWorkerFactory extends WorkerFactory {
    private final Map<String, ? extends Provider<?>> workerFactories;

    public AppWorkerFactory(Map<String, ? extends Provider<?>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<?> provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return ((AssistedWorkerFactory) provider.get()).create(appContext, workerParameters);
    }
}
