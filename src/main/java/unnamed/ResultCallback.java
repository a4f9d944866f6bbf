package unnamed;

/**
 * Callback that receives a ParentFragment result.
 */
public interface ResultCallback {
    void onResult(ParentFragment parent);
}
