package unnamed;

/** The companion of the serializable KioskSetupRoute (nothing asks it for a serializer yet). */
public final class KioskSetupRouteCompanion {
}
