/*
 * Holds one log event's times, code, source extension bytes and JSON, timezone offset and network
 * info, with value semantics. equals and hashCode cover all seven fields, treat nulls as
 * comparable, and handle the byte array by its contents.
 */
package unnamed;

import java.util.Arrays;

public final class LogEventData extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final ConnectionInfo networkConnectionInfo;

    public LogEventData(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, ConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference.
     */
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LogEventBase)) return false;
        
        LogEventBase eventObj = (LogEventBase) other;
        LogEventData that = (LogEventData) eventObj;
        if (this.eventTimeMs != ((LogEventData) that).eventTimeMs) return false;
        
        Integer thisCode = this.eventCode;
        Integer thatCode = ((LogEventData) that).eventCode;
        // Two null codes count as equal; a null against a value does not. The JSON string and the
        // connection info follow the same rule below.
        if (thisCode == null) {
            if (thatCode != null) return false;
        } else if (!thisCode.equals(thatCode)) return false;
        
        if (this.eventUptimeMs != ((LogEventData) that).eventUptimeMs) return false;
        
        byte[] extension1 = this.sourceExtension;
        byte[] extension2;
        if (eventObj instanceof LogEventData) {
            extension2 = ((LogEventData) eventObj).sourceExtension;
        } else {
            extension2 = ((LogEventData) that).sourceExtension;
        }
        // Arrays.equals compares contents, so two distinct arrays holding the same bytes are
        // equal, and two null arrays are equal too.
        if (!Arrays.equals(extension1, extension2)) return false;
        
        String thisJson = this.sourceExtensionJsonProto3;
        String thatJson = ((LogEventData) that).sourceExtensionJsonProto3;
        if (thisJson == null) {
            if (thatJson != null) return false;
        } else if (!thisJson.equals(thatJson)) return false;
        
        if (this.timezoneOffsetSeconds != ((LogEventData) that).timezoneOffsetSeconds) return false;
        
        ConnectionInfo thisNetwork = this.networkConnectionInfo;
        ConnectionInfo thatNetwork = ((LogEventData) that).networkConnectionInfo;
        if (thisNetwork == null) {
            if (thatNetwork != null) return false;
        } else if (!thisNetwork.equals(thatNetwork)) return false;
        
        return true;
    }

    /**
     * Uses the same fields in the same order as equals, so equal events hash alike. Each long is
     * folded to 32 bits by XORing its high and low halves; for example, 0x100000005L gives 1 ^ 5 =
     * 4. Null references contribute 0.
     */
    public final int hashCode() {
        long v1 = this.eventTimeMs;
        // h starts from 1000003, which is 1 * 1000003, before the first field is XORed in.
        int h = 1000003 ^ ((int) ((v1 >>> 32) ^ v1));
        h = h * 1000003;
        
        Integer code = this.eventCode;
        h ^= (code == null ? 0 : code.hashCode());
        h = h * 1000003;
        
        long v2 = this.eventUptimeMs;
        h ^= ((int) ((v2 >>> 32) ^ v2));
        h = h * 1000003;
        // Arrays.hashCode hashes the contents, matching the content comparison in equals; a null
        // array contributes 0.
        h ^= Arrays.hashCode(this.sourceExtension);
        h = h * 1000003;
        
        String jsonProto = this.sourceExtensionJsonProto3;
        h ^= (jsonProto == null ? 0 : jsonProto.hashCode());
        h = h * 1000003;
        
        long v3 = this.timezoneOffsetSeconds;
        h ^= ((int) ((v3 >>> 32) ^ v3));
        h = h * 1000003;
        
        ConnectionInfo networkInfo = this.networkConnectionInfo;
        h ^= (networkInfo == null ? 0 : networkInfo.hashCode());
        return h;
    }

    /**
     * Arrays.toString prints the bytes themselves, such as [1, 2], rather than the array's
     * identity.
     */
    public final String toString() {
        String rawSource = Arrays.toString(this.sourceExtension);
        StringBuilder sb = new StringBuilder();
        sb.append("LogEvent{eventTimeMs=");
        sb.append(this.eventTimeMs);
        sb.append(", eventCode=");
        sb.append(this.eventCode);
        sb.append(", eventUptimeMs=");
        sb.append(this.eventUptimeMs);
        sb.append(", sourceExtension=");
        sb.append(rawSource);
        sb.append(", sourceExtensionJsonProto3=");
        sb.append(this.sourceExtensionJsonProto3);
        sb.append(", timezoneOffsetSeconds=");
        sb.append(this.timezoneOffsetSeconds);
        sb.append(", networkConnectionInfo=");
        sb.append(this.networkConnectionInfo);
        sb.append("}");
        return sb.toString();
    }
}
