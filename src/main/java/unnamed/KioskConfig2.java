/*
 * Immutable value holding one kiosk's settings. It stores the ids and names of its company, branch
 * and checkpoint, an auth uid, an unlock secret with a boolean flag, and optional arm coordinates.
 * copy builds a changed instance from a bitmask. equals, hashCode and toString each cover all
 * thirteen fields, so two instances with the same values match as map or set keys.
 */
package unnamed;

public final class KioskConfig2 {
    public final boolean enabled;
    public final String deviceId;
    public final String companyId;
    public final String companyName;
    public final String branchId;
    public final String branchName;
    public final String checkpointId;
    public final String checkpointName;
    public final String authUid;
    public final String unlockSecret;
    public final boolean unlockSecretIsHash;
    /**
     * The coordinates may be null; hashCode counts a null coordinate as 0.
     */
    public final Double armLat;
    public final Double armLng;

    public KioskConfig2(boolean enabled, String deviceId, String companyId, String companyName, String branchId,
            String branchName, String checkpointId, String checkpointName, String authUid, String unlockSecret,
            boolean unlockSecretIsHash, Double armLat, Double armLng) {
        this.enabled = enabled;
        this.deviceId = deviceId;
        this.companyId = companyId;
        this.companyName = companyName;
        this.branchId = branchId;
        this.branchName = branchName;
        this.checkpointId = checkpointId;
        this.checkpointName = checkpointName;
        this.authUid = authUid;
        this.unlockSecret = unlockSecret;
        this.unlockSecretIsHash = unlockSecretIsHash;
        this.armLat = armLat;
        this.armLng = armLng;
    }

    // Bits set in mask keep the current value of the matching field.
    public static KioskConfig2 copy(KioskConfig2 config, String unlockSecret, boolean unlockSecretIsHash,
            Double armLat, Double armLng, int mask) {
        // enabled has no parameter. With bit 0x1 clear the copy is disabled, so a caller that
        // wants enabled kept must set that bit.
        boolean enabled = (mask & 1) != 0 ? config.enabled : false;
        // Example: mask 0x601 (0x1 | 0x200 | 0x400) keeps enabled, the secret and its flag, and
        // takes armLat and armLng from the arguments. Mask 0 keeps none of the five, so the copy
        // is disabled and uses all four arguments.
        String secret = (mask & 0x200) != 0 ? config.unlockSecret : unlockSecret;
        boolean isHash = (mask & 0x400) != 0 ? config.unlockSecretIsHash : unlockSecretIsHash;
        Double lat = (mask & 0x800) != 0 ? config.armLat : armLat;
        Double lng = (mask & 0x1000) != 0 ? config.armLng : armLng;
        // deviceId through authUid, eight fields, are always copied from config whatever the mask.
        return new KioskConfig2(enabled, config.deviceId, config.companyId, config.companyName, config.branchId,
                config.branchName, config.checkpointId, config.checkpointName, config.authUid, secret, isHash, lat,
                lng);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KioskConfig2)) {
            return false;
        }
        // Fields are compared in declaration order, returning at the first difference. The two
        // booleans use ==, and every other field uses ObjectEquality.areEqual.
        KioskConfig2 other = (KioskConfig2) o;
        if (enabled != other.enabled) {
            return false;
        }
        if (!ObjectEquality.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(companyId, other.companyId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(companyName, other.companyName)) {
            return false;
        }
        if (!ObjectEquality.areEqual(branchId, other.branchId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(branchName, other.branchName)) {
            return false;
        }
        if (!ObjectEquality.areEqual(checkpointId, other.checkpointId)) {
            return false;
        }
        if (!ObjectEquality.areEqual(checkpointName, other.checkpointName)) {
            return false;
        }
        if (!ObjectEquality.areEqual(authUid, other.authUid)) {
            return false;
        }
        if (!ObjectEquality.areEqual(unlockSecret, other.unlockSecret)) {
            return false;
        }
        if (unlockSecretIsHash != other.unlockSecretIsHash) {
            return false;
        }
        if (!ObjectEquality.areEqual(armLat, other.armLat)) {
            return false;
        }
        if (!ObjectEquality.areEqual(armLng, other.armLng)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode(enabled) * 31 and passes each String field through
        // HashHelpers.addHash with 31, in declaration order. unlockSecretIsHash is then added
        // through DataClassHelpers.addBooleanHash.
        int result = DataClassHelpers.addBooleanHash(HashHelpers.addHash(HashHelpers.addHash(HashHelpers.addHash(
                HashHelpers.addHash(HashHelpers.addHash(HashHelpers.addHash(HashHelpers.addHash(HashHelpers.addHash(
                HashHelpers.addHash(Boolean.hashCode(enabled) * 31, 31, deviceId), 31, companyId), 31, companyName),
                31, branchId), 31, branchName), 31, checkpointId), 31, checkpointName), 31, authUid), 31,
                unlockSecret), unlockSecretIsHash, 31);
        // The coordinates finish the chain as (result + latHash) * 31 + lngHash, with null
        // counting as 0. For example, both null returns result * 31.
        int withLat = (result + (armLat == null ? 0 : armLat.hashCode())) * 31;
        return withLat + (armLng != null ? armLng.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is "KioskConfig", without the 2, and fields follow in declaration
        // order.
        StringBuilder builder = new StringBuilder("KioskConfig(enabled=");
        builder.append(enabled);
        builder.append(", deviceId=");
        builder.append(deviceId);
        builder.append(", companyId=");
        // Each appendFields call receives a value, a label, a second value and the next label,
        // continuing the label=value sequence begun above.
        DataClassHelpers.appendFields(builder, companyId, ", companyName=", companyName, ", branchId=");
        DataClassHelpers.appendFields(builder, branchId, ", branchName=", branchName, ", checkpointId=");
        DataClassHelpers.appendFields(builder, checkpointId, ", checkpointName=", checkpointName, ", authUid=");
        DataClassHelpers.appendFields(builder, authUid, ", unlockSecret=", unlockSecret, ", unlockSecretIsHash=");
        return builder.append(unlockSecretIsHash).append(", armLat=").append(armLat).append(", armLng=")
                .append(armLng).append(")").toString();
    }
}
