/*
 * Holds a date with the current and best streak counts.
 */
package com.elvedor.domain.model

data class StreakCountModel(
    var date : Long,
    var currentStreaks: Int,
    var bestStreaks: Int
)
