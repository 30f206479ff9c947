package config;

import org.json.JSONObject;

import timing.RetryContext;

/** Crashlytics SettingsJsonTransform. */
public interface RetryPolicyProvider {
    BackoffPolicy createRetryPolicyFromJson(RetryContext context, JSONObject json);
}
