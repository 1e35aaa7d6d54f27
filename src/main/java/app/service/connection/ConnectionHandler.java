/*
 * Handles main-thread messages for service connections kept in a ConnectionSupervisor's
 * connections map. Message 0 releases an entry with no callbacks left, and message 1 ends a bind
 * still pending when the timeout posted by ConnectionState.bindService fires. Both run under the
 * connections lock that ConnectionState's callbacks also take, so map changes and state updates do
 * not interleave. A second mode wraps a CallbackHolder instead of a supervisor.
 */
package app.service.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import callbacks.CallbackHolder;
import validation.Checks;

public final class ConnectionHandler implements Handler.Callback {
    /**
     * 0 when target is a ConnectionSupervisor and 1 when it is a CallbackHolder; handleMessage
     * casts target according to this value.
     */
    public final int mode;
    public final Object target;

    public ConnectionHandler(CallbackHolder resultCallback) {
        mode = 1;
        target = resultCallback;
    }

    public ConnectionHandler(ConnectionSupervisor controller) {
        mode = 0;
        target = controller;
    }

    @Override
    public final boolean handleMessage(Message message) {

        switch (mode) {
            case 0: {
                switch (message.what) {
                    case 0:
                        synchronized(((ConnectionSupervisor) target).connections) {
                            ConnectionKey key = (ConnectionKey) message.obj;
                            ConnectionState connectionState =
                                    (ConnectionState) ((ConnectionSupervisor) target).connections.get(key);
                            // An entry that gained callbacks before this message ran is left in
                            // place, and a missing key does nothing.
                            if (connectionState != null && connectionState.callbacks.isEmpty()) {
                                if (connectionState.bound) {
                                    // The pending timeout for this key is cancelled before
                                    // unbinding so it cannot fire for a released entry; state 2
                                    // marks it disconnected.
                                    connectionState.owner.handler.removeMessages(1, connectionState.key);
                                    connectionState.owner.tracker.
                                            unbind(connectionState.owner.context,
                                                    connectionState);
                                    connectionState.bound = false;
                                    connectionState.state = 2;
                                }
                                ((ConnectionSupervisor) target).connections.remove(key);
                            }
                        }
                        return true;

                    case 1:
                        synchronized(((ConnectionSupervisor) target).connections) {
                            ConnectionKey key = (ConnectionKey) message.obj;
                            ConnectionState connectionState =
                                    (ConnectionState) ((ConnectionSupervisor) target).connections.get(key);
                            if (connectionState != null &&
                                    connectionState.state == 3) {
                                Log.e(
                                        "GmsClientSupervisor",
                                        "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(key)),
                                        new Exception()
                                );
                                ComponentName componentName = connectionState.componentName;
                                if (componentName == null) {
                                    key.getClass();
                                    componentName = null;
                                }
                                // Without a component name from an earlier callback, a placeholder
                                // ComponentName built from the key's package and "unknown" is
                                // passed on, after Checks.validate runs on packageName.
                                if (componentName == null) {
                                    Checks.validate(key.packageName);
                                    componentName = new ComponentName(key.packageName,
                                            "unknown");
                                }
                                // Reuses the normal disconnect path, so every callback is notified
                                // and state returns to 2.
                                connectionState.onServiceDisconnected(componentName);
                            }
                        }
                        return true;

                    // Returning false for other message codes lets the Handler fall back to its
                    // own handleMessage.
                    default:
                        return false;
                }
            }

            case 1:
                if (message.what == 0) {
                    CallbackHolder holder = (CallbackHolder) target;
                    androidx.activity.b_2.v(message.obj);
                    synchronized (holder.lock) {
                        androidx.activity.b_2.v(holder.callback);
                        throw null;
                    }
                }
                return false;

            default:
                return false;
        }
    }
}
