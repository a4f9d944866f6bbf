/*
 * Lists the two directions a transition can take: Restart and Reverse.
 */
package unnamed;

public enum TransitionDirection {
    Restart,
    Reverse
}
