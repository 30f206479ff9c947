package spinner

import android.content.Context
import android.widget.ArrayAdapter
import com.quadatra.R

/** A spinner's adapter over its options (labels, time options, enum values), each shown by its toString. */
class SpinnerArrayAdapter<T>(context: Context, items: List<T>) : ArrayAdapter<T>(context, R.layout.spinner_item_layout, items)
