/*
 * Process-wide helper that binds and unbinds Android services. bind forwards to bindInternal.
 * bindInternal refuses flagged packages, binds ServiceConnectionWrapper instances directly, and
 * records every other connection in connections before binding, dropping the record when binding
 * fails or throws. unbind checks that map to decide which connection to unbind, then removes the
 * record.
 */
package service.binding;

import common.Preconditions;

import common.ServiceConnectionWrapper;

import packages.PackageLookup;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Class which contains functionality for binding/unbinding to any service. */
public final class ServiceBinder {

  /**
   * Lazily created singleton. volatile together with instanceLock lets getInstance create it only
   * once across threads.
   */
  public static volatile ServiceBinder instance;
  public static final Object instanceLock = new Object();

  /**
   * Tracks plain connections bound through bindInternal, each mapped to itself.
   */
  public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections =
      new ConcurrentHashMap<>();

  /** Retrieves the singleton instance of this class. */
  public static ServiceBinder getInstance() {
    if (instance == null) {
      synchronized (instanceLock) {
        if (instance == null) {
          instance = new ServiceBinder();
        }
      }
    }
    Preconditions.checkNotNull(instance);
    return instance;
  }

  public final boolean bind(Context context, Intent intent, ServiceConnection conn, int flags) {
    String name = context.getClass().getName();
    // Passes no executor, so this path always uses the three-argument bindService.
    return bindInternal(context, name, intent, conn, flags, null);
  }

  public final void unbind(Context context, ServiceConnection connection) {
    // Wrappers and untracked connections are unbound as given. Exceptions from unbinding a
    // connection that is not bound are swallowed.
    if (connection instanceof ServiceConnectionWrapper
        || !connections.containsKey(connection)) {
      try {
        context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
      }
    } else {
      try {
        ServiceConnection connection2 = connections.get(connection);
        try {
          context.unbindService(connection2);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
          RuntimeException error =  e;
        }
      } finally {
        // The record is removed even if unbindService throws.
        connections.remove(connection);
      }
    }
  }

  public final boolean bindInternal(
      Context context, String name, Intent intent, ServiceConnection connection, int flags, Executor executor) {
    ComponentName component = intent.getComponent();
    if (component != null) {
      String packageName = component.getPackageName();
      "com.google.android.gms".equals(packageName);
      // A package that cannot be found only skips this check, and binding still goes ahead.
      try {
        // Refuse to bind to a package that is flagged as stopped.
        if ((PackageLookup.forContext(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
          return false;
        }
      } catch (PackageManager.NameNotFoundException e) {
      }
    }
    // Wrappers are bound without being recorded, so unbind later treats them as untracked.
    if (connection instanceof ServiceConnectionWrapper) {
      Executor exec = null;
      if (executor != null) {
        exec = executor;
      }
      // The executor overload of bindService exists only from API 29, so older devices fall back
      // to the three-argument call.
      if (Build.VERSION.SDK_INT >= 29 && exec != null) {
        return context.bindService(intent, flags, exec, connection);
      }
      boolean bindOk = context.bindService(intent, connection, flags);
      return bindOk;
    }
    ConcurrentHashMap<ServiceConnection, ServiceConnection> map = this.connections;
    // putIfAbsent keeps any earlier entry for an equal connection.
    ServiceConnection connection2 = map.putIfAbsent(connection, connection);
    if (connection2 != null && connection != connection2) {
      String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, name, intent.getAction());
    }
    Executor exec2 = null;
    if (executor != null) {
      exec2 = executor;
    }

    boolean result;
    try {
      if ((Build.VERSION.SDK_INT >= 29) && exec2 != null) {
        result = context.bindService(intent, flags, exec2, connection);
      } else {
        result = context.bindService(intent, connection, flags);
      }
      if (!result) {
        // Removes the record only while it still maps to this connection, then reports the failure
        // as false.
        map.remove(connection, connection);
        return false;
      }
    } catch (Throwable th) {
      map.remove(connection, connection);
      throw th;
    }
    return result;
  }
}
