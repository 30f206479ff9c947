/*
 * Pairs a recovery code string with a mutable flag for whether it was used.
 */
package com.elvedor.domain.model

data class RecoveryCodeModel(
    var code: String,
    var isUsed: Boolean,
)
