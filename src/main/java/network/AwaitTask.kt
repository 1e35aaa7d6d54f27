package network

import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Suspends until the Retrofit call has its response; cancelling the coroutine cancels the call.
 */
suspend fun <T> Call<T>.awaitTaskSuspend(): Response<T> = awaitResponse()
