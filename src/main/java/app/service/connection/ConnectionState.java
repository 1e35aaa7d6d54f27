/*
 * Tracks one service binding for a ConnectionKey and relays its ServiceConnection events to every
 * ServiceConnection stored in callbacks. state starts at 2 (not connected), is 3 while a bind is
 * pending and 1 once connected. bindService sets 3 and posts a timeout message that
 * ConnectionHandler acts on, and the connected and disconnected callbacks cancel that message.
 * Both callbacks run under owner.connections, the lock ConnectionHandler also uses.
 */
package app.service.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

import tracking.BindTracker;

public final class ConnectionState implements ServiceConnection {
    public final ConnectionSupervisor owner;
    public final ConnectionKey key;
    public final HashMap callbacks = new HashMap();
    public int state = 2;
    public boolean bound;
    public IBinder service;
    public ComponentName componentName;

    public ConnectionState(ConnectionSupervisor owner, ConnectionKey key) {
        this.owner = owner;
        this.key = key;
    }

    public final void bindService(String action, Executor executor) {
        this.state = 3;

        // On API 31 and later the VM policy is relaxed to permit unsafe intent launches for the
        // bind, then restored in finally even if binding throws.
        StrictMode.VmPolicy originalVmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(originalVmPolicy)
                .permitUnsafeIntentLaunch()
                .build());
        }
        try {
            BindTracker connectionManager = owner.tracker;
            Context context = owner.context;
            Intent intent = key.buildIntent(context);

            // The timeout is posted only after a successful bind; on failure state returns to 2
            // and an unbind is attempted, ignoring IllegalArgumentException.
            bound = connectionManager.bind(context, action, intent, this, 4225, executor);
            if (bound) {
                Message msg = owner.handler.obtainMessage(1, key);
                owner.handler.sendMessageDelayed(msg, owner.bindTimeoutMillis);
            } else {
                state = 2;
                try {
                    owner.tracker.unbind(owner.context, this);
                } catch (IllegalArgumentException e) {
                    // Ignore
                }
            }
        } finally {
            StrictMode.setVmPolicy(originalVmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (owner.connections) {
            owner.handler.removeMessages(1, key);
            this.service = iBinder;
            this.componentName = componentName;
            for (ServiceConnection callback : (Collection<ServiceConnection>) callbacks.values()) {
                callback.onServiceConnected(componentName, iBinder);
            }
            // state becomes 1 only after every callback has run, still inside the lock.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (owner.connections) {
            owner.handler.removeMessages(1, key);
            this.service = null;
            this.componentName = componentName;
            for (ServiceConnection callback : (Collection<ServiceConnection>) callbacks.values()) {
                callback.onServiceDisconnected(componentName);
            }
            state = 2;
        }
    }
}
