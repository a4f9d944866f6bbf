package unnamed

import android.net.ConnectivityManager
import android.net.Network

/**
 * Sends the offline punch queue as soon as a network with internet comes up.
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        OfflineSyncManager.launchSync()
    }
}
