package unnamed;

/** Receives the transport's I/O failures (grpc-okhttp's transport exception handler) under an invented name. */
public interface ErrorHandler {
    void onException(Throwable throwable);
}
