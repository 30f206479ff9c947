package com.elvedor.domain.response

import responsestatus.Status

/**
 * success and error are private, so code outside can only create a loading response.
 */
class Response<T> private constructor(val status: Status, val data : T?, val message: String?, val errorCode: Int?) {
    companion object {
        private fun <T> success(response: T): Response<T> {
            return Response(Status.SUCCESS, response, null, null)
        }
        private fun <T> error(msg: String, data: T?): Response<T> {
            return Response(Status.ERROR, data, msg, null)
        }
        fun <T> loading(): Response<T> {
            return Response(Status.LOADING, null, null, null)
        }
    }
}
