package unnamed;

/** Compose's text field selection manager as its handle updater calls it. */
public interface ActionModeController {
    /** The packed selection range for a drag to `position`. */
    long computeSelection(TextEditState state, long position, boolean isStartOfSelection, boolean isStartHandle,
            Logger4 adjustment, boolean isTouchBasedSelection);

    void setHandleMode(HandleKind mode);
}
