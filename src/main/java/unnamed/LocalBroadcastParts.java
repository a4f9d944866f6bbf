package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * LocalBroadcastManager's state as BroadcastHandler reads it (the library keeps these private):
 * the manager, a pending broadcast and one registered receiver.
 */

/** The manager: its context, receivers by registration, and broadcasts waiting to be delivered. */
final class CaptureNodeState {
    final Context context;
    final HashMap receivers = new HashMap();
    final ArrayList pending = new ArrayList();

    CaptureNodeState(Context context) {
        this.context = context.getApplicationContext();
    }
}

/** One broadcast waiting for delivery: the intent and the receivers it goes to. */
final class BroadcastRecord {
    final Intent holder;
    final ArrayList extra;

    BroadcastRecord(Intent intent, ArrayList receivers) {
        this.holder = intent;
        this.extra = receivers;
    }
}

/** One registered receiver; dead once unregistered. */
final class ReceiverEntry {
    final BroadcastReceiver receiver;
    boolean dead;

    ReceiverEntry(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
