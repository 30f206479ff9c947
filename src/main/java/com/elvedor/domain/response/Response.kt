/*
 * Wraps a value of type T with a Status, an optional message and an error code.
 */
package com.elvedor.domain.response

import responsestatus.Status

/**
 * A result with its status: created through success, error or loading.
 */
class Response<T> private constructor(val status: Status, val data : T?, val message: String?, val errorCode: Int?) {
    /**
     * The constructor is private, so instances come only from these factories; none of them sets
     * errorCode, so it stays null.
     */
    companion object {
        fun <T> success(response: T): Response<T> {
            return Response(Status.SUCCESS, response, null, null)
        }
        /**
         * Unlike success, this keeps partial data beside the message.
         */
        fun <T> error(msg: String, data: T?): Response<T> {
            return Response(Status.ERROR, data, msg, null)
        }
        fun <T> loading(): Response<T> {
            return Response(Status.LOADING, null, null, null)
        }
    }
}
