package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of the serializable KioskSetupRoute: hands out its serializer (navigation asks for it). */
public final class KioskSetupRouteCompanion {
    public final KSerializer<KioskSetupRoute> serializer() {
        return KioskSetupRouteSerializer.INSTANCE;
    }
}
