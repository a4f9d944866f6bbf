package unnamed;

import java.util.Random;

/** gRPC's ExponentialBackoffPolicy settings (its fields are package-private there). */
public final class RetryBackoff {
    public Random random;
    public long initialBackoff;
    public long maxBackoff;
    public double multiplier;
    public double jitter;
}
