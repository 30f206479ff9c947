/*
 * Mutable pair of a Long date and a Float open value.
 */
package com.elvedor.domain.model

data class DailyCountModel(var date: Long,
                           var open: Float
)
