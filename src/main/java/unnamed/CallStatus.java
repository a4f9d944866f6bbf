package unnamed;

/** gRPC's Status: a call's outcome code (0 is OK) and description. */
public final class CallStatus {
    public final int code;
    public final String description;

    public CallStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }
}
