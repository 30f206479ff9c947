/*
 * A metric holding a Float value, whose increment adds a Float amount to it; an argument of any
 * other type fails the cast.
 */
package com.cyvazo.sdk.metrics.model.base

import com.cyvazo.sdk.metrics.annotation.MetricType

internal open class FloatMetric(
    name: String,
    value: Float,
    type: MetricType,
    tags: List<String>? = null
) : Metric(name, value, type, tags) {
    override fun increment(incrementBy: Any) {
        value = (value as Float) + (incrementBy as Float)
    }
}
