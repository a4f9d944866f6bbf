package unnamed;

/** Compose's EditCommand: one edit applied to the editing buffer. */
public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
