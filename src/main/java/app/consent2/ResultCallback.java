/*
 * Shares one target across three callback types, each casting it differently. A completed task
 * cancels a ScheduledFuture without interrupting it. A fragment result becomes a PasswordResult
 * for a PasswordResultHandler. execute releases the holder of an ExecutionHolder and returns null.
 */
package app.consent2;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.dalmevik.ui.PasswordResultHandler;
import app.runtime.ExecutionHolder;
import app.tasks.Executable;

import java.util.concurrent.ScheduledFuture;

// Shared by several callers; the type of the target depends on which interface is used.
public final class ResultCallback implements FragmentResultListener, OnCompleteListener, Executable {
    public final Object target;

    public ResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onComplete(Task result) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        String string = bundle.getString("password", null);
        PasswordResultHandler handler = (PasswordResultHandler) this.target;
        // If the "password" entry is missing or null, the result is reported as Cancel. Any
        // string, even an empty one, is reported as a Success.
        if (string == null) {
            handler.invoke(PasswordResult.Cancel.INSTANCE);
            return;
        }
        handler.invoke(new PasswordResult.Success(string));
    }

    @Override
    public Object execute() {
        ((ExecutionHolder) target).holder.release();
        return null;
    }
}
