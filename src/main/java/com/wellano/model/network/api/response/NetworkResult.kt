package com.wellano.model.network.api.response

/**
 * One state of a tagged request; every factory needs a tag and leaves unset fields null.
 */
data class NetworkResult<out T>(
    val tag: String,
    val status: Status = Status.CREATE,
    val data: T? = null,
    val error: CommonResponse? = null,
    val message: String? = null,
    val statusCode: Int? = null,
) {
    /**
     * Nothing here enforces an order between states; each factory sets exactly one.
     */
    enum class Status {
        CREATE,
        PENDING,
        LOADING,
        SUCCESS,
        ERROR,
        CANCEL,
        FINISH,
    }

    companion object {
        /**
         * Status defaults to CREATE, so only the tag is set.
         */
        fun <T> create(tag: String): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
            )
        }

        fun <T> cancel(
            tag: String,
            message: String,
        ): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.CANCEL,
                message = message,
            )
        }

        fun <T> loading(tag: String): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.LOADING,
            )
        }

        /**
         * Only error and success require a statusCode; the parsed CommonResponse may be null.
         */
        fun <T> error(
            tag: String,
            statusCode: Int,
            message: String,
            error: CommonResponse?,
        ): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.ERROR,
                statusCode = statusCode,
                error = error,
                message = message,
            )
        }

        fun <T> success(
            tag: String,
            statusCode: Int,
            data: T?,
        ): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.SUCCESS,
                statusCode = statusCode,
                data = data,
            )
        }

        /**
         * FINISH may carry data, error, both or neither, since everything but tag is optional.
         */
        fun <T> finish(
            tag: String,
            data: T? = null,
            error: CommonResponse? = null,
            message: String? = null,
            statusCode: Int? = null,
        ): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.FINISH,
                statusCode = statusCode,
                data = data,
                error = error,
                message = message,
            )
        }

        fun <T> pending(tag: String): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.PENDING,
            )
        }
    }
}
