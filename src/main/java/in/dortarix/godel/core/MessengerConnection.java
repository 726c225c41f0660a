/*
 * Talks to a bound service over Messenger IPC, holding one message back until the binding exists.
 * The platform calls onServiceConnected and onServiceDisconnected, which set the messenger and
 * connected flag that sendMessage reads to either deliver or store.
 */
package in.dortarix.godel.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import in.dortarix.android_lib.core.SdkTracker;

public class MessengerConnection implements ServiceConnection {
    private Messenger messenger = null;
    public boolean connected = false;
    private Message pendingMessage = null;

    public MessengerConnection() {
    }

    public void sendMessage(int what, Bundle bundle, Handler handler) throws RemoteException
    {
        Message message = Message.obtain(null, what);
        message.setData(bundle);
        // Replies from the service come back to the given handler through replyTo.
        Messenger messenger = new Messenger(handler);
        message.replyTo = messenger;
        sendMessage(message);
    }

    public void sendMessage(Message message) throws RemoteException {
        if(this.connected) {
            messenger.send(message);
        } else {
            // Only one message is kept: a second send before connecting replaces the first.
            pendingMessage = message;
        }
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        messenger = new Messenger(iBinder);
        connected = true;
        try {
            /* Only deliver a message that was queued before the connection was made */
            if (pendingMessage != null) {
                sendMessage(pendingMessage);
            }
        } catch (Exception e) {
            SdkTracker.getInstance().trackException("Exception while trying to send message: ", e);
        }
    }

    public void onServiceDisconnected(ComponentName componentName) {
        // Clearing connected routes later sends into the pending slot instead of the dropped
        // messenger.
        messenger = null;
        connected = false;
    }
}
