package unnamed;

public interface ResultFunction {
    /**
     * Implementations may fail with either a service error or a camera access error.
     */
    Object attach(ResultProcessor processor) throws ServiceException, CameraAccessError;
}
