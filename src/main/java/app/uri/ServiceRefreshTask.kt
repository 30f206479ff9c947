/*
 * Returns the Measurement API status reported by the registrar's delegate, unchanged.
 */
package app.uri

suspend fun MeasurementRegistrar.serviceRefreshTask(): Any? {
    return delegate.getMeasurementApiStatus()
}
