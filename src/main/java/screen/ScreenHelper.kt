package screen

import android.app.Activity

/** The main screen's window, for the helpers that draw on it. */
class ScreenHelper(val activity: Activity)
