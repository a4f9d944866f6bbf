/*
 * Delivers queued broadcasts on the looper's thread. For message code 1 it repeatedly takes a
 * snapshot of the dispatcher's pending list and hands each record's intent to every receiver entry
 * not marked dead. The pending list is read and cleared while holding the dispatcher's receivers
 * map as the lock. Receivers run after that lock is released.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handler que entrega los broadcasts pendientes del distribuidor a sus receptores.
 */
public final class BroadcastHandler extends Handler {
    public final CaptureNodeState dispatcher;

    public BroadcastHandler(CaptureNodeState dispatcher, Looper looper) {
        super(looper);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handleMessage(Message message) {
        // Any other message code is passed to the base Handler unchanged.
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }

        CaptureNodeState capture = dispatcher;
        // Repeats until pending is empty, so broadcasts queued while receivers run are delivered
        // by this same message.
        while (true) {
            BroadcastRecord[] values;
            int length;
            // Copying and then clearing under the lock lets other threads keep queuing, and
            // receivers below run without this lock held.
            synchronized ((HashMap) capture.receivers) {
                int size = ((ArrayList) capture.pending).size();
                if (size > 0) {
                    BroadcastRecord[] receiverList = new BroadcastRecord[size];
                    ((ArrayList) capture.pending).toArray(receiverList);
                    ((ArrayList) capture.pending).clear();
                    values = receiverList;
                    length = receiverList.length;
                } else {
                    return;
                }
            }

            for (int i = 0; i < length; i++) {
                BroadcastRecord receiver = values[i];
                int receiverSize = ((ArrayList) receiver.extra).size();
                for (int j = 0; j < receiverSize; j++) {
                    ReceiverEntry entry = (ReceiverEntry) ((ArrayList) receiver.extra).get(j);
                    // Dead entries are skipped but stay in the record's list. Each live one gets
                    // the dispatcher's context and the record's intent.
                    if (!entry.dead) {
                        entry.receiver.onReceive((Context) capture.context, (Intent) receiver.holder);
                    }
                }
            }
        }
    }
}
