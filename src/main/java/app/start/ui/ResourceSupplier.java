/*
 * Supplier whose invoke result is chosen by kind: 0 gives Unit.INSTANCE, 1 and 2 give string
 * resource ids boxed as Integer, and any other value builds a Result.Success holding the locks of
 * the registry's demo devices.
 */
package app.start.ui;

import app.alarm.state.BasePlaceRegistry;

import com.selvozo.models.LockDto;

import demo.DemoDevice;

import java.util.ArrayList;

import kotlin.Unit;
import com.selvozo.R;

public final class ResourceSupplier implements kotlin.jvm.functions.Function0<Object> {
  public final int kind;

  public ResourceSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        return Unit.INSTANCE;
      }

      case 1: {
        return R.string.resource_supplier;
      }

      case 2: {
        return R.string.resource_supplier_06b3;
      }

      default: {
        java.util.List items = BasePlaceRegistry.INSTANCE.allItems();
        ArrayList destination = new ArrayList<Object>();

        // Devices with a null lock are skipped, so an empty registry, or one without locks, still
        // yields Success with an empty list; each item must be a DemoDevice or the cast throws.
        for (Object element : items) {
          DemoDevice device = (DemoDevice) element;
          LockDto lock = device.getLock();
          if (lock != null) {
            destination.add(lock);
          }
        }

        return new result.Result.Success(destination);
      }
    }
  }
}
