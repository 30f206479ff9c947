package actions;

import androidx.lifecycle.Y_2;

/** A plain ViewModel made by AppHelper's factory for any kind but 0. */
public final class ActionsViewModel extends Y_2 {
}
