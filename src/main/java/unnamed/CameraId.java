/*
 * Wraps a CameraIdentifier so that equality, hashing and text all defer to it, keeping equals and
 * hashCode consistent for map and set keys.
 */
package unnamed;

import androidx.camera.core.CameraIdentifier;

/** CameraX's CameraIdentifier under an invented name (CameraKey compares and hashes it). */
public final class CameraId {
    public final CameraIdentifier identifier;

    public CameraId(CameraIdentifier identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        // A null or non-CameraId argument fails the instanceof test and compares unequal.
        return other instanceof CameraId && identifier.equals(((CameraId) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier.toString();
    }
}
