package utils

/** AppHelper's option lists under the name GroupFragment imports. */
typealias SpinnerOptions = app.settings.AppHelper
