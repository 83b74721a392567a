/*
 * Runs one of two actions, fixed by the constructor that built it. Type 0 passes a chat message to
 * a GetPanelUseCase. Type 1 posts a new CydenoCallback for a request to the dispatcher's handler.
 * The untyped fields are cast back in run, so each constructor's target and argument must match
 * its type.
 */
package app.chat;

import cydeno.CydenoCallback;
import cydeno.CydenoDispatcher;
import cydeno.CydenoRequest;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    // Selects which of the two actions this runnable performs.
    public final int type;

   /**
    * The flags argument is ignored, and this constructor always sets type 0.
    */
   public ActionRunnable(GetPanelUseCase target, ChatMessage argument, int flags) {
      this.type = 0;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      Object argument = this.argument;
        Object target = this.target;

        switch (this.type) {
            case 0:
                GetPanelUseCase this$0 = (GetPanelUseCase) target;
                // When the host is null the message is dropped, so a run that arrives after the
                // panel lost its host does nothing.
                if (this$0.getHost() != null) {
                    this$0.handleAction(((ChatMessage) argument));
                }
                break;
            default:
                // Any type other than 0 does not act inline: it posts a CydenoCallback to the
                // dispatcher's handler.
                CydenoDispatcher this$0_default = (CydenoDispatcher) this.target;
                CydenoRequest request = (CydenoRequest) argument;
                CydenoCallback cydenoCallback = new CydenoCallback(this$0_default, request);
                // The callback runs later, on whatever thread the handler's looper belongs to, not
                // inside this run call.
                this$0_default.handler.post(cydenoCallback);

        }
   }

   /**
    * This constructor sets type 1, which sends run to the dispatcher branch.
    */
   public ActionRunnable(CydenoDispatcher target, CydenoRequest argument) {
      this.type = 1;
      this.target = target;
      this.argument = argument;
   }
}
