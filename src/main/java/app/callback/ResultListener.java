package app.callback;

import android.os.Bundle;

/**
 * Receives a result bundle delivered under a request key.
 */
public interface ResultListener {
    /**
     * Called with the key the result was requested under and the data delivered for it.
     */
    void onResult(String requestKey, Bundle resultData);
}
