package unnamed;

/** gRPC's client stream listener under an invented name. */
public interface CallListener {
    void onHeaders(HeaderBlock headers);

    void onMessagesAvailable(CallbackTarget producer);

    void onReady();

    void onClosed(CallStatus status, ProgressKind progress, HeaderBlock trailers);
}
