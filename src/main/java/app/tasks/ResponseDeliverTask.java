package app.tasks;

import app.ui2.PanelContent;
import no.vellevik.sdk.ChatBackend.Objects.Response.a_2;
import sync.StateObserver;
import sync.SyncState;

// Delivers a response or a state to its receiver.
public final class ResponseDeliverTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * kind decides the casts: kind 0 needs a PanelContent and a response, and any other value
     * needs a StateObserver and a SyncState.
     */
    public ResponseDeliverTask(int kind, Object target, Object payload) {
        this.kind = kind; this.target = target; this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // kind 0: delivers the response to the panel
                PanelContent panelContent = (PanelContent) target;
                a_2 response = (a_2) payload;
                // There is no null check here. A null panel throws on this call, and a null
                // response is handed on unchanged.
                panelContent.showResponse(response);
                return;
            }
            default: {
                // kind 1: delivers the state to the observer
                StateObserver activity = (StateObserver) target;
                SyncState state = (SyncState) payload;
                activity.onStateChanged(state);
                return;
            }
        }
    }
}
