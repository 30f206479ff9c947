package feedback

/** The app's analytics logger, which the block-screen overlay knows under this name. */
typealias AnalyticsLogger = tracking.AnalyticsLogger
