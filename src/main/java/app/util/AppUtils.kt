/*
 * Collects unrelated helpers in one object: HTTP date parsing and a UTF-8 sniff over a byte
 * buffer, reading emoji font metadata and picking an emoji font provider, blocking, suspending and
 * combined waits on t_2 tasks, range coercion and cast checks, and several Jetpack Compose
 * screens. Date parsing walks tokens found by findBoundaryIndex. The task waits attach the same
 * listener trio on k_2.b and then read the outcome through getTaskResult, which expects a finished
 * task. VelsaRenSchedule drives VelsaRenClockView, which takes its text measurer from
 * rememberChartConfig, and DeviceModePanel lays out ModeItem cells. Each composable packs
 * per-parameter state into three-bit groups of changed and dirty, replaces defaulted arguments,
 * may skip its body, and finally stores a lambda over its arguments in the scope from o.u().
 */
package app.util

import a2.b0_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.util.Log
import androidx.lifecycle.q0_2
import androidx.lifecycle.w0_2
import com.google.android.gms.internal.measurement.n4_2
import com.wellano.model.local.database.entity.Equipment
import com.wellano.model.local.database.entity.EquipmentAiParameter
import com.wellano.model.network.api.response.user.UserInfoData
import app.ui.compose.p6_2
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.time.DayOfWeek
import java.util.AbstractMap
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import k0.c1_2
import k0.f3_2
import k0.i2_2
import k0.r2_2
import app.ble.packet.o0_2
import od.g0_2
import od.p1_2
import pro.wellano.welnomex.R
import rd.y0_2
import app.compose2.a0_2
import node.x0_2
import s8.o1_2
import s8.z1_2
import u6.w_2
import app.lambda.h1_2
import app.lambda.j1_2
import app.lambda.v_2
import xd.u_2
import z3.y_2

object AppUtils {
    val zero: Int = 0
    /**
     * The pairs given to e1.r are the CIE 1931 x, y chromaticities of the illuminants the names
     * give; illuminantD50Xyz below is the D50 white in XYZ, scaled so that Y is 1.
     */
    val illuminantC = e1.r(0.31006f, 0.31616f)
    val illuminantD50 = e1.r(0.34567f, 0.3585f)
    val illuminantD60 = e1.r(0.32168f, 0.33767f)
    val illuminantD65 = e1.r(0.31271f, 0.32902f)
    val illuminantD50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)
    val nullSymbol = o1_2("NULL")
    val uninitializedSymbol = o1_2("UNINITIALIZED")
    val zeroInstance = u5.o_2(0)

    /**
     * Copies at most the first 64 bytes of source into a scratch buffer, since x gives the bytes
     * available, and inspects no more than 16 values read back from that copy. Example: a 10-byte
     * source gives byteCount 10, while a 1000-byte source gives 64.
     */
    fun isProbablyUtf8(source: je.g_2): Boolean {
        try {
            val prefix = je.g_2()
            val byteCount = if (source.x > 64) 64L else source.x
            source.t(0L, byteCount, prefix)
            var i = 0
            // Stops early once prefix.C() is true, so a short source whose every value passes the
            // check returns true.
            while (i < 16) {
                if (prefix.C()) {
                    break
                }
                val codePoint = prefix.m0()
                // Tabs, newlines and other whitespace controls are allowed; any other ISO control
                // value makes the whole check return false at once.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            return true
        } catch (eofe: EOFException) {
            return false
        }
    }

    /**
     * Parses an HTTP date in [input] up to [limit] and returns it in epoch milliseconds.
     * Throws [IllegalArgumentException] when a field is missing or out of range.
     */
    fun parseHttpDate(input: String, limit: Int): Long {
        // -1 marks a field not yet found. Each branch below fires only while its field is still
        // -1, so the first token that fits a field wins and later tokens of the same shape fall
        // through to the remaining fields.
        var year = -1
        var month = -1
        var dayOfMonth = -1
        var hour = -1
        var minute = -1
        var second = -1
        // Tokens are runs of date characters: pos jumps to the first date character and endOfToken
        // to the next delimiter. For input "06 Nov" with limit 6, the first token is [0, 2) and
        // the next search starts at 3, giving [3, 6).
        var pos = findBoundaryIndex(0, limit, input, false)
        val matcher = xd.l_2.m.matcher(input)
        while (pos < limit) {
            val endOfToken = findBoundaryIndex(pos + 1, limit, input, true)
            matcher.region(pos, endOfToken)
            // The time pattern is tried first, then day, month and year, so a token the time
            // pattern matches is never taken as a day; once the day is set, a day-shaped token is
            // tried against the month and year patterns instead.
            if (hour == -1 && matcher.usePattern(xd.l_2.m).matches()) {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            } else if (dayOfMonth == -1 && matcher.usePattern(xd.l_2.l).matches()) {
                dayOfMonth = matcher.group(1).toInt()
            } else if (
                month == -1 &&
                matcher.usePattern(xd.l_2.k).matches()
            ) {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // month is the offset of the lowercased match inside the source text of the month
                // pattern, divided by 4; the calendar below is given month - 1.
                month = xd.l_2.k.pattern().indexOf(monthString) / 4
            } else if (year == -1 && matcher.usePattern(xd.l_2.j).matches()) {
                year = matcher.group(1).toInt()
            }
            // Searching resumes one past endOfToken, which is already a delimiter. When endOfToken
            // equals limit the range is empty, findBoundaryIndex returns limit and the loop ends.
            pos = findBoundaryIndex(endOfToken + 1, limit, input, false)
        }
        // Two-digit years: 70-99 mean 19xx, 0-69 mean 20xx.
        if (year in 70..99) {
            year += 1900
        }
        if (year in 0..69) {
            year += 2000
        }
        // Any field still at -1 fails here with IllegalArgumentException, as does a year below
        // 1601 after the two-digit adjustment, such as a four-digit 1500.
        require(year >= 1601)
        require(month != -1)
        require(dayOfMonth in 1..31)
        require(hour in 0..23)
        require(minute in 0..59)
        require(second in 0..59)
        // With isLenient off, values that pass the ranges above but that the calendar rejects,
        // such as day 31 in a 30-day month, make timeInMillis throw IllegalArgumentException
        // instead of rolling into the next month. The time zone comes from yd.c_2.e.
        return GregorianCalendar(yd.c_2.e).apply {
            isLenient = false
            set(GregorianCalendar.YEAR, year)
            set(GregorianCalendar.MONTH, month - 1)
            set(GregorianCalendar.DAY_OF_MONTH, dayOfMonth)
            set(GregorianCalendar.HOUR_OF_DAY, hour)
            set(GregorianCalendar.MINUTE, minute)
            set(GregorianCalendar.SECOND, second)
            set(GregorianCalendar.MILLISECOND, 0)
        }.timeInMillis
    }

    /**
     * Walks a table directory: reads the table count as an unsigned 16-bit value, scans 16-byte
     * directory records for one tag, jumps to that table, then scans its 12-byte group records for
     * either of two tags and hands the located data to a new a4.b_2. Throws IOException when the
     * count exceeds 100 or no matching tag is found at either level.
     */
    fun readEmojiMetadata(buffer: MappedByteBuffer): a4.b_2 {
        // The duplicate shares content with buffer but keeps its own position, limit and byte
        // order, so the caller's buffer is not moved by the reads or by the order switch below.
        val byteBuffer = buffer.duplicate()
        val reader = da.b_2(byteBuffer)

        // Skip past version
        reader.u(4)

        // Rest of Emoji Metadata is stored in the metaTable.
        val metaTableCount = (reader.x as ByteBuffer).short.toInt() and 0xffff
        // Counts above 100 are rejected before any directory record is read.
        if (metaTableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        reader.u(6)
        var metaTableOffset: Long = -1
        // Each record is a tag, 4 skipped bytes, an offset read by reader.s() and 4 more skipped
        // bytes. The loop stops at the first record whose tag matches, and metaTableOffset stays
        // -1 if none does.
        for (i in 0 until metaTableCount) {
            val tag = (reader.x as ByteBuffer).int
            reader.u(4)
            val offset = reader.s()
            reader.u(4)
            if (1835365473 == tag) {
                metaTableOffset = offset
                break
            }
        }
        if (metaTableOffset != -1L) {
            // reader.u advances relative to where the reader stands, so the distance is the
            // absolute table offset minus the current position; an offset of 400 with position 60
            // skips 340 bytes.
            val offset = (metaTableOffset - (reader.x as ByteBuffer).position()).toInt()
            reader.u(offset)
            reader.u(12)
            // After 12 header bytes of the table comes the group count; each group record then
            // holds a tag, an offset and a length, the offset counted from the table start.
            val groupCount = reader.s()
            for (i in 0 until groupCount) {
                val tag = (reader.x as ByteBuffer).int
                val tableOffset = reader.s()
                val tableLength = reader.s()
                if (1164798569 == tag || 1701669481 == tag) {
                    // The absolute start is metaTableOffset plus tableOffset; y_2 pairs it with
                    // tableLength and its a field becomes the new position of the duplicate.
                    byteBuffer.position(
                        y_2(
                            metaTableOffset + tableOffset,
                            tableLength
                        ).a.toInt()
                    )
                    val b = a4.b_2()
                    // The located data is read little-endian, unlike the header reads before it.
                    // The int stored at the new position is added to that position, so b.b
                    // receives an absolute index.
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    b.b(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer)
                    return b
                }
            }
        }
        // Reached when the directory has no matching tag or the table has no group with either
        // tag.
        throw IOException("Cannot read metadata.")
    }

    fun unwrapResult(x: Any?): Any? {
        return if (x is od.r) n.b_2.y(x.a) else x
    }

    /**
     * Returns the b0_2 built from the three values read through o.l and the constant 8. What o.J()
     * returned is reused unless an o.g call on any of the four keys returns true or that value is
     * g9.d_2.y; a rebuilt value is handed to o.g0. Both o.T calls are matched by an o.s(false)
     * before returning.
     */
    fun rememberChartConfig(composer: k0.k_2): b0_2 {
        val o = composer as k0.o_2
        o.T(1538166871)
        val fontFamilyResolver = o.l(t1.o1_2.h) as f2.f_2
        val density = o.l(t1.o1_2.e) as n2.b_2
        val layoutDirection = o.l(t1.o1_2.k) as n2.l_2
        val keys = arrayOf<Any?>(fontFamilyResolver, density, layoutDirection, 8)
        o.T(-568225417)
        var invalid = false
        for (i in 0 until 4) {
            invalid = invalid or o.g(keys[i])
        }
        var remembered = o.J()
        if (invalid || remembered === g9.d_2.y) {
            remembered = b0_2(fontFamilyResolver, density, layoutDirection, 8)
            o.g0(remembered)
        }
        o.s(false)
        val measurer = remembered as b0_2
        o.s(false)
        return measurer
    }

    /**
     * Joins b() and d() with '?' and leaves the '?' out when d() is null; a b() of /api/items with
     * a d() of page=2 gives /api/items?page=2.
     */
    fun buildFullUrl(url: u_2): String {
        return url.run {
            var ret = "${b()}"
            d()?.let { ret = "$ret?$it" }
            return@run ret
        }
    }

    /**
     * Keeps w and x and takes the sign of the new step from y, so a receiver with y = -1 and step
     * 3 gets y = -3. A step of 0 or less throws IllegalArgumentException.
     */
    fun jd.b_2.withStep(step: Int): jd.b_2 {
        require(step > 0) { "Step must be positive, was: $step." }
        return jd.b_2(this.w, this.x, if (this.y > 0) step else -step)
    }

    /** Hands the exception to the default dispatcher, which resumes [continuation] with it, and suspends. */
    fun resumeWithException(ex: Exception, continuation: uc.d_2): Any {
        g0_2.a.h0(continuation.context, p1_2(continuation, 3, ex))
        return vc.a_2.COROUTINE_SUSPENDED
    }

    /**
     * The message uses the runtime class name of obj, or the text null for a null obj, e.g.
     * java.lang.String cannot be cast to kotlin.jvm.functions.Function1. The exception is passed
     * to z6.d_2.L with this object's class name before being thrown; the Nothing return lets
     * callers use the call as an expression.
     */
    fun throwClassCastException(name: String, obj: Any?): Nothing {
        val exception = ClassCastException(
            obj?.javaClass?.name.toString() + " cannot be cast to " + name
        )
        z6.d_2.L(AppUtils::class.java.name, exception)
        throw exception
    }

    /**
     * Any value outside 0 to 3, negatives included, maps to Invalid.
     */
    fun getSegmentTypeName(value: Int): String = when (value) {
        0 -> "None"
        1 -> "Characters"
        2 -> "Words"
        3 -> "Sentences"
        else -> "Invalid"
    }

    /**
     * Converts [bits], read as an unsigned 64-bit value, to a double.
     */
    fun toUnitDouble(bits: Long): Double {
        // Splitting at bit 11 keeps both halves non-negative, so the sign bit counts as 2^63
        // instead of making the result negative. Example: bits = -1 gives (2^53 - 1) × 2048 +
        // 2047, which rounds to 1.8446744073709552E19.
        return (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)
    }

    /**
     * The end is made inclusive by subtracting 1; for Int.MIN_VALUE that would wrap to
     * Int.MAX_VALUE, so jd.d_2.z is returned instead. Example: 0.toIntRangeExclusive(4) builds
     * jd.d_2(0, 3).
     */
    fun Int.toIntRangeExclusive(endExclusive: Int): jd.d_2 =
        if (endExclusive <= Int.MIN_VALUE) jd.d_2.z else jd.d_2(this, endExclusive - 1)

    /**
     * Returns a t_2 that n_2 completes from the callbacks of the given tasks, counting down from
     * tasks.size. A null element throws NullPointerException before any listener is attached to
     * any task.
     */
    fun whenAllTasks(tasks: List<i_2?>?): t_2 {
        if (tasks != null && !tasks.isEmpty()) {
            for (task in tasks) {
                if (task == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }
            val result = t_2()
            val countDownListener = n_2(tasks.size, result)
            // Each task gets the same countDownListener through b, a and a q_2 added to its b
            // field, all on the k_2.b executor, and then l() is called. Every task must be a t_2,
            // or the cast throws after b and a were already called on it.
            for (task in tasks) {
                val executor = k_2.b
                task!!.b(executor, countDownListener)
                task.a(executor, countDownListener)
                val taskImpl = task as t_2
                taskImpl.b.e(q_2(executor, countDownListener as c_2))
                taskImpl.l()
            }
            return result
        }
        // A null or empty list gives a t_2 already given null through completedTask.
        return completedTask(null)
    }

    /**
     * Meant for a finished task: when e() is true the value of d() is returned; otherwise the d
     * field selects CancellationException, and any other outcome is thrown as an
     * ExecutionException around c().
     */
    fun getTaskResult(task: t_2): Any? {
        return if (task.e()) {
            task.d()
        } else {
            if (task.d) throw CancellationException("Task is already canceled")
            throw ExecutionException(task.c())
        }
    }

    /**
     * Builds the schedule clock: the entries from schedule are held in scheduleState, the clock
     * box gets the drawing block from x0_2 over the text measurer and the a0_2 value over the
     * selected scene, scenes and schedule, and a centred column inside it shows a label and a
     * button that calls onClick.
     */
    fun VelsaRenClockView(
        modifier: x0.l_2?,
        widthPx: Int,
        scenes: List<*>?,
        schedule: q0_2?,
        selectedScene: ub.m_2?,
        isToday: Boolean,
        onClick: dd.a_2?,
        composer: k0.k_2,
        changed: Int,
        defaults: Int
    ) {
        val o = composer as k0.o_2
        o.U(-1977096917)
        val base = x0.i_2.b
        // Bit 1 of defaults means the caller left modifier out, so the plain x0.i_2.b is used.
        val modifier1 = if ((defaults and 1) != 0) base else modifier
        val textMeasurer = rememberChartConfig(o)
        // od.y_2.N turns schedule into a state whose value starts as rc.q_2.w; its value is read
        // as a List twice below, once for the log line and once for the label.
        val scheduleState = od.y_2.N(schedule, rc.q_2.w, o)
        Log.d("VelsaRenFragment", "VelsaRenClockView: " + (scheduleState.value as List<*>))
        // widthPx goes through z6.d_2.K to give widthDp, which picks the fraction for the clock
        // box: 0.8 when it compares at least 600, 0.9 below that.
        val widthDp = z6.d_2.K(widthPx, o)
        val center = g9.d_2.N
        o.T(733328855)
        val outerPolicy = x.m_2.c(center, false, o)
        o.T(-1323940314)
        val outerKeyHash = o.P
        val outerLocals = o.o()
        val nodeFactory = s1.f_2.b
        val outerContent = androidx.compose.ui.layout.a_2.i(modifier1)
        // (x shl 3 and 0x70) shl 9 puts bits 4 to 6 at 13 to 15, which the 0x1c00 mask clears, so
        // outerChanged is always 6 and the first argument passed below is 6 shr 3 and 0x70 = 0.
        val outerChanged = ((changed and 0xe or 0x30) shl 3 and 0x70) shl 9 and 0x1c00 or 6
        val validApplier = o.a is k0.d_2
        if (!validApplier) {
            n.b_2.M()
        }
        o.W()
        if (o.O) {
            o.n(nodeFactory)
        } else {
            o.j0()
        }
        val setMeasurePolicy = s1.f_2.e
        o6.a_2.v0(o, outerPolicy, setMeasurePolicy)
        val setLocals = s1.f_2.d
        o6.a_2.v0(o, outerLocals, setLocals)
        val setKeyHash = s1.f_2.f
        if (o.O || o.J() != outerKeyHash) {
            l6.b_2.o(outerKeyHash, o, outerKeyHash, setKeyHash)
        }
        l6.b_2.p(outerChanged shr 3 and 0x70, outerContent, i2_2(o), o, 2058660585)
        val clockSize = androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.d_2.d(base, if (widthDp.compareTo(600f) >= 0) 0.8f else 0.9f), 1.0f
        )
        o.T(1077101059)
        val measurerChanged = o.g(textMeasurer)
        var drawBlock = o.J()
        // The drawing block is rebuilt only when o.g reports a change in the measurer or o.J()
        // returned g9.d_2.y; otherwise the stored block is reused.
        if (measurerChanged || drawBlock === g9.d_2.y) {
            drawBlock = x0_2(11, textMeasurer)
            o.g0(drawBlock)
        }
        val onDraw = drawBlock as dd.c_2
        o.s(false)
        val clockModifier = androidx.compose.ui.draw.a_2.d(
            androidx.compose.ui.draw.a_2.e(clockSize, onDraw),
            a0_2(selectedScene, scenes, scheduleState, 24)
        )
        o.T(733328855)
        val clockPolicy = x.m_2.c(g9.d_2.J, false, o)
        o.T(-1323940314)
        val clockKeyHash = o.P
        val clockLocals = o.o()
        val clockContent = androidx.compose.ui.layout.a_2.i(clockModifier)
        if (!validApplier) {
            n.b_2.M()
        }
        o.W()
        if (o.O) {
            o.n(nodeFactory)
        } else {
            o.j0()
        }
        o6.a_2.v0(o, clockPolicy, setMeasurePolicy)
        o6.a_2.v0(o, clockLocals, setLocals)
        if (o.O || o.J() != clockKeyHash) {
            l6.b_2.o(clockKeyHash, o, clockKeyHash, setKeyHash)
        }
        l6.b_2.p(0, clockContent, i2_2(o), o, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val verticalArrangement = x.h_2.d
        val horizontalAlignment = g9.d_2.W
        val columnModifier = boxScope.a(base, center)
        o.T(-483455358)
        val columnPolicy = x.t_2.a(verticalArrangement, horizontalAlignment, o)
        o.T(-1323940314)
        val columnKeyHash = o.P
        val columnLocals = o.o()
        val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
        if (!validApplier) {
            n.b_2.M()
        }
        o.W()
        if (o.O) {
            o.n(nodeFactory)
        } else {
            o.j0()
        }
        o6.a_2.v0(o, columnPolicy, setMeasurePolicy)
        o6.a_2.v0(o, columnLocals, setLocals)
        if (o.O || o.J() != columnKeyHash) {
            l6.b_2.o(columnKeyHash, o, columnKeyHash, setKeyHash)
        }
        l6.b_2.p(0, columnContent, i2_2(o), o, 2058660585)
        val columnScope = v_2.a
        val entries = scheduleState.value as List<*>
        o.T(240716357)
        val label: String
        // Three label cases: no scene selected on today shows the time left in the scene running
        // now, no selection on another day or with no running scene gives an empty string, and a
        // selected scene shows the sum of its durations for the day.
        if (selectedScene == null) {
            o.T(1351912914)
            if (isToday) {
                val now = Calendar.getInstance()
                // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, combined by
                // z6.d_2.x into secondsOfDay.
                val secondsOfDay = z6.d_2.x(0, now.get(11), now.get(12), now.get(13), 1)
                var found: Any? = null
                for (entry in entries) {
                    val scene = entry as ub.a_2
                    // Start b and duration c are fractions of a day scaled by 86400: b = 0.25 and
                    // c = 0.125 cover seconds 21600 to 32400, 06:00 to 09:00. Both ends are
                    // inclusive, so at a shared boundary the earlier entry in the list wins.
                    val start = (scene.b * 86400.0f).toLong()
                    val duration = scene.c * 86400.0f
                    if (start <= secondsOfDay && secondsOfDay <= duration.toLong() + start) {
                        found = entry
                        break
                    }
                }
                val current = found as ub.a_2?
                if (current != null) {
                    // Remaining seconds are scene end minus now; at 07:00 (25200) inside the 06:00
                    // to 09:00 scene that is 7200. The text from z6.d_2.R is split on ':' and its
                    // first two parts fill the string resource.
                    val parts = md.j_2.Q1(
                        z6.d_2.R(((current.b * 86400.0f).toLong() + (current.c * 86400.0f).toLong() - secondsOfDay).toInt()),
                        arrayOf(":")
                    )
                    val args = arrayOf<Any?>(parts[0], parts[1])
                    label = od.y_2.c0(R.string.ai_health_scene_remaining, args, o)
                    o.s(false)
                    o.s(false)
                } else {
                    o.s(false)
                    o.s(false)
                    label = ""
                }
            } else {
                o.s(false)
                o.s(false)
                label = ""
            }
        } else {
            o.T(1351914049)
            // Every entry of the selected scene counts, so a scene appearing twice with c = 0.125
            // gives 10800 + 10800 = 21600 seconds; each duration is truncated to whole seconds
            // before summing.
            val matching = ArrayList<Any?>()
            for (entry in entries) {
                if ((entry as ub.a_2).a == selectedScene) {
                    matching.add(entry)
                }
            }
            var totalSeconds = 0
            for (entry in matching) {
                totalSeconds += ((entry as ub.a_2).c * 86400.0f).toInt()
            }
            val parts = md.j_2.Q1(z6.d_2.R(totalSeconds), arrayOf(":"))
            val args = arrayOf<Any?>(parts[0], parts[1])
            label = od.y_2.c0(R.string.ai_health_total_time, args, o)
            o.s(false)
            o.s(false)
        }
        val textColor = d1.r.b
        val fontSize = n.a_2.z0(18)
        val fontWeight = f2.n_2.B
        p6_2.b(
            label,
            androidx.compose.foundation.layout.d_2.u(
                androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.f(base, 0.6f), 0.33f)
            ),
            textColor, fontSize, null, fontWeight, null, 0L, null, l2.i_2(3), 0L, 3, true, 0, 0, null, null, o,
            200112, 432, 124368
        )
        val buttonShape = c0.f_2.a(4f)
        val buttonColors = g0.a0_2.a(w_2.p(R.color.bg_gray, o), 0L, o, 0, 14)
        // (changed shr 18) and 0xe moves the onClick group, bits 19 to 21 of changed, to bits 1 to
        // 3, the group of the button's first parameter, which is onClick.
        n.a_2.a(
            onClick, androidx.compose.foundation.layout.a_2.p(columnScope.b(base, horizontalAlignment), 20f, 10f),
            false, null, null, buttonShape, null, buttonColors, null, za.h_2.a, o,
            (changed shr 18) and 0xe or 0x30006000, 332
        )
        l6.b_2.u(o, false, true, false, false)
        l6.b_2.u(o, false, true, false, false)
        o.s(false)
        o.s(true)
        o.s(false)
        o.s(false)
        // When o.u() returns a scope, its d field gets a za.d_2 over the same arguments, with
        // modifier1 in place of modifier and the original changed and defaults.
        val scope = o.u()
        if (scope != null) {
            scope.d = za.d_2(modifier1, widthPx, scenes, schedule, selectedScene, isToday, onClick, changed, defaults)
        }
    }

    /**
     * Lays out a box holding a list built from items and a refresh indicator driven by
     * isRefreshing and onRefresh. Each parameter owns a three-bit group in dirty: 4 when o.g or
     * o.i returned true, 2 when it returned false, 6 when defaults marks it as left out, or the
     * caller's bits when changed already filled the group.
     */
    fun RefreshableList(
        modifier: x0.l_2?,
        isRefreshing: f3_2?,
        onRefresh: dd.a_2?,
        items: q0_2?,
        onItemClick: dd.c_2?,
        onItemLongClick: dd.c_2?,
        onItemAction: dd.e_2?,
        composer: k0.k_2,
        changed: Int,
        defaults: Int
    ) {
        val o = composer as k0.o_2
        o.U(441825159)
        // Groups sit at 0xe for modifier, then shift by three bits per parameter: 0x70, 0x380,
        // 0x1c00, 0xe000, 0x70000 and 0x380000.
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (o.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        var refreshing1: f3_2?
        if ((changed and 0x70) == 0) {
            val bits: Int
            if ((defaults and 2) == 0) {
                refreshing1 = isRefreshing
                bits = if (o.g(isRefreshing)) 32 else 16
            } else {
                refreshing1 = isRefreshing
                bits = 16
            }
            dirty = dirty or bits
        } else {
            refreshing1 = isRefreshing
        }
        val onRefreshDefault = defaults and 4
        var onRefresh1: dd.a_2?
        if (onRefreshDefault != 0) {
            dirty = dirty or 0x180
            onRefresh1 = onRefresh
        } else if ((changed and 0x380) == 0) {
            onRefresh1 = onRefresh
            dirty = dirty or (if (o.i(onRefresh)) 256 else 128)
        } else {
            onRefresh1 = onRefresh
        }
        val itemsDefault = defaults and 8
        // items gets no o.g check, so its group is written only when it is defaulted; a
        // caller-supplied items leaves the group at 0.
        if (itemsDefault != 0) {
            dirty = dirty or 0x400
        }
        val clickDefault = defaults and 0x10
        var onItemClick1: dd.c_2?
        if (clickDefault != 0) {
            dirty = dirty or 0x6000
            onItemClick1 = onItemClick
        } else if ((0xe000 and changed) == 0) {
            onItemClick1 = onItemClick
            dirty = dirty or (if (o.i(onItemClick)) 16384 else 8192)
        } else {
            onItemClick1 = onItemClick
        }
        val longClickDefault = defaults and 0x20
        var onItemLongClick1: dd.c_2?
        if (longClickDefault != 0) {
            dirty = dirty or 0x30000
            onItemLongClick1 = onItemLongClick
        } else if ((0x70000 and changed) == 0) {
            onItemLongClick1 = onItemLongClick
            dirty = dirty or (if (o.i(onItemLongClick)) 131072 else 65536)
        } else {
            onItemLongClick1 = onItemLongClick
        }
        val actionDefault = defaults and 0x40
        var onItemAction1: dd.e_2?
        if (actionDefault != 0) {
            dirty = dirty or 0x180000
            onItemAction1 = onItemAction
        } else if ((changed and 0x380000) == 0) {
            onItemAction1 = onItemAction
            dirty = dirty or (if (o.i(onItemAction)) 1048576 else 524288)
        } else {
            onItemAction1 = onItemAction
        }
        // 599186 is 0x92492, bits 1, 4, 7, 10, 13, 16 and 19, and the 0x2db6db mask also covers
        // bit 0 and the top bit of each group. The body is skipped only when each of the seven
        // groups holds 2 or 6, bit 0 and the top bits are clear, items was defaulted and o.A() is
        // true.
        val modifier1: x0.l_2?
        val items1: q0_2?
        if (itemsDefault == 8 && (0x2db6db and dirty) == 599186 && o.A()) {
            o.O()
            modifier1 = modifier
            items1 = items
        } else {
            o.Q()
            val base = x0.i_2.b
            // With bit 0 of changed set and o.z() false, the caller's values are kept and only the
            // dirty groups of a defaulted isRefreshing or items are cleared; otherwise the
            // defaults below are filled in.
            if ((changed and 1) != 0 && !o.z()) {
                o.O()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                modifier1 = modifier
                dirty = if (itemsDefault != 0) dirty and 0x1c00.inv() else dirty
                items1 = items
            } else {
                if (modifierDefault != 0) {
                    modifier1 = base
                } else {
                    modifier1 = modifier
                }
                if ((defaults and 2) != 0) {
                    // Defaults: refreshing1 comes from ca.a_2.D(false), onRefresh1 from db.b_2.w,
                    // items1 from a new w0_2, and the three item callbacks from db.c_2.w, db.d_2.w
                    // and db.e_2.w.
                    refreshing1 = ca.a_2.D(false)
                    dirty = dirty and 0x70.inv()
                }
                if (onRefreshDefault != 0) {
                    onRefresh1 = db.b_2.w
                }
                if (itemsDefault != 0) {
                    items1 = w0_2()
                    dirty = dirty and 0x1c00.inv()
                } else {
                    items1 = items
                }
                onItemClick1 = if (clickDefault != 0) db.c_2.w else onItemClick1
                onItemLongClick1 = if (longClickDefault != 0) db.d_2.w else onItemLongClick1
                onItemAction1 = if (actionDefault != 0) db.e_2.w else onItemAction1
            }
            o.t()
            // (dirty shr 3) and 0x70 moves the onRefresh group from bits 7 to 9 into bits 4 to 6,
            // the group of od.y_2.U's second parameter. A null isRefreshing that was not defaulted
            // throws NullPointerException here.
            val refreshState = od.y_2.U(refreshing1!!.value as Boolean, onRefresh1, o, (dirty shr 3) and 0x70)
            val itemsState: c1_2 = od.y_2.N(items1, rc.q_2.w, o)
            o.T(733328855)
            val boxPolicy = x.m_2.c(g9.d_2.J, false, o)
            o.T(-1323940314)
            val keyHash = o.P
            val locals = o.o()
            val nodeFactory = s1.f_2.b
            val content = androidx.compose.ui.layout.a_2.i(modifier1)
            // As in VelsaRenClockView, the shifts push the modifier bits past the 0x1c00 mask, so
            // contentChanged is always 6 and 0 is passed below.
            val contentChanged = ((dirty and 0xe) shl 3 and 0x70) shl 9 and 0x1c00 or 6
            if (o.a !is k0.d_2) {
                n.b_2.M()
            }
            o.W()
            if (o.O) {
                o.n(nodeFactory)
            } else {
                o.j0()
            }
            o6.a_2.v0(o, boxPolicy, s1.f_2.e)
            o6.a_2.v0(o, locals, s1.f_2.d)
            val setKeyHash = s1.f_2.f
            if (o.O || o.J() != keyHash) {
                l6.b_2.o(keyHash, o, keyHash, setKeyHash)
            }
            l6.b_2.p(contentChanged shr 3 and 0x70, content, i2_2(o), o, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val listModifier = kotlin.jvm.internal.k_2.e0(
                androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.g(base)),
                refreshState
            )
            o.T(-109484314)
            // The list block is rebuilt when o.g reports a change in itemsState, or when the
            // onItemLongClick, onItemClick or onItemAction group holds exactly the value written
            // after o.i returned true: 131072, 16384 or 1048576.
            val invalid = o.g(itemsState) or ((0x70000 and dirty) == 131072) or ((0xe000 and dirty) == 16384) or
                ((dirty and 0x380000) == 1048576)
            var listContent = o.J()
            if (invalid || listContent === g9.d_2.y) {
                listContent = t.a_2(itemsState, onItemLongClick1, onItemClick1, onItemAction1)
                o.g0(listContent)
            }
            val listBlock = listContent as dd.c_2
            o.s(false)
            // The list gets the fill modifier combined with refreshState by k_2.e0, and the
            // indicator from i0.f_2.a is placed with boxScope.a at g9.d_2.K using the current
            // refreshing value.
            n.a_2.p(listModifier, null, null, false, null, null, null, false, listBlock, o, 0, 254)
            i0.f_2.a(
                refreshing1.value as Boolean, refreshState, boxScope.a(base, g9.d_2.K), 0L, 0L, false, o, 64, 56
            )
            l6.b_2.u(o, false, true, false, false)
        }
        val scope = o.u()
        if (scope != null) {
            scope.d = db.j_2(
                modifier1, refreshing1, onRefresh1, items1, onItemClick1, onItemLongClick1, onItemAction1, changed,
                defaults
            )
        }
    }

    /**
     * Shows up to eight modes in two rows of four, the selected mode's content under them when it
     * has one, and an extra controls panel from n.a_2.f fed with that mode's g list. selectedMode,
     * customNames, customModeState and enabled become states starting at wb.l_2.NONE, rc.r.w, 0
     * and true. Only modifier, widthPx and onModeClick get o.g, o.d or o.i checks; every other
     * parameter sets its dirty group only when defaulted.
     */
    fun DeviceModePanel(
        modifier: x0.l_2?,
        widthPx: Float,
        modes: List<*>?,
        selectedMode: q0_2?,
        extraControlsSource: q0_2?,
        modeContentConfig: wb.h_2?,
        extraControlsConfig: wb.e_2?,
        onModeClick: dd.g_2?,
        customNames: q0_2?,
        customModeState: q0_2?,
        enabled: q0_2?,
        extraControlsPrimary: q0_2?,
        extraControlsSecondary: q0_2?,
        extraControlsTertiary: q0_2?,
        composer: k0.k_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val o = composer as k0.o_2
        o.U(-1780080277)
        var width = widthPx
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (o.g(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        val widthDefault = defaults and 2
        if (widthDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (o.d(width)) 32 else 16)
        }
        val modesDefault = defaults and 4
        if (modesDefault != 0) {
            dirty = dirty or 0x80
        }
        val selectedDefault = defaults and 8
        if (selectedDefault != 0) {
            dirty = dirty or 0x400
        }
        val sourceDefault = defaults and 0x10
        if (sourceDefault != 0) {
            dirty = dirty or 0x2000
        }
        val contentConfigDefault = defaults and 0x20
        if (contentConfigDefault != 0) {
            dirty = dirty or 0x10000
        }
        val controlsConfigDefault = defaults and 0x40
        if (controlsConfigDefault != 0) {
            dirty = dirty or 0x80000
        }
        val clickDefault = defaults and 0x80
        if (clickDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (o.i(onModeClick)) 8388608 else 4194304)
        }
        val namesDefault = defaults and 0x100
        if (namesDefault != 0) {
            dirty = dirty or 0x2000000
        }
        val customDefault = defaults and 0x200
        if (customDefault != 0) {
            dirty = dirty or 0x10000000
        }
        val enabledDefault = defaults and 0x400
        val dirtyBase: Int
        if (enabledDefault != 0) {
            dirtyBase = changed1 or 2
        } else {
            dirtyBase = changed1
        }
        val primaryDefault = defaults and 0x800
        var dirty1 = if (primaryDefault != 0) dirtyBase or 0x10 else dirtyBase
        val secondaryDefault = defaults and 0x1000
        if (secondaryDefault != 0) {
            dirty1 = dirty1 or 0x80
        }
        val tertiaryDefault = defaults and 0x2000
        // 0x3f7c is bits 2 to 6 and 8 to 13 of defaults, so skipping needs every parameter but
        // modifier, width and onModeClick defaulted. 306783378 is 0x12492492, bit 1 of each of ten
        // groups in dirty, and 1170 is 0x492, four groups in dirty1, with tertiary forced to 0x400
        // when defaulted. Any other combination, or o.A() false, runs the body.
        val modifier1: x0.l_2?
        val modes1: List<*>?
        val selectedMode1: q0_2?
        val extraControlsSource1: q0_2?
        val modeContentConfig1: wb.h_2?
        val extraControlsConfig1: wb.e_2?
        val onModeClick1: dd.g_2?
        val customNames1: q0_2?
        val customModeState1: q0_2?
        val enabled1: q0_2?
        val extraControlsPrimary1: q0_2?
        val extraControlsSecondary1: q0_2?
        val extraControlsTertiary1: q0_2?
        if ((defaults and 0x3f7c) != 16252 || (0x5b6db6db and dirty) != 306783378 ||
            ((if (tertiaryDefault != 0) dirty1 or 0x400 else dirty1) and 0x16db) != 1170 || !o.A()
        ) {
            o.Q()
            val emptyList = rc.q_2.w
            val base = x0.i_2.b
            // With bit 0 of changed set and o.z() false, every argument is kept as passed and only
            // the dirty groups of defaulted parameters are cleared.
            if ((changed and 1) != 0 && !o.z()) {
                o.O()
                if (selectedDefault != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                if (sourceDefault != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                if (contentConfigDefault != 0) {
                    dirty = dirty and 0x70000.inv()
                }
                if (controlsConfigDefault != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if (namesDefault != 0) {
                    // 0xf1ffffff clears bits 25 to 27, the customNames group, and 0x8fffffff
                    // clears bits 28 to 30, the customModeState group.
                    dirty = dirty and 0xf1ffffff.toInt()
                }
                if (customDefault != 0) {
                    dirty = dirty and 0x8fffffff.toInt()
                }
                modifier1 = modifier
                modes1 = modes
                selectedMode1 = selectedMode
                extraControlsSource1 = extraControlsSource
                modeContentConfig1 = modeContentConfig
                extraControlsConfig1 = extraControlsConfig
                onModeClick1 = onModeClick
                customNames1 = customNames
                customModeState1 = customModeState
                enabled1 = enabled
                extraControlsPrimary1 = extraControlsPrimary
                extraControlsSecondary1 = extraControlsSecondary
                extraControlsTertiary1 = extraControlsTertiary
            } else {
                if (modifierDefault != 0) {
                    modifier1 = base
                } else {
                    modifier1 = modifier
                }
                if (widthDefault != 0) {
                    // A defaulted width is 0f, modes defaults to rc.q_2.w, the click handler to
                    // null, each state-like parameter to a fresh w0_2, and the two configs to
                    // wb.h_2() and wb.e_2().
                    width = 0.0f
                }
                if (modesDefault != 0) {
                    modes1 = emptyList
                } else {
                    modes1 = modes
                }
                if (selectedDefault != 0) {
                    selectedMode1 = w0_2()
                    dirty = dirty and 0x1c00.inv()
                } else {
                    selectedMode1 = selectedMode
                }
                if (sourceDefault != 0) {
                    extraControlsSource1 = w0_2()
                    dirty = dirty and 0xe000.inv()
                } else {
                    extraControlsSource1 = extraControlsSource
                }
                if (contentConfigDefault != 0) {
                    modeContentConfig1 = wb.h_2()
                    dirty = dirty and 0x70000.inv()
                } else {
                    modeContentConfig1 = modeContentConfig
                }
                if (controlsConfigDefault != 0) {
                    extraControlsConfig1 = wb.e_2()
                    dirty = dirty and 0x380000.inv()
                } else {
                    extraControlsConfig1 = extraControlsConfig
                }
                if (clickDefault != 0) {
                    onModeClick1 = null
                } else {
                    onModeClick1 = onModeClick
                }
                if (namesDefault != 0) {
                    customNames1 = w0_2()
                    dirty = dirty and 0xf1ffffff.toInt()
                } else {
                    customNames1 = customNames
                }
                if (customDefault != 0) {
                    customModeState1 = w0_2()
                    dirty = dirty and 0x8fffffff.toInt()
                } else {
                    customModeState1 = customModeState
                }
                if (enabledDefault != 0) {
                    enabled1 = w0_2()
                } else {
                    enabled1 = enabled
                }
                extraControlsPrimary1 = if (primaryDefault != 0) w0_2() else extraControlsPrimary
                if (secondaryDefault != 0) {
                    extraControlsSecondary1 = w0_2()
                } else {
                    extraControlsSecondary1 = extraControlsSecondary
                }
                if (tertiaryDefault != 0) {
                    extraControlsTertiary1 = w0_2()
                } else {
                    extraControlsTertiary1 = extraControlsTertiary
                }
            }
            o.t()
            val selectedState: f3_2 = od.y_2.N(selectedMode1, wb.l_2.NONE, o)
            val allModes = modes1 as Iterable<*>
            var matchingMode: Any? = null
            // Matched against all modes, not only visibleModes, so a custom mode hidden from the
            // grid can still be current and have its content and extra controls shown.
            for (mode in allModes) {
                if ((mode as wb.j_2).a == selectedState.value as wb.l_2) {
                    matchingMode = mode
                    break
                }
            }
            val currentMode = matchingMode as wb.j_2?
            val widthDp = z6.d_2.J(width, o)
            val namesState: f3_2 = od.y_2.N(customNames1, rc.r.w, o)
            val customState: f3_2 = od.y_2.N(customModeState1, 0, o)
            // The custom mode is hidden while the custom mode state is 2.
            val visibleModes = ArrayList<Any?>()
            for (mode in allModes) {
                // A mode is dropped only when it is CUSTOM and customState reads 2; any other
                // value keeps it, and the order of modes is kept.
                if (!((mode as wb.j_2).a == wb.l_2.CUSTOM && (customState.value as Number).toInt() == 2)) {
                    visibleModes.add(mode)
                }
            }
            val enabledState: c1_2 = od.y_2.N(enabled1, true, o)
            o.T(-483455358)
            val columnPolicy = x.t_2.a(x.h_2.b, g9.d_2.V, o)
            o.T(-1323940314)
            val columnKeyHash = o.P
            val columnLocals = o.o()
            val nodeFactory = s1.f_2.b
            val columnContent = androidx.compose.ui.layout.a_2.i(modifier1)
            // Same arithmetic as in the other layouts here: columnChanged is always 6, so 0
            // reaches l6.b_2.p.
            val columnChanged = ((dirty and 0xe) shl 3 and 0x70) shl 9 and 0x1c00 or 6
            val validApplier = o.a is k0.d_2
            if (!validApplier) {
                n.b_2.M()
            }
            o.W()
            if (o.O) {
                o.n(nodeFactory)
            } else {
                o.j0()
            }
            o6.a_2.v0(o, columnPolicy, s1.f_2.e)
            o6.a_2.v0(o, columnLocals, s1.f_2.d)
            val setColumnKeyHash = s1.f_2.f
            if (o.O || o.J() != columnKeyHash) {
                l6.b_2.o(columnKeyHash, o, columnKeyHash, setColumnKeyHash)
            }
            l6.b_2.p(columnChanged shr 3 and 0x70, columnContent, i2_2(o), o, 2058660585)
            val columnScope = v_2.a
            o.T(1983774939)
            // 0.toIntRangeExclusive(2) and (4) give rows 0 to 1 and columns 0 to 3, so visible
            // modes past the eighth are not placed.
            val rows = 0.toIntRangeExclusive(2).iterator()
            while (rows.y) {
                val row = rows.b()
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(base, 10f), o)
                val rowModifier = x.u_2.a(
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.g(base)), 1.0f
                )
                o.T(693286680)
                val rowPolicy = h1_2.a(x.h_2.a, g9.d_2.S, o)
                o.T(-1323940314)
                val rowKeyHash = o.P
                val rowLocals = o.o()
                val rowFactory = s1.f_2.b
                val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (!validApplier) {
                    n.b_2.M()
                }
                o.W()
                if (o.O) {
                    o.n(rowFactory)
                } else {
                    o.j0()
                }
                o6.a_2.v0(o, rowPolicy, s1.f_2.e)
                o6.a_2.v0(o, rowLocals, s1.f_2.d)
                val setRowKeyHash = s1.f_2.f
                if (o.O || o.J() != rowKeyHash) {
                    l6.b_2.o(rowKeyHash, o, rowKeyHash, setRowKeyHash)
                }
                l6.b_2.p(0, rowContent, i2_2(o), o, 2058660585)
                val rowScope = j1_2.a
                o.T(1983775225)
                val columns = 0.toIntRangeExclusive(4).iterator()
                while (columns.y) {
                    // Slot index is row * 4 + column. With six visible modes, row 1 fills columns
                    // 0 and 1 (indices 4 and 5), and columns 2 and 3 get the x.m_2.a box built
                    // with the same rowScope.b(…, 1.0f, true) modifier as a mode cell.
                    val index = row * 4 + columns.b()
                    if (index < visibleModes.size) {
                        o.T(-1633146289)
                        val mode = visibleModes[index] as wb.j_2
                        // A custom name from namesState, keyed by the mode's a, replaces the title
                        // from string resource d. The texts from h and i, and from k only when k
                        // is not 0, go to the click lambda.
                        val customName = (namesState.value as Map<*, *>)[mode.a] as String?
                        val firstText = od.y_2.b0(mode.h, o)
                        val secondText = od.y_2.b0(mode.i, o)
                        o.T(-1633145888)
                        val extraTextRes = mode.k
                        val extraText: String?
                        if (extraTextRes != 0) {
                            extraText = od.y_2.b0(extraTextRes, o)
                        } else {
                            extraText = null
                        }
                        o.s(false)
                        o.T(-1633145676)
                        val title = customName ?: od.y_2.b0(mode.d, o)
                        o.s(false)
                        val icon = ca.a_2.E(mode.b, o)
                        val selectedIcon = ca.a_2.E(mode.c, o)
                        val current = selectedState.value as wb.l_2
                        val isSelected = mode.a == current
                        // The value given to draw.a_2.a is 1.0f while enabledState is true and
                        // 0.5f otherwise; the click modifier from u0.b_2 is attached in both cases
                        // and receives enabledState itself.
                        ModeItem(
                            androidx.compose.foundation.a_2.j(
                                androidx.compose.ui.draw.a_2.a(
                                    androidx.compose.foundation.layout.a_2.o(
                                        rowScope.b(androidx.compose.foundation.layout.d_2.c(base), 1.0f, true), 5f
                                    ),
                                    if (enabledState.value as Boolean) 1.0f else 0.5f
                                ),
                                u0.b_2(onModeClick1, firstText, secondText, mode, extraText, enabledState)
                            ),
                            title, icon, selectedIcon, isSelected, 0.0f, o, 4608, 32
                        )
                        o.s(false)
                    } else {
                        // An empty slot still takes a weighted cell so the filled cells of a short
                        // row keep the same share of width as in a full one.
                        o.T(-1633144410)
                        x.m_2.a(
                            androidx.compose.foundation.layout.a_2.o(
                                rowScope.b(androidx.compose.foundation.layout.d_2.c(base), 1.0f, true), 5f
                            ),
                            o, 0
                        )
                        o.s(false)
                    }
                }
                l6.b_2.u(o, false, false, true, false)
                o.s(false)
            }
            o.s(false)
            val spacing = 20f
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(base, spacing), o)
            o.T(1983777671)
            // The content block runs only when there is a current mode with a non-null f. It sits
            // in a box whose fraction follows the same 600 split as the clock, is called with the
            // box scope and modeContentConfig1, and is followed by another 20f d_2.h element.
            if (currentMode?.f != null) {
                val contentModifier = columnScope.b(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.f(base, if (widthDp.compareTo(600f) >= 0) 0.8f else 0.9f)
                    ),
                    g9.d_2.W
                )
                o.T(733328855)
                val boxPolicy = x.m_2.c(g9.d_2.J, false, o)
                o.T(-1323940314)
                val boxKeyHash = o.P
                val boxLocals = o.o()
                val boxFactory = s1.f_2.b
                val boxContent = androidx.compose.ui.layout.a_2.i(contentModifier)
                if (!validApplier) {
                    n.b_2.M()
                }
                o.W()
                if (o.O) {
                    o.n(boxFactory)
                } else {
                    o.j0()
                }
                o6.a_2.v0(o, boxPolicy, s1.f_2.e)
                o6.a_2.v0(o, boxLocals, s1.f_2.d)
                val setBoxKeyHash = s1.f_2.f
                if (o.O || o.J() != boxKeyHash) {
                    l6.b_2.o(boxKeyHash, o, boxKeyHash, setBoxKeyHash)
                }
                l6.b_2.p(0, boxContent, i2_2(o), o, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val modeContent = currentMode.f!!
                modeContent.invoke(boxScope, modeContentConfig1, o, 70)
                o.s(false)
                o.s(true)
                o.s(false)
                o.s(false)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(base, spacing), o)
            }
            o.s(false)
            // With no current mode, or one whose g is null, the extra controls panel still
            // renders, with the empty list rc.q_2.w.
            val extraControls = currentMode?.g ?: emptyList
            // (dirty and 0x70) keeps the width group in place, width being the second parameter of
            // n.a_2.f too, and (dirty shr 6) and 0x70000 moves the onModeClick group from bits 22
            // to 24 down to 16 to 18, its sixth parameter.
            n.a_2.f(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.g(base)),
                    w_2.p(R.color.device_mode_extra_controls_bg, o)
                ),
                width, extraControls, extraControlsSource1, extraControlsConfig1, onModeClick1, customModeState1,
                extraControlsPrimary1, extraControlsSecondary1, extraControlsTertiary1, o,
                (dirty and 0x70) or 0x49209200 or (0x70000 and (dirty shr 6)), 0
            )
            l6.b_2.u(o, false, true, false, false)
        } else {
            o.O()
            modifier1 = modifier
            modes1 = modes
            selectedMode1 = selectedMode
            extraControlsSource1 = extraControlsSource
            modeContentConfig1 = modeContentConfig
            extraControlsConfig1 = extraControlsConfig
            onModeClick1 = onModeClick
            customNames1 = customNames
            customModeState1 = customModeState
            enabled1 = enabled
            extraControlsPrimary1 = extraControlsPrimary
            extraControlsSecondary1 = extraControlsSecondary
            extraControlsTertiary1 = extraControlsTertiary
        }
        val scope = o.u()
        if (scope != null) {
            scope.d = gb.n_2(
                modifier1, width, modes1, selectedMode1, extraControlsSource1, modeContentConfig1,
                extraControlsConfig1, onModeClick1, customNames1, customModeState1, enabled1, extraControlsPrimary1,
                extraControlsSecondary1, extraControlsTertiary1, changed, changed1, defaults
            )
        }
    }

    /**
     * Draws one grid cell: the icon inside a 1f border of shape c0.f_2.a sized itemSize, then a
     * title of size 14 below. Selection swaps in selectedIcon and uses R.color.bg_device_mode for
     * border and title instead of d1.r.d and d1.r.c. Defaults are an empty title, the launcher
     * mipmap for both icons, not selected, and size 60f.
     */
    fun ModeItem(
        modifier: x0.l_2?,
        title: String?,
        icon: g1.b_2?,
        selectedIcon: g1.b_2?,
        selected: Boolean,
        size: Float,
        composer: k0.k_2,
        changed: Int,
        defaults: Int
    ) {
        val o = composer as k0.o_2
        o.U(717680276)
        var isSelected = selected
        var itemSize = size
        val modifierDefault = defaults and 1
        var modifier1: x0.l_2?
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
            modifier1 = modifier
        } else if ((changed and 0xe) == 0) {
            modifier1 = modifier
            dirty = changed or (if (o.g(modifier)) 4 else 2)
        } else {
            modifier1 = modifier
            dirty = changed
        }
        val titleDefault = defaults and 2
        var title1: String?
        if (titleDefault != 0) {
            dirty = dirty or 0x30
            title1 = title
        } else if ((changed and 0x70) == 0) {
            title1 = title
            dirty = dirty or (if (o.g(title)) 32 else 16)
        } else {
            title1 = title
        }
        val iconDefault = defaults and 4
        if (iconDefault != 0) {
            dirty = dirty or 0x80
        }
        val selectedIconDefault = defaults and 8
        if (selectedIconDefault != 0) {
            dirty = dirty or 0x400
        }
        val selectedDefault = defaults and 0x10
        if (selectedDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (o.h(isSelected)) 16384 else 8192)
        }
        val sizeDefault = defaults and 0x20
        if (sizeDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (o.d(itemSize)) 131072 else 65536)
        }
        // Skipping needs both icons defaulted (defaults and 0xc equal to 12), six groups in dirty
        // matching 0x12492 = 74898, and o.A() true; icons get no o.g check, so caller-supplied
        // icons always run the body.
        val icon1: g1.b_2?
        val selectedIcon1: g1.b_2?
        if ((defaults and 0xc) == 12 && (0x5b6db and dirty) == 74898 && o.A()) {
            o.O()
            icon1 = icon
            selectedIcon1 = selectedIcon
        } else {
            o.Q()
            val base = x0.i_2.b
            // With bit 0 of changed set and o.z() false, the passed values are kept and only the
            // dirty groups of defaulted icons are cleared.
            if ((changed and 1) != 0 && !o.z()) {
                o.O()
                if (iconDefault != 0) {
                    dirty = dirty and 0x380.inv()
                }
                if (selectedIconDefault != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                selectedIcon1 = selectedIcon
                icon1 = icon
            } else {
                if (modifierDefault != 0) {
                    modifier1 = base
                }
                if (titleDefault != 0) {
                    title1 = ""
                }
                if (iconDefault != 0) {
                    icon1 = ca.a_2.E(R.mipmap.ic_launcher, o)
                    dirty = dirty and 0x380.inv()
                } else {
                    icon1 = icon
                }
                if (selectedIconDefault != 0) {
                    selectedIcon1 = ca.a_2.E(R.mipmap.ic_launcher, o)
                    dirty = dirty and 0x1c00.inv()
                } else {
                    selectedIcon1 = selectedIcon
                }
                if (selectedDefault != 0) {
                    isSelected = false
                }
                if (sizeDefault != 0) {
                    itemSize = 60f
                }
            }
            o.t()
            val horizontalAlignment = g9.d_2.W
            o.T(-483455358)
            val columnPolicy = x.t_2.a(x.h_2.b, horizontalAlignment, o)
            o.T(-1323940314)
            val columnKeyHash = o.P
            val columnLocals = o.o()
            val nodeFactory = s1.f_2.b
            val columnContent = androidx.compose.ui.layout.a_2.i(modifier1)
            // The shifts leave only 6 in columnChanged, so the first argument to l6.b_2.p is 0.
            val columnChanged = ((dirty and 0xe or 0x180) shl 3 and 0x70) shl 9 and 0x1c00 or 6
            val validApplier = o.a is k0.d_2
            if (!validApplier) {
                n.b_2.M()
            }
            o.W()
            if (o.O) {
                o.n(nodeFactory)
            } else {
                o.j0()
            }
            val setMeasurePolicy = s1.f_2.e
            o6.a_2.v0(o, columnPolicy, setMeasurePolicy)
            val setLocals = s1.f_2.d
            o6.a_2.v0(o, columnLocals, setLocals)
            val setKeyHash = s1.f_2.f
            if (o.O || o.J() != columnKeyHash) {
                l6.b_2.o(columnKeyHash, o, columnKeyHash, setKeyHash)
            }
            l6.b_2.p(columnChanged shr 3 and 0x70, columnContent, i2_2(o), o, 2058660585)
            val sizeModifier = androidx.compose.foundation.layout.d_2.l(base, itemSize)
            val borderWidth = 1f
            o.T(256199127)
            val borderColor = if (isSelected) w_2.p(R.color.bg_device_mode, o) else d1.r.d
            o.s(false)
            val shape = c0.f_2.a
            val circleModifier = androidx.compose.ui.draw.a_2.b(
                androidx.compose.foundation.a_2.f(sizeModifier, borderWidth, borderColor, shape), shape
            )
            o.T(733328855)
            val boxPolicy = x.m_2.c(g9.d_2.J, false, o)
            o.T(-1323940314)
            val boxKeyHash = o.P
            val boxLocals = o.o()
            val boxContent = androidx.compose.ui.layout.a_2.i(circleModifier)
            if (!validApplier) {
                n.b_2.M()
            }
            o.W()
            if (o.O) {
                o.n(nodeFactory)
            } else {
                o.j0()
            }
            o6.a_2.v0(o, boxPolicy, setMeasurePolicy)
            o6.a_2.v0(o, boxLocals, setLocals)
            if (o.O || o.J() != boxKeyHash) {
                l6.b_2.o(boxKeyHash, o, boxKeyHash, setKeyHash)
            }
            l6.b_2.p(0, boxContent, i2_2(o), o, 2058660585)
            androidx.compose.foundation.a_2.b(
                if (isSelected) selectedIcon1 else icon1, "",
                androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.b_2.a.b(), 10f), null,
                null, 0.0f, null, o, 56, 120
            )
            l6.b_2.u(o, false, true, false, false)
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(base, 5f), o)
            o.T(256199733)
            val textColor = if (isSelected) w_2.p(R.color.bg_device_mode, o) else d1.r.c
            o.s(false)
            val fontSize = n.a_2.z0(14)
            // (dirty shr 3) and 0xe moves the title group from bits 4 to 6 to bits 1 to 3,
            // matching title1 as the first parameter of p6_2.b.
            p6_2.b(
                title1, androidx.compose.foundation.layout.d_2.u(base), textColor, fontSize, null, null, null, 0L,
                null, l2.i_2(3), 0L, 0, false, 0, 0, null, null, o, (dirty shr 3) and 0xe or 0xc30, 0, 130544
            )
            l6.b_2.u(o, false, true, false, false)
        }
        val scope = o.u()
        if (scope != null) {
            scope.d = gb.o_2(modifier1, title1, icon1, selectedIcon1, isSelected, itemSize, changed, defaults)
        }
    }

    /**
     * Screen with a row of seven weekday buttons, the clock from VelsaRenClockView and a row of
     * five scene buttons. selectedDay and selectedScene are read through w_2.o into states; a day
     * click goes through f0.t_2 with the day index and onDaySelected, and a scene click through
     * i0.o_2 with the highlight flag, onSceneSelected, the scene and sceneState.
     */
    fun VelsaRenSchedule(
        selectedDay: y0_2,
        onDaySelected: dd.c_2,
        schedule: q0_2,
        selectedScene: y0_2,
        onSceneSelected: dd.c_2,
        onClick: dd.a_2,
        composer: k0.k_2,
        changed: Int
    ) {
        val o = composer as k0.o_2
        o.U(-1895590439)
        var isToday = false
        // widthState is created by z1_2.W with u1.a_2.P and no keys; the za.e_2 callback below is
        // built over it and attached to the root column, and its d() value is passed to the clock
        // as widthPx.
        val widthState = z1_2.W(arrayOf<Any>(), null, u1.a_2.P, o, 6) as k0.a1_2
        val dayState = w_2.o(selectedDay, o)
        val sceneState: c1_2 = w_2.o(selectedScene, o)
        val now = Calendar.getInstance()
        // isToday holds when z6.d_2.v of the current Calendar equals the selected DayOfWeek; it
        // only changes the clock's label.
        if (z6.d_2.v(now) == dayState.value as DayOfWeek) {
            isToday = true
        }
        // Labels run Monday first, so the loop index goes 0 for Monday to 6 for Sunday; a day is
        // bg_green when z6.d_2.T of the selected DayOfWeek equals that index and bg_light_green
        // otherwise.
        val dayLabels = kotlin.jvm.internal.k_2.X(
            arrayOf(
                od.y_2.b0(R.string.ai_health_monday, o),
                od.y_2.b0(R.string.ai_health_tuesday, o), od.y_2.b0(R.string.ai_health_wednesday, o),
                od.y_2.b0(R.string.ai_health_thursday, o), od.y_2.b0(R.string.ai_health_friday, o),
                od.y_2.b0(R.string.ai_health_saturday, o), od.y_2.b0(R.string.ai_health_sunday, o)
            )
        )
        // Five scenes, each with its ub.m_2 value, normal and highlighted mipmaps (b and c), name
        // resource d, and colors e for the plain and f for the highlighted state. The same list is
        // handed to the clock.
        val scenes = kotlin.jvm.internal.k_2.X(
            arrayOf(
                za.g_2(
                    ub.m_2.LEARN, R.mipmap.ai_learn_n,
                    R.mipmap.ai_learn_h, R.string.device_mode_learn_text, w_2.p(R.color.btn_bg_gray, o),
                    w_2.p(R.color.scenes_learn, o)
                ),
                za.g_2(
                    ub.m_2.LEISURE, R.mipmap.ai_leisure_n, R.mipmap.ai_leisure_h,
                    R.string.device_mode_leisure_text, w_2.p(R.color.btn_bg_gray, o), w_2.p(R.color.scenes_leisure, o)
                ),
                za.g_2(
                    ub.m_2.CREATION, R.mipmap.ai_creation_n, R.mipmap.ai_creation_h,
                    R.string.device_mode_creation_text, w_2.p(R.color.btn_bg_gray, o), w_2.p(R.color.scenes_creation, o)
                ),
                za.g_2(
                    ub.m_2.SLEEP, R.mipmap.ai_sleep_n, R.mipmap.ai_sleep_h, R.string.device_mode_sleep_text,
                    w_2.p(R.color.btn_bg_gray, o), w_2.p(R.color.scenes_sleep, o)
                ),
                za.g_2(
                    ub.m_2.IDLE, R.mipmap.ai_idle_n, R.mipmap.ai_idle_h, R.string.device_mode_idle,
                    w_2.p(R.color.btn_bg_gray, o), w_2.p(R.color.scenes_idle, o)
                )
            )
        )
        val horizontalAlignment = g9.d_2.W
        val base = x0.i_2.b
        val fillModifier = androidx.compose.foundation.layout.d_2.e(base)
        o.T(-30292713)
        val widthChanged = o.g(widthState)
        var sizeCallback = o.J()
        val empty = g9.d_2.y
        if (widthChanged || sizeCallback === empty) {
            sizeCallback = za.e_2(widthState, 0)
            o.g0(sizeCallback)
        }
        val onSizeChanged = sizeCallback as dd.c_2
        o.s(false)
        val rootModifier = androidx.compose.ui.layout.a_2.k(fillModifier, onSizeChanged)
        o.T(-483455358)
        val columnPolicy = x.t_2.a(x.h_2.b, horizontalAlignment, o)
        o.T(-1323940314)
        val columnKeyHash = o.P
        val columnLocals = o.o()
        val nodeFactory = s1.f_2.b
        val columnContent = androidx.compose.ui.layout.a_2.i(rootModifier)
        val validApplier = o.a is k0.d_2
        if (!validApplier) {
            n.b_2.M()
        }
        o.W()
        if (o.O) {
            o.n(nodeFactory)
        } else {
            o.j0()
        }
        val setMeasurePolicy = s1.f_2.e
        o6.a_2.v0(o, columnPolicy, setMeasurePolicy)
        val setLocals = s1.f_2.d
        o6.a_2.v0(o, columnLocals, setLocals)
        val setKeyHash = s1.f_2.f
        if (o.O || o.J() != columnKeyHash) {
            l6.b_2.o(columnKeyHash, o, columnKeyHash, setKeyHash)
        }
        l6.b_2.t(o, columnContent, o, 0, 2058660585)
        val spacing = 20f
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(base, spacing), o)
        val daysModifier = androidx.compose.foundation.layout.d_2.g(base)
        val spaceEvenly = x.h_2.e
        o.T(693286680)
        val verticalAlignment = g9.d_2.S
        val daysPolicy = h1_2.a(spaceEvenly, verticalAlignment, o)
        o.T(-1323940314)
        val daysKeyHash = o.P
        val daysLocals = o.o()
        val daysContent = androidx.compose.ui.layout.a_2.i(daysModifier)
        if (!validApplier) {
            n.b_2.M()
        }
        o.W()
        if (o.O) {
            o.n(nodeFactory)
        } else {
            o.j0()
        }
        o6.a_2.v0(o, daysPolicy, setMeasurePolicy)
        o6.a_2.v0(o, daysLocals, setLocals)
        if (o.O || o.J() != daysKeyHash) {
            l6.b_2.o(daysKeyHash, o, daysKeyHash, setKeyHash)
        }
        l6.b_2.t(o, daysContent, o, 0, 2058660585)
        o.T(1034775763)
        var dayIndex = 0
        for (dayLabel in dayLabels) {
            val nextIndex = dayIndex + 1
            val label = dayLabel as String
            val isSelectedDay = z6.d_2.T(dayState.value as DayOfWeek) == dayIndex
            val colorRes: Int
            if (isSelectedDay) {
                o.T(-971948272)
                colorRes = R.color.bg_green
            } else {
                o.T(-971948186)
                colorRes = R.color.bg_light_green
            }
            val color = w_2.p(colorRes, o)
            o.s(false)
            val colors = g0.a0_2.a(color, 0L, o, 0, 14)
            val shape = c0.f_2.a
            val dayModifier = androidx.compose.foundation.layout.d_2.l(base, 40f)
            o.T(-971948489)
            // The day's click lambda is rebuilt when o.e reports a change in the index or the
            // onDaySelected group of changed asks for it: bits 4 and 5 reading 0x20 force a
            // rebuild, and o.i is consulted only when the group xor 0x30 exceeds 32.
            val invalid = o.e(dayIndex) or
                (((changed and 0x70) xor 0x30) > 32 && o.i(onDaySelected) || (changed and 0x30) == 32)
            var dayClick = o.J()
            if (invalid || dayClick === empty) {
                dayClick = f0.t_2(dayIndex, onDaySelected)
                o.g0(dayClick)
            }
            val onDayClick = dayClick as dd.a_2
            o.s(false)
            n.a_2.a(
                onDayClick, dayModifier, false, null, null, shape, null, colors, null,
                n.a_2.i0(o, 422441353, za.f_2(label, 0)), o, 805330992, 332
            )
            dayIndex = nextIndex
        }
        l6.b_2.u(o, false, false, true, false)
        o.s(false)
        // (changed shl 3) and 0x380000 moves the onClick group from bits 16 to 18 here to bits 19
        // to 21, the onClick group of VelsaRenClockView.
        VelsaRenClockView(
            x.u_2.a(base, 1.0f), (widthState as r2_2).d(), scenes, schedule, sceneState.value as ub.m_2?, isToday,
            onClick, o, ((changed shl 3) and 0x380000) or 0x1000, 0
        )
        val scenesModifier = androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.d_2.g(base), 70f)
        val scenesArrangement = x.h_2.e
        o.T(693286680)
        val scenesPolicy = h1_2.a(scenesArrangement, verticalAlignment, o)
        o.T(-1323940314)
        val scenesKeyHash = o.P
        val scenesLocals = o.o()
        val scenesFactory = s1.f_2.b
        val scenesContent = androidx.compose.ui.layout.a_2.i(scenesModifier)
        if (!validApplier) {
            n.b_2.M()
        }
        o.W()
        if (o.O) {
            o.n(scenesFactory)
        } else {
            o.j0()
        }
        o6.a_2.v0(o, scenesPolicy, s1.f_2.e)
        o6.a_2.v0(o, scenesLocals, s1.f_2.d)
        val setScenesKeyHash = s1.f_2.f
        if (o.O || o.J() != scenesKeyHash) {
            l6.b_2.o(scenesKeyHash, o, scenesKeyHash, setScenesKeyHash)
        }
        l6.b_2.t(o, scenesContent, o, 0, 2058660585)
        o.T(1034777401)
        var callbackChanged = true
        for (scene in scenes as List<za.g_2>) {
            val highlighted: Boolean
            // highlighted is true when no scene is selected or this scene's a equals the
            // selection, so with nothing selected all five show their c icon and f color.
            if (scene.a != sceneState.value as ub.m_2? && sceneState.value as ub.m_2? != null) {
                highlighted = false
            } else {
                highlighted = true
            }
            o.T(-971946738)
            val stateChanged = o.g(sceneState) or o.h(highlighted)
            // callbackChanged starts true and is reset to true after each scene. It turns false
            // unless bits 13 and 14 of changed read 0x4000, or the onSceneSelected group xor
            // 0x6000 exceeds 16384 and o.i returns true.
            if ((((0xe000 and changed) xor 0x6000) <= 16384 || !o.i(onSceneSelected)) && (changed and 0x6000) != 16384) {
                callbackChanged = false
            }
            val invalid = stateChanged or callbackChanged or o.g(scene)
            var sceneClick = o.J()
            if (invalid || sceneClick === empty) {
                // The rebuilt click lambda captures this pass's highlighted value, which is why
                // o.h(highlighted) is part of the invalidation above.
                sceneClick = i0.o_2(highlighted, onSceneSelected, scene, sceneState)
                o.g0(sceneClick)
            }
            val onSceneClick = sceneClick as dd.a_2
            o.s(false)
            val sceneModifier = androidx.compose.foundation.a_2.j(base, onSceneClick)
            o.T(-483455358)
            val scenePolicy = x.t_2.a(x.h_2.b, horizontalAlignment, o)
            o.T(-1323940314)
            val sceneKeyHash = o.P
            val sceneLocals = o.o()
            val sceneFactory = s1.f_2.b
            val sceneContent = androidx.compose.ui.layout.a_2.i(sceneModifier)
            if (!validApplier) {
                n.b_2.M()
            }
            o.W()
            if (o.O) {
                o.n(sceneFactory)
            } else {
                o.j0()
            }
            o6.a_2.v0(o, scenePolicy, s1.f_2.e)
            o6.a_2.v0(o, sceneLocals, s1.f_2.d)
            val setSceneKeyHash = s1.f_2.f
            if (o.O || o.J() != sceneKeyHash) {
                l6.b_2.o(sceneKeyHash, o, sceneKeyHash, setSceneKeyHash)
            }
            l6.b_2.t(o, sceneContent, o, 0, 2058660585)
            val iconRes: Int
            if (highlighted) {
                o.T(1404956944)
                iconRes = scene.c
            } else {
                o.T(1404957026)
                iconRes = scene.b
            }
            val icon = ca.a_2.E(iconRes, o)
            o.s(false)
            val iconSize = androidx.compose.foundation.layout.a_2.d(x.u_2.a(base, 1.0f), 1.0f)
            val shape = c0.f_2.a
            val iconModifier = androidx.compose.ui.draw.a_2.b(iconSize, shape)
            val highlightColor = scene.f
            val normalColor = scene.e
            androidx.compose.foundation.a_2.b(
                icon, "",
                androidx.compose.foundation.a_2.f(iconModifier, 2f, if (highlighted) highlightColor else normalColor, shape),
                null, null, 0.0f, null, o, 56, 120
            )
            val sceneName = od.y_2.b0(scene.d, o)
            val textColor = if (highlighted) highlightColor else normalColor
            val fontSize = n.a_2.z0(12)
            p6_2.b(
                sceneName, androidx.compose.foundation.layout.d_2.u(base), textColor, fontSize, null, null, null, 0L,
                null, l2.i_2(3), 0L, 0, false, 0, 0, null, null, o, 3120, 0, 130544
            )
            callbackChanged = true
            l6.b_2.u(o, false, true, false, false)
        }
        l6.b_2.u(o, false, false, true, false)
        o.s(false)
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(base, spacing), o)
        o.s(false)
        o.s(true)
        o.s(false)
        o.s(false)
        val scope = o.u()
        if (scope != null) {
            scope.d = s.n_2(selectedDay, onDaySelected, schedule, selectedScene, onSceneSelected, onClick, changed, 1)
        }
    }

    /**
     * Login card with a tab row from R.array.login_tab_titles and one form below chosen by the
     * selected tab index: 0 shows q6.g_2.c with the primary callbacks, 1 shows ha.b_2.b with
     * loadingState and the secondary callbacks, and any other index only an a_2.b element.
     * firstField and secondField are created once here and both forms get the same two states.
     */
    fun LoginContent(
        loadingState: c1_2?,
        onPrimarySubmit: dd.e_2?,
        onPrimaryAction: dd.a_2?,
        onSecondaryAction: dd.c_2?,
        onSecondaryExtraAction: dd.a_2?,
        onSecondarySubmit: dd.h_2?,
        onPrimaryExtraAction: dd.a_2?,
        composer: k0.k_2,
        changed: Int,
        defaults: Int
    ) {
        val o = composer as k0.o_2
        o.U(-753360060)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            // loadingState has no defaults branch of its own: when bit 1 of defaults is set, o.g
            // is not called and the group gets 2.
            dirty = (if ((defaults and 1) == 0 && o.g(loadingState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val submitDefault = defaults and 2
        if (submitDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (o.i(onPrimarySubmit)) 32 else 16)
        }
        val actionDefault = defaults and 4
        var onPrimaryAction1: dd.a_2?
        if (actionDefault != 0) {
            dirty = dirty or 0x180
            onPrimaryAction1 = onPrimaryAction
        } else if ((changed and 0x380) == 0) {
            onPrimaryAction1 = onPrimaryAction
            dirty = dirty or (if (o.i(onPrimaryAction)) 256 else 128)
        } else {
            onPrimaryAction1 = onPrimaryAction
        }
        val secondaryActionDefault = defaults and 8
        var onSecondaryAction1: dd.c_2?
        if (secondaryActionDefault != 0) {
            dirty = dirty or 0xc00
            onSecondaryAction1 = onSecondaryAction
        } else if ((changed and 0x1c00) == 0) {
            onSecondaryAction1 = onSecondaryAction
            dirty = dirty or (if (o.i(onSecondaryAction)) 2048 else 1024)
        } else {
            onSecondaryAction1 = onSecondaryAction
        }
        val secondaryExtraDefault = defaults and 0x10
        var onSecondaryExtraAction1: dd.a_2?
        if (secondaryExtraDefault != 0) {
            dirty = dirty or 0x6000
            onSecondaryExtraAction1 = onSecondaryExtraAction
        } else if ((changed and 0xe000) == 0) {
            onSecondaryExtraAction1 = onSecondaryExtraAction
            dirty = dirty or (if (o.i(onSecondaryExtraAction)) 16384 else 8192)
        } else {
            onSecondaryExtraAction1 = onSecondaryExtraAction
        }
        val secondarySubmitDefault = defaults and 0x20
        var onSecondarySubmit1: dd.h_2?
        if (secondarySubmitDefault != 0) {
            dirty = dirty or 0x30000
            onSecondarySubmit1 = onSecondarySubmit
        } else if ((changed and 0x70000) == 0) {
            onSecondarySubmit1 = onSecondarySubmit
            dirty = dirty or (if (o.i(onSecondarySubmit)) 131072 else 65536)
        } else {
            onSecondarySubmit1 = onSecondarySubmit
        }
        val primaryExtraDefault = defaults and 0x40
        var onPrimaryExtraAction1: dd.a_2?
        if (primaryExtraDefault != 0) {
            dirty = dirty or 0x180000
            onPrimaryExtraAction1 = onPrimaryExtraAction
        } else if ((changed and 0x380000) == 0) {
            onPrimaryExtraAction1 = onPrimaryExtraAction
            dirty = dirty or (if (o.i(onPrimaryExtraAction)) 1048576 else 524288)
        } else {
            onPrimaryExtraAction1 = onPrimaryExtraAction
        }
        // Skipping needs each of seven groups to hold the 2 bit, 599186 being 0x92492, with bit 0
        // and the top group bits clear and o.A() true.
        val loadingState1: c1_2?
        val onPrimarySubmit1: dd.e_2?
        if ((dirty and 0x2db6db) == 599186 && o.A()) {
            o.O()
            loadingState1 = loadingState
            onPrimarySubmit1 = onPrimarySubmit
        } else {
            o.Q()
            if ((changed and 1) != 0 && !o.z()) {
                o.O()
                if ((defaults and 1) != 0) {
                    dirty = dirty and 0xe.inv()
                }
                loadingState1 = loadingState
                onPrimarySubmit1 = onPrimarySubmit
            } else {
                if ((defaults and 1) != 0) {
                    loadingState1 = ca.a_2.D(false)
                    dirty = dirty and 0xe.inv()
                } else {
                    loadingState1 = loadingState
                }
                onPrimarySubmit1 = if (submitDefault != 0) nb.h_2.w else onPrimarySubmit
                if (actionDefault != 0) {
                    onPrimaryAction1 = nb.i_2.w
                }
                if (secondaryActionDefault != 0) {
                    onSecondaryAction1 = nb.j_2.w
                }
                if (secondaryExtraDefault != 0) {
                    onSecondaryExtraAction1 = nb.k_2.w
                }
                if (secondarySubmitDefault != 0) {
                    onSecondarySubmit1 = nb.l_2.w
                }
                if (primaryExtraDefault != 0) {
                    onPrimaryExtraAction1 = nb.m_2.w
                }
            }
            o.t()
            // The number of tabs is the length of this string array, and tab indices follow its
            // order.
            val tabTitles = kotlin.jvm.internal.k_2.j0(o).getStringArray(R.array.login_tab_titles)
            val selectedTab = z1_2.W(arrayOf<Any>(), null, fb.n_2.C, o, 6) as k0.a1_2
            val firstField = z1_2.W(arrayOf<Any>(), null, fb.n_2.A, o, 6) as c1_2
            val secondField = z1_2.W(arrayOf<Any>(), null, fb.n_2.B, o, 6) as c1_2
            val focusManager = o.l(t1.o1_2.f) as b1.e_2
            val base = x0.i_2.b
            val background = ca.a_2.n(androidx.compose.foundation.a_2.e(base, d1.r.e), u.m_2(18))
            o.T(-143558997)
            val remembered = o.J()
            val empty = g9.d_2.y
            // What o.J() returned is reused unless it is g9.d_2.y, in which case l6.b_2.n(o)
            // supplies the interaction source.
            val interactionSource = (if (remembered === empty) l6.b_2.n(o) else remembered) as w.m_2
            o.s(false)
            // Tapping outside the fields clears focus.
            val rootModifier = androidx.compose.foundation.a_2.i(
                background, interactionSource, null, false, null, nb.n_2(focusManager, 0), 28
            )
            o.T(-483455358)
            val columnPolicy = x.t_2.a(x.h_2.b, g9.d_2.V, o)
            o.T(-1323940314)
            val columnKeyHash = o.P
            val columnLocals = o.o()
            val nodeFactory = s1.f_2.b
            val columnContent = androidx.compose.ui.layout.a_2.i(rootModifier)
            val validApplier = o.a is k0.d_2
            if (!validApplier) {
                n.b_2.M()
            }
            o.W()
            if (o.O) {
                o.n(nodeFactory)
            } else {
                o.j0()
            }
            val setMeasurePolicy = s1.f_2.e
            o6.a_2.v0(o, columnPolicy, setMeasurePolicy)
            val setLocals = s1.f_2.d
            o6.a_2.v0(o, columnLocals, setLocals)
            val setKeyHash = s1.f_2.f
            if (o.O || o.J() != columnKeyHash) {
                l6.b_2.o(columnKeyHash, o, columnKeyHash, setKeyHash)
            }
            columnContent.invoke(i2_2(o), o, 0)
            o.T(2058660585)
            val tabsModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.g(base), 50f)
            o.T(693286680)
            val tabsPolicy = h1_2.a(x.h_2.a, g9.d_2.S, o)
            o.T(-1323940314)
            val tabsKeyHash = o.P
            val tabsLocals = o.o()
            val tabsContent = androidx.compose.ui.layout.a_2.i(tabsModifier)
            if (!validApplier) {
                n.b_2.M()
            }
            o.W()
            if (o.O) {
                o.n(nodeFactory)
            } else {
                o.j0()
            }
            o6.a_2.v0(o, tabsPolicy, setMeasurePolicy)
            o6.a_2.v0(o, tabsLocals, setLocals)
            if (o.O || o.J() != tabsKeyHash) {
                l6.b_2.o(tabsKeyHash, o, tabsKeyHash, setKeyHash)
            }
            l6.b_2.p(0, tabsContent, i2_2(o), o, 2058660585)
            val rowScope = j1_2.a
            o.T(-1557508805)
            var tabIndex = 0
            for (tabTitle in tabTitles) {
                val nextIndex = tabIndex + 1
                // A tab counts as selected when selectedTab's d() equals its 0-based position.
                val isSelected = (selectedTab as r2_2).d() == tabIndex
                val backgroundColor = w_2.p(R.color.btn_bg_gray, o)
                val textColor = w_2.p(R.color.black, o)
                val indicatorColor = w_2.p(R.color.black, o)
                val tabModifier = rowScope.b(androidx.compose.foundation.layout.d_2.c(base), 1.0f, true)
                o.T(-706937333)
                // Each tab's click lambda from cb.s_2 captures its index and selectedTab and is
                // rebuilt when o.g or o.e reports a change in either.
                val invalid = o.g(selectedTab) or o.e(tabIndex)
                var tabClick = o.J()
                if (invalid || tabClick === empty) {
                    tabClick = cb.s_2(tabIndex, selectedTab, 1)
                    o.g0(tabClick)
                }
                val onTabClick = tabClick as dd.a_2
                o.s(false)
                n.a_2.y(
                    androidx.compose.foundation.a_2.j(tabModifier, onTabClick), tabTitle, backgroundColor, textColor,
                    indicatorColor, 0.0f, false, isSelected, o, 0, 96
                )
                tabIndex = nextIndex
            }
            l6.b_2.u(o, false, false, true, false)
            o.s(false)
            val currentTab = (selectedTab as r2_2).d()
            if (currentTab != 0) {
                if (currentTab != 1) {
                    o.T(-1557507330)
                    androidx.compose.foundation.layout.a_2.b(
                        x.u_2.a(androidx.compose.foundation.layout.d_2.g(base), 1.0f),
                        o
                    )
                } else {
                    o.T(-1557507762)
                    val formModifier = androidx.compose.foundation.layout.d_2.g(base)
                    // shl 9 moves the loadingState group from bits 1 to 3 to 10 to 12, and shl 3
                    // moves the three secondary callback groups up one group, lining them up with
                    // parameters four to seven of ha.b_2.b; 6 fills the modifier group.
                    val shifted = dirty shl 3
                    ha.b_2.b(
                        formModifier, firstField, secondField, loadingState1, onSecondaryAction1,
                        onSecondaryExtraAction1, onSecondarySubmit1, o,
                        ((dirty shl 9) and 0x1c00) or 6 or (shifted and 0xe000) or (shifted and 0x70000) or
                            (shifted and 0x380000),
                        0
                    )
                }
            } else {
                o.T(-1557508161)
                val formModifier = androidx.compose.foundation.layout.d_2.g(base)
                // shl 6 moves onPrimarySubmit (bits 4 to 6) and onPrimaryAction (bits 7 to 9) to
                // the fourth and fifth groups, and shr 3 brings onPrimaryExtraAction from bits 19
                // to 21 to 16 to 18, the sixth, matching the argument order of q6.g_2.c.
                val shifted = dirty shl 6
                q6.g_2.c(
                    formModifier, firstField, secondField, onPrimarySubmit1, onPrimaryAction1, onPrimaryExtraAction1,
                    o, (shifted and 0xe000) or ((shifted and 0x1c00) or 6) or ((dirty shr 3) and 0x70000), 0
                )
            }
            l6.b_2.u(o, false, false, true, false)
            o.s(false)
        }
        val scope = o.u()
        if (scope != null) {
            scope.d = db.j_2(
                loadingState1, onPrimarySubmit1, onPrimaryAction1, onSecondaryAction1, onSecondaryExtraAction1,
                onSecondarySubmit1, onPrimaryExtraAction1, changed, defaults
            )
        }
    }

    /**
     * Throws ClassCastException naming kotlin.collections.MutableCollection when the object is an
     * ed.a_2 but not an ed.b_2; any other value, null included, comes back unchanged.
     */
    fun asMutableCollection(collection: Collection<*>?): Collection<*>? {
        if (collection is ed.a_2 && collection !is ed.b_2) {
            throwClassCastException("kotlin.collections.MutableCollection", collection)
        }
        try {
            return collection as Collection<*>?
        } catch (e: ClassCastException) {
            z6.d_2.L(AppUtils::class.java.name, e)
            throw e
        }
    }

    fun asMutableMap(map: AbstractMap<*, *>?): Map<*, *>? {
        // Same rule for maps: an ed.a_2 that is not an ed.d_2 throws with
        // kotlin.collections.MutableMap in the message, and anything else, null included, is
        // returned.
        return if (map !is ed.a_2 || map is ed.d_2) map else throwClassCastException(
            "kotlin.collections.MutableMap",
            map
        )
    }

    /**
     * Blocks the calling thread until task finishes, then returns its value or throws as
     * getTaskResult decides. A task whose c reads true under the lock on task.a is answered at
     * once, with no listener attached.
     */
    fun awaitTask(task: t_2): Any? {
        fe.l_2.r("Must not be called on the main application thread")
        fe.l_2.q()
        val isComplete = synchronized(task.a) {
            task.c
        }
        if (isComplete) {
            return getTaskResult(task)
        }
        // The m_2 listener is attached the same way as in whenAllTasks, and its x, used as a
        // CountDownLatch, is awaited with no time limit.
        val listener = m_2()
        val executor = k_2.b
        task.b(executor, listener)
        task.a(executor, listener)
        task.b.e(q_2(executor, listener as c_2))
        task.l()
        val waiter = listener.x
        when (2) {
            2 -> (waiter as CountDownLatch).await()
            else -> {
                val pending = waiter as t_2
                val alreadyComplete = synchronized(pending.a) {
                    if (pending.c) {
                        true
                    } else {
                        pending.c = true
                        pending.e = null
                        false
                    }
                }
                if (!alreadyComplete) {
                    pending.b.f(pending)
                }
            }
        }
        return getTaskResult(task)
    }

    /**
     * Same flow as awaitTask, with null checks on task and timeUnit after the thread checks and a
     * timed await in place of the unbounded one.
     */
    fun awaitTaskWithTimeout(task: t_2?, timeout: Long, timeUnit: TimeUnit?): Any? {
        fe.l_2.r("Must not be called on the main application thread")
        fe.l_2.q()
        if (task == null) {
            throw NullPointerException("Task must not be null")
        }
        if (timeUnit == null) {
            throw NullPointerException("TimeUnit must not be null")
        }
        val isComplete = synchronized(task.a) {
            task.c
        }
        if (isComplete) {
            return getTaskResult(task)
        }
        val listener = m_2()
        val executor = k_2.b
        task.b(executor, listener)
        task.a(executor, listener)
        task.b.e(q_2(executor, listener as c_2))
        task.l()
        // If the latch is not released within the timeout, TimeoutException is thrown and the
        // task's outcome is not read.
        if (!(listener.x as CountDownLatch).await(timeout, timeUnit)) {
            throw TimeoutException("Timed out waiting for Task")
        }
        return getTaskResult(task)
    }

    /**
     * Wraps n4_2.B(cont) in an od.i_2 with mode 1, gives it le.r(task, 2), then registers le.s_2
     * over it through task.A, and returns what s() gives.
     */
    fun awaitTaskSuspend(task: le.c_2, cont: uc.d_2): Any? {
        val cancellable = od.i_2(1, n4_2.B(cont))
        cancellable.v(le.r(task, 2))
        task.A(le.s_2(cancellable, 2))
        return cancellable.s()
    }

    /**
     * Passes for null. Otherwise obj must be a qc.a_2 whose arity equals i: h_2 instances, checked
     * first, report their arity field, and each dd interface type and s0.a_2 maps to a fixed count
     * from 0 to 7. A dd.c_2 checked with i = 2 gives 1, so the thrown message names
     * kotlin.jvm.functions.Function2.
     */
    fun checkFunctionArity(i: Int, obj: Any?) {
        if (obj != null) {
            val isFunctionOfArity = obj is qc.a_2 && when (obj) {
                is kotlin.jvm.internal.h_2 -> obj.arity
                is dd.a_2 -> 0
                is dd.c_2 -> 1
                is dd.e_2 -> 2
                is dd.f_2 -> 3
                is dd.g_2 -> 4
                is dd.h_2 -> 5
                is dd.i_2 -> 6
                is s0.a_2 -> 7
                else -> -1
            } == i
            if (!isFunctionOfArity) {
                throwClassCastException("kotlin.jvm.functions.Function$i", obj)
            }
        }
    }

    /**
     * Returns the new t_2 at once; the j_2 runnable over task and callable runs on executor, and
     * callable is not checked for null here.
     */
    fun submitTask(executor: Executor?, callable: Callable<*>?): t_2 {
        if (executor == null) {
            throw NullPointerException("Executor must not be null")
        }
        val task = t_2()
        executor.execute(androidx.appcompat.widget.j_2(task, callable, 26))
        return task
    }

    /**
     * Returns minimumValue below the range and maximumValue above it, so 15.0 in 0.0 to 10.0 gives
     * 10.0. A NaN value fails both comparisons and comes back as NaN; a minimum above the maximum
     * throws IllegalArgumentException.
     */
    fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
        require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
        return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
    }

    /**
     * Same rules as the Double version, NaN passing through unchanged.
     */
    fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
        require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
        return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
    }

    fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
        require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
        return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
    }

    /**
     * A jd.a_2 range goes to coerceInClosedRange; otherwise n() acts as the lower and j() as the
     * upper bound, so with bounds 1 and 5 a value of 7 gives 5 and -2 gives 1. An empty range
     * throws IllegalArgumentException.
     */
    fun Int.coerceInIntRange(range: jd.d_2): Int {
        if ((range as Any) is jd.a_2) return (this.coerceInClosedRange(range as jd.a_2) as Number).toInt()
        require(!range.isEmpty()) { "Cannot coerce value to an empty range: $range." }
        return when {
            this < (range.n() as Number).toInt() -> (range.n() as Number).toInt()
            this <= (range.j() as Number).toInt() -> this
            else -> (range.j() as Number).toInt()
        }
    }

    fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
        require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
        return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
    }

    /**
     * Uses jd.a_2.d as the ordering test: the receiver is replaced by range.b() when d holds from
     * the receiver to b() but not back, by range.a() when d holds from a() to the receiver but not
     * back, and returned as is otherwise. Throws IllegalArgumentException when range.c() is true.
     */
    fun Comparable<*>.coerceInClosedRange(range: jd.a_2): Comparable<*> {
        require(!range.c()) { "Cannot coerce value to an empty range: $range." }
        return if (jd.a_2.d(
                this,
                range.b()
            ) && !jd.a_2.d(range.b(), this)
        ) range.b() else if (jd.a_2.d(
                range.a(),
                this
            ) && !jd.a_2.d(this, range.a())
        ) range.a() else this
    }

    /**
     * 1073741823 is 2^30 - 1. The result is the larger of maxLength and length, capped there:
     * maxLength 5 with length 10 gives 10, and maxLength Int.MAX_VALUE gives 1073741823. A length
     * above the cap throws IllegalArgumentException.
     */
    fun clampMaxLength(maxLength: Int, length: Int): Int {
        require(length <= 1073741823) {
            n.b_2.S(
                "min (%s) must be less than or equal to max (%s)",
                Integer.valueOf(length), Integer.valueOf(1073741823)
            )
        }
        return Math.min(Math.max(maxLength, length), 1073741823)
    }

    /**
     * Lists providers answering the LOAD_EMOJI_FONT intent through the le.a_2 held in
     * configFactory.x and builds a z3.n_2 for the first one from a system app. Returns null when
     * none qualifies or its package cannot be found.
     */
    fun createDefaultEmojiConfig(context: Context): z3.n_2? {
        val configFactory = ha.c_2()
        val packageManager = context.packageManager
        o6.a_2.w(packageManager, "Package manager required to locate emoji font provider")
        val iterator = (configFactory.x as le.a_2).D(packageManager, Intent("androidx.content.action.LOAD_EMOJI_FONT"))
            .iterator()
        // Take the first provider that belongs to a system app.
        var provider: ProviderInfo?
        while (true) {
            // provider is cleared once the iterator is exhausted, so a non-system provider seen
            // last is not carried out of the loop.
            if (!iterator.hasNext()) {
                provider = null
                break
            }
            val resolveInfo = iterator.next() as ResolveInfo
            provider = (configFactory.x as le.a_2).t(resolveInfo)
            if (provider != null) {
                val applicationInfo = provider.applicationInfo
                // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
        }
        val fontRequest: androidx.appcompat.widget.r?
        if (provider != null) {
            // A NameNotFoundException from configFactory.e is logged through Log.wtf and turns
            // into a null result instead of propagating.
            fontRequest = try {
                configFactory.e(provider, packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        } else {
            fontRequest = null
        }
        return if (fontRequest != null) z3.n_2(context, fontRequest) else null
    }

    /**
     * Returns the first index in [startIndex, limit) of [input] whose character is a date character
     * (a control character other than tab, a non-ASCII character, a letter, a digit or ':') when
     * [linkDetection] is false, or a delimiter when it is true. If there is none, returns [limit].
     */
    fun findBoundaryIndex(startIndex: Int, limit: Int, input: String, linkDetection: Boolean): Int {
        for (i in startIndex until limit) {
            val c = input[i]
            // Example: in "06 Nov", '0' and 'N' are date characters and the space is not, so a
            // search with linkDetection false from 2 returns 3, and one with true from 0 returns
            // 2.
            val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                c in '0'..'9' ||
                c in 'a'..'z' ||
                c in 'A'..'Z' ||
                c == ':'
            if (dateCharacter == !linkDetection) {
                return i
            }
        }
        return limit
    }

    fun Array<out Enum<*>>.entries(): xc.b_2 =
        xc.b_2(this)

    /**
     * Used by whenAllTasks with null when given a null or empty list.
     */
    fun completedTask(x: Any?): t_2 {
        val task = t_2()
        task.i(x)
        return task
    }

    /**
     * Calls the static getEmojiConsistencySet of android.text.EmojiConsistency by reflection and
     * returns its set only when every element is an IntArray; a null result, any other element
     * type, or any Throwable, such as ClassNotFoundException when the class is absent, gives an
     * empty set.
     */
    fun loadEmojiConsistencySet(): Set<*> {
        try {
            val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                .invoke(null) ?: return Collections.emptySet<Any>()
            val set = result as Set<*>
            for (item in set) {
                if (item !is IntArray) {
                    return Collections.emptySet<Any>()
                }
            }
            return set
        } catch (e: Throwable) {
            return Collections.emptySet<Any>()
        }
    }

    /**
     * Offers exception to each handler in td.e_2.a and then reports it to the current thread's
     * uncaught exception handler. A throwing handler does not stop the loop: its exception,
     * wrapped in a RuntimeException with the original suppressed unless it is the same object, is
     * reported to the thread's handler right away, so that handler may receive several reports.
     */
    fun handleUncaughtException(context: uc.h_2, exception: Throwable) {
        for (handler in td.e_2.a as Collection<od.v_2>) {
            try {
                handler.A(context, exception)
            } catch (handlerException: Throwable) {
                val result: Throwable
                if (exception === handlerException) {
                    result = exception
                } else {
                    result = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                    result.addSuppressed(exception)
                }
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, result)
            }
        }
        // td.f_2 over the context is attached as a suppressed exception before the final report;
        // any failure while attaching it is ignored so the report still happens.
        try {
            exception.addSuppressed(td.f_2(context))
        } catch (_: Throwable) {
        }
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
    }
}
