/*
 * Final subclass of BufferCursor that declares nothing of its own.
 */
package unnamed;

public final class StubExtension extends BufferCursor {
}
