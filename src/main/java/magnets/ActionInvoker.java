/*
 * Runs a wrapped no-argument action and decides by type what to return. Case 1 yields the action's
 * result as a list, while every other type runs the action and returns Unit.
 */
package magnets;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
  public final int type;
  public final Function0 action;

  public ActionInvoker(int type, Function0 action) {
    this.type = type;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (type) {
      case 0:
        {
          action.invoke();
          return Unit.INSTANCE;
        }
      case 1:
        {
          Function0 source = action;
          List list;
          // An unverified peer yields an empty list instead of an error
          try {
            if (false) {
              throw (SSLPeerUnverifiedException) null;
            }
            // The result is cast to List. Any exception other than SSLPeerUnverifiedException
            // propagates to the caller.
            list = (List) source.invoke();
          } catch (SSLPeerUnverifiedException e) {
            list = kotlin.collections.CollectionsKt.emptyList();
          }
          return list;
        }
      case 2:
        {
          action.invoke();
          return Unit.INSTANCE;
        }
      case 3:
        {
          action.invoke();
          return Unit.INSTANCE;
        }
      default:
        {
          action.invoke();
          return Unit.INSTANCE;
        }
    }
  }
}
