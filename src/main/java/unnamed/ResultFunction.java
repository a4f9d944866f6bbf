package unnamed;

public interface ResultFunction {
    /**
     * Implementations may fail with either a service error or a camera access error.
     */
    default Object attach(ResultProcessor processor) throws ServiceException, CameraAccessError { return apply2((Listener) processor); }

    /** The same attach in the forms implementers write; each implements one of them. */
    default Object apply2(Listener listener) {
        return apply2((ResultSink) listener);
    }

    default Object apply2(ResultSink sink) {
        return apply2((Listener) sink);
    }
}
