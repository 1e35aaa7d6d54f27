package testsupport

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Runs [block] on the main dispatcher, as the app's view models do, and turns the paused main
 * looper 10 ms of its clock at a time until the block ends (at most [timeoutMs] of real time), so
 * that posted work, delays and other threads' results all come through.
 */
fun <T> runOnMain(timeoutMs: Long = 10_000, block: suspend CoroutineScope.() -> T): T {
    val result = CoroutineScope(Dispatchers.Main).async(block = block)
    val end = System.currentTimeMillis() + timeoutMs
    while (!result.isCompleted) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(1)
    }
    return runBlocking { result.await() }
}

/** Turns the main looper until [condition] holds. */
fun waitUntil(condition: () -> Boolean) = runOnMain { while (!condition()) delay(10) }
