/*
 * Holds a status, optional data and an optional message for type T.
 */
package com.quadatra.data

import resourcestatus.Status

class Resource<T> private constructor(val status: Status, val data: T?, val message: String?){

    companion object {
    }
}
