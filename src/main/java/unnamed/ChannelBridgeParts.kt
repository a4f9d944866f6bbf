package unnamed

// The names ChannelBridge.kt uses, with only what it calls.

/** The forwarder a ChannelBridge serves (ComposeNodeHost.attach takes the same type). */
interface ChannelForwarder2

/** ChannelBridge's buffer. */
class ChannelBuffer

/** ChannelBridge's completion handler: when the scope's job ends, the bridge's channel is closed with its cause. */
class BridgeCloseHandler(val forwarder: ChannelForwarder2, val bridge: ChannelBridge, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        bridge.channel.close(cause)
    }
}
