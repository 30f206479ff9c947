package network;

import com.mixpanel.android.util.RemoteService;

/** Mixpanel's ServiceUnavailableException: a 5xx answer carrying the Retry-After header. */
public final class RetryAfterException extends RemoteService.ServiceUnavailableException {
    public RetryAfterException(String retryAfter) {
        super("Service Unavailable", retryAfter);
    }
}
