/*
 * Pairs a time label with its numeric value; toString returns only the label.
 */
package com.quadatra.model

data class SpinnerTimeModel(
    var timeString : String,
    var timeValue : Long
){
    override fun toString(): String {
        return timeString
    }
}
