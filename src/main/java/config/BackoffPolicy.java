package config;

import pool.ObjectPool;

/** Crashlytics Settings: expiry time, session and feature data, on-demand upload rate and backoff. */
public final class BackoffPolicy {
    public final long expiresAtMillis;
    public final ObjectPool sessionData;
    public final PolicyOptions featureFlags;
    public final double uploadRatePerMinute;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public BackoffPolicy(long expiresAtMillis, ObjectPool sessionData, PolicyOptions featureFlags, double uploadRatePerMinute, double backoffBase, int backoffStepSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.uploadRatePerMinute = uploadRatePerMinute;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}
