/*
 * Describes an app by its name, package name and integer icon.
 */
package com.elvedor.domain.model

data class ReplacementAppModel(
    var appName: String,
    var packageName: String,
    var icon: Int,
) {
    /**
     * Returns only appName, so any text built from toString shows just the name.
     */
    override fun toString(): String {
        return appName
    }
}
