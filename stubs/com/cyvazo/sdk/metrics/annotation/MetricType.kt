// Session-recording SDK (com.cyvazo, not served): kind of an internal metric.
package com.cyvazo.sdk.metrics.annotation

enum class MetricType { COUNTER, GAUGE }
