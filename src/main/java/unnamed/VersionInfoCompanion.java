/*
 * Returns the shared VersionInfoSerializer instance as VersionInfo's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VersionInfoCompanion {
    public final KSerializer<VersionInfo> serializer() {
        return VersionInfoSerializer.INSTANCE;
    }
}
