/*
 * Computes one of two values from a CachedResponse's headers, with index choosing which one when
 * invoke runs. Index 0 returns HeaderParser's result for all the headers. Any other index reads
 * Content-Type, giving null when the header is absent or when passing it to i4_2.m throws
 * IllegalArgumentException.
 */
package app.http

import callback.ValueFinishedCallback
import com.google.android.gms.internal.measurement.i4_2
import java.util.regex.Pattern
import kotlin.jvm.internal.l_2
import net.CachePolicy
import net.ContentType
import util.HeaderParser

class ContentTypeLazy(
    val response: CachedResponse,
    val index: Int
) : l_2(0), ValueFinishedCallback {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val cachePolicy = CachePolicy.INSTANCE
                return HeaderParser.parse(response.responseHeaders)
            }
            else -> {
                val contentType = response.responseHeaders.get("Content-Type")
                if (contentType != null) {
                    val pattern: Pattern = ContentType.PATTERN
                    try {
                        return i4_2.m(contentType)
                    } catch (e: IllegalArgumentException) {
                        return null
                    }
                } else {
                    return null
                }
            }
        }
    }
}
