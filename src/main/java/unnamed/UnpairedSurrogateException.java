/*
 * IllegalArgumentException whose message CodeGroups.join builds from the surrogate's index and the
 * length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(CodeGroups.join("Unpaired surrogate at index ", index, length, " of "));
    }
}
