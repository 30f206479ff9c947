/*
 * Holds a reason string with a Long time; @Keep preserves the class under code shrinking.
 */
package com.elvedor.domain.model

import androidx.annotation.Keep

@Keep
data class IntentionalReasonModel(val time: Long, val reason: String)
