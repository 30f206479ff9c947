package app.util

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.getColor under the names the code imports (app.util., colors., compat.ColorCompat). */
object ColorCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
