/*
 * Carries the outcome of a submission: each constructor sets either the response or the error and
 * leaves the other null.
 */
package bugreport;

import org.json.JSONObject;

public final class SubmitResult {
    public final JSONObject response;
    public final Exception error;

    public SubmitResult(Exception error) {
        super();
        this.response = null;
        this.error = error;
    }

    public SubmitResult(JSONObject response) {
        super();
        this.response = response;
        this.error = null;
    }
}
