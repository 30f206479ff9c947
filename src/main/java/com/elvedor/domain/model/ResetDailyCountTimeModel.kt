/*
 * Holds an hour and minute together with a display label.
 */
package com.elvedor.domain.model

data class ResetDailyCountTimeModel(
    var hour: Int,
    var minute: Int,
    var label: String,
) {
    /**
     * Returns only the label, so the hour and minute never appear in text built from toString.
     */
    override fun toString(): String {
        return label
    }
}
