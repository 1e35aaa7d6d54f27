/*
 * Implements one single-argument function whose behaviour is picked by an integer kind fixed at
 * construction, covering graphics-layer updates, several drawing routines, child placement,
 * text-field key commands, undo and redo, drag-and-drop hit testing, page content selection and
 * failure callbacks. Three untyped captured values, first, second and third, mean something
 * different for each kind, and every branch casts them to the type it expects, so a kind paired
 * with the wrong captures fails with a ClassCastException at call time. invoke is the entry point:
 * it handles many kinds inline and routes the rest to buildHandle, applyGraphics, onDraw, onError
 * or layoutChild, each of which switches on kind again. The fields never change after
 * construction; the code changes state only through the captured holders, Ref objects, callbacks
 * and the argument.
 */
package s

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.q0_2
import com.google.android.gms.internal.measurement.m4_2
import com.wellano.model.network.api.response.equipment.PostEquipmentResponseMessage
import controlevent.ControlEvent
import controlpanel.ControlPanelComposables
import controlpanel.ControlPanelContent
import controlwidget.ControlWidgetContent
import d0.a2_2
import d0.b2_2
import d0.n1_2
import d0.z1_2
import equipment.EquipmentController
import equipment.EquipmentUpdateTask
import app.ui.compose.s4_2
import app.ui.compose.v2_2
import app.ui.compose.w1_2
import healthchart.ChartScene
import healthchart.PieChartData
import java.util.concurrent.CancellationException
import k0.c1_2
import k0.f3_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import menu.MenuComposables
import menu.MenuItemContent
import model.EquipmentInfo
import od.CoroutineScope
import od.y0_2
import q1.t0_2
import q1.u0_2
import node.j1_2
import node.s1_2
import scene.SceneItem
import t.m1_2
import t.v1_2
import app.render.u1_2
import v.r1_2
import app.lambda.d1_2
import app.lambda.f1_2
import app.lambda.v0_2
import app.lambda.w0_2
import app.lambda.x0_2

/** Single-argument function whose behaviour is selected by [kind]. */
class SwitchLambda : Lambda<Any?>, Function1<Any?, Any?>
{
    /**
     * Chooses the branch in invoke and in every helper. A helper reached with a kind it does not
     * list runs its else branch. For example, kind 14 from the three-argument constructor goes
     * through invoke to applyGraphics, which lists only 0, so the else branch handles it.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind: a nullable alpha holder for kind 0, an array of labels for kind
     * 23, an EquipmentController for kind 27, and a callback for kinds 9, 21 and the fallback
     * error branch. All three captures are cast at the point of use and are never checked
     * beforehand.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(1)
    {
        // General constructor: stores every capture under its own name, with the kind supplied by
        // the caller.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The parameter order here is second, third, first, with first typed as f3_2?, so callers must
     * pass the captures in that order. The fields still end up under their own names.
     */
    constructor(second: Any?, third: Any?, first: f3_2?, kind: Int) : super(1)
    {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Fixes kind at 14. invoke sends that kind to the else branch of applyGraphics, which reads
     * first as the scale, second as the alpha and third as the origin.
     */
    constructor(third: c1_2?, first: m1_2?, second: m1_2?) : super(1)
    {
        this.kind = 14
        this.third = third
        this.first = first
        this.second = second
    }

    /** Build a handle */
    fun buildHandle(): k0.j0_2
    {
        // Only kinds 16 and 17 reach this method through invoke. Kind 16 registers an observer;
        // kind 17, like any other kind, takes the registry branch.
        when (kind)
        {
            16 ->
            {
                // The observer is built around the state in third. It is registered on the holder
                // in first, with second as the other argument of e.
                val state = third as c1_2
                val observer = t0.a_2(0, state)
                val liveData = first as q0_2
                liveData.e(second as androidx.lifecycle.i0_2, observer)
                // The returned object holds this exact holder and observer instance, so anything
                // it does later refers to this registration.
                return t.p0_2(liveData, 7, observer)
            }
            else ->
            {
                // Registers the registry in third under the key in second in the holder's map b,
                // and returns an object that holds the registry, the holder and the key.
                val holder = first as u0.i_2
                // Duplicate keys are rejected. For example, if key "x" is already in b, the call
                // throws "Key x was used multiple times " and changes neither map.
                if (holder.b.containsKey(second))
                {
                    val message = "Key " + second + " was used multiple times "
                    throw IllegalArgumentException(message)
                }
                // The key is removed from map a before it is put into b, so afterwards it is
                // present in b and absent from a.
                holder.a.remove(second)
                val registries = holder.b
                val registry = third as u0.g_2
                registries.put(second, registry)
                return u0.h_2(registry, holder, second)
            }
        }
    }

    /**
     * Reached from invoke for kinds 0 and 14. It writes alpha, the two scale values and the origin
     * onto the layer cast from the scope.
     */
    fun applyGraphics(scope: d1.w_2)
    {
        when (kind)
        {
            0 ->
            {
                // In kind 0 each holder may be null. A missing alpha or scale becomes 1.0f and a
                // missing origin becomes the default d1.j0_2.b, so a call with all three captures
                // null leaves the layer at full opacity and scale 1.
                val alphaState = first as f3_2?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val layer = scope as d1.e0_2
                layer.b(alpha)
                // One scale value feeds both e and f, so the two scale axes always stay equal
                // here.
                val scaleState = second as f3_2?
                layer.e(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layer.f(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as f3_2?
                layer.l(if (originState != null) (originState.value as d1.j0_2).a else d1.j0_2.b)
                return
            }
            else ->
            {
                // In the else branch all three captures must be non-null: first supplies scale,
                // second supplies alpha and third (a c1_2) supplies the origin.
                val scaleState = first as f3_2
                v2_2.a
                val scale = (scaleState.value as Number).toFloat()
                val layer = scope as d1.e0_2
                layer.e(scale)
                layer.f((scaleState.value as Number).toFloat())
                layer.b(((second as f3_2).value as Number).toFloat())
                layer.l(((third as c1_2).value as d1.j0_2).a)
                return
            }
        }
    }

    /**
     * invoke routes kinds 10, 20, 24 and 25 here. Kind 25 is not listed, so it reaches the else
     * branch, which draws point indices.
     */
    fun onDraw(scope: f1.f_2)
    {
        when (kind)
        {
            // Kind 10 paints the selection highlight, then the text layout, clipping to the layout
            // size when needed.
            10 ->
            {
                // Clipping is assumed until the layout check below shows it is unnecessary.
                var needsClip = true
                val fieldState = first as z1_2
                val layoutProxy: a2_2? = fieldState.d()
                // Nothing is drawn while the state in first has no layout.
                if (layoutProxy != null)
                {
                    val value = second as g2.a0_2
                    val offsetMapping = third as g2.s_2
                    val canvas = scope.F().a()
                    // A highlight is drawn only for a non-collapsed selection that still covers at
                    // least one character after the offset mapping.
                    val collapsed = a2.c0_2.b(value.b)
                    val layoutResult = layoutProxy.a
                    if (!collapsed)
                    {
                        val selection = value.b
                        // Both selection ends go through the mapping in third before they are
                        // compared, so the range used here is in the mapped offsets, not the raw
                        // ones.
                        val start = offsetMapping.e(a2.c0_2.f(selection))
                        val end = offsetMapping.e(a2.c0_2.e(selection))
                        if (start != end)
                        {
                            val paragraph = layoutResult.b
                            val intrinsics = paragraph.a
                            // Requires 0 <= start <= end <= text length. For example, start 5 and
                            // end 3 throw, and so does end 12 on a 10-character text.
                            if (!(start >= 0 && start <= end && end <= intrinsics.a.w.length))
                            {
                                val message = "Start(" + start + ") or End(" + end + ") is out of range [0.." +
                                    intrinsics.a.w.length + "), or start > end!"
                                throw IllegalArgumentException(message)
                            }
                            val path: d1.h_2
                            if (start == end)
                            {
                                path = androidx.compose.ui.graphics.a_2.f()
                            }
                            else
                            {
                                // The path starts empty and is filled by the paragraph call for
                                // the range [start, end) before it is painted with fieldState.v.
                                path = androidx.compose.ui.graphics.a_2.f()
                                od.y_2.A(paragraph.h, u6.w_2.e(start, end), d0.m0_2(path, start, end))
                            }
                            canvas.a(path, fieldState.v)
                        }
                    }
                    val hasOverflow = layoutResult.d()
                    val layoutInput = layoutResult.a
                    // Clipping is skipped when nothing overflows or the overflow mode is 3
                    if (!hasOverflow || layoutInput.f == 3)
                    {
                        needsClip = false
                    }
                    // canvas.p is paired with canvas.m in the finally block below. The clip
                    // therefore covers only this text draw.
                    if (needsClip)
                    {
                        // The layout size is packed: the width comes from its upper 32 bits and
                        // the height from n2.k_2.b. The clip rectangle starts at c1.c_2.b and has
                        // that width and height.
                        val size = layoutResult.c
                        val height = n2.k_2.b(size)
                        val bounds = od.y_2.h(c1.c_2.b, n.b_2.e((size shr 32).toInt().toFloat(), height))
                        canvas.p()
                        d1.p_2.g(canvas, bounds)
                    }
                    // Missing decoration, shadow and draw style fall back to the defaults given
                    // here, so the paint calls below always receive non-null values.
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m ?: l2.j_2.b
                    val shadow = spanStyle.n ?: d1.f0_2.d
                    val drawStyle = spanStyle.p ?: f1.i_2.a
                    // The finally block restores the canvas even when painting throws, but only if
                    // it was saved above, which keeps save and restore calls balanced.
                    try
                    {
                        val brush = spanStyle.a()
                        val unspecified = l2.l_2.a
                        val foreground = spanStyle.a
                        // With a brush, alpha comes from the foreground unless the foreground is
                        // the unspecified value, in which case it is 1.0f. Without a brush, the
                        // foreground colour is used, or d1.r.b when the foreground is unspecified.
                        if (brush != null)
                        {
                            val alpha = if (foreground !== unspecified) foreground.c() else 1.0f
                            a2.j_2.b(layoutResult.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                        }
                        else
                        {
                            val color = if (foreground !== unspecified) foreground.d() else d1.r.b
                            a2.j_2.a(layoutResult.b, canvas, color, shadow, decoration, drawStyle, 0, 32)
                        }
                    }
                    finally
                    {
                        if (needsClip)
                        {
                            canvas.m()
                        }
                    }
                }
                return
            }
            20 ->
            {
                // first and third are the same object, cast once as the holder and once as a View.
                val holder = first as p2.f_2
                val layoutNode = second as androidx.compose.ui.node.a_2
                val view: View = third as p2.f_2
                val canvas = scope.F().a()
                // 8 is View.GONE. A gone view is not drawn at all.
                if (holder.view.visibility != 8)
                {
                    // Q is true only while the view is being drawn into the canvas and is reset
                    // right afterwards.
                    holder.Q = true
                    val owner: j1_2 = layoutNode.E
                    val composeView: t1.y_2? = if (owner is t1.y_2) owner else null
                    // The view is drawn only when the layout node's owner is a t1.y_2. For any
                    // other owner, only the Q flag is toggled.
                    if (composeView != null)
                    {
                        val nativeCanvas = d1.d_2.a(canvas)
                        composeView.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    holder.Q = false
                }
                return
            }
            24 ->
            {
                // The ring radius is 80% of half the shorter side, and the stroke is 15% of that
                // radius. For example, a 200x100 area gives min 100, radius 40 and stroke 6.
                val radius = Math.min(c1.f_2.d(scope.c()), c1.f_2.b(scope.c())) / 2.0 * 0.8
                val strokeWidth = radius * 0.15
                val selectedScene = second as ChartScene?
                val sceneItems = third as List<*>
                val chartDataList = (first as f3_2).value as List<*>
                val circleColor = d1.r.d
                val stroke = strokeWidth.toFloat()
                // The full background ring is drawn first, at alpha 0.5, so any data arcs drawn
                // afterwards sit on top of it.
                f1.f_2.A(scope, circleColor, radius.toFloat(), 0L, 0.5f, f1.j_2(stroke, 0.0f, 0, 0, 30), 100)
                Log.d("drawVelsaRenPieChart", "scene: " + selectedScene + ", chartDataList: " + chartDataList)
                val width = c1.f_2.d(scope.c()).toDouble()
                val two = 2.0
                val diameter = radius * two
                // topLeft centres a square of side 2*radius. With 200x100 and radius 40, it is
                // (60, 10).
                val topLeft = kotlin.jvm.internal.k_2.f(
                    ((width - diameter) / two).toFloat(),
                    ((c1.f_2.b(scope.c()) - diameter) / two).toFloat())
                val arcExtent = diameter.toFloat()
                val arcSize = n.b_2.e(arcExtent, arcExtent)
                // Entries are matched to scene items by identity of scene. An entry with no
                // matching item is skipped and leaves a gap in the ring.
                for (data in chartDataList as List<PieChartData>)
                {
                    val item = sceneItems.firstOrNull { (it as SceneItem).scene === data.scene } as SceneItem?
                    if (item != null)
                    {
                        val color = item.color
                        val startRatio = data.startRatio
                        val degrees = 360f
                        // startRatio and sweepRatio are fractions of a full turn. The -90 shift
                        // moves ratio 0 to the top, so startRatio 0.25 starts at 0 degrees and
                        // sweepRatio 0.5 sweeps 180 degrees.
                        val sweep = degrees * data.sweepRatio
                        val arcStroke = f1.j_2(stroke, 0.0f, 0, 0, 30)
                        // When a scene is selected, every other scene's arc is drawn at alpha 0.3.
                        // With no selection, all arcs are drawn at full alpha.
                        f1.f_2.n(scope, color, startRatio * degrees + -90.0f, sweep, topLeft, arcSize,
                            if (selectedScene != null && selectedScene !== data.scene) 0.3f else 1.0f,
                            arcStroke, 768)
                    }
                }
                val lineColor = d1.r.e
                val centerX = c1.c_2.c(scope.W())
                // The marker line runs vertically through the centre's x, crossing the top of the
                // ring from one half-stroke above it to one half-stroke below it. With centre y
                // 50, radius 40 and stroke 6, it runs from y 7 to y 13.
                val top = c1.c_2.d(scope.W()) - radius
                val halfStroke = strokeWidth / two
                f1.f_2.w0(scope, lineColor, kotlin.jvm.internal.k_2.f(centerX, (top - halfStroke).toFloat()),
                    kotlin.jvm.internal.k_2.f(c1.c_2.c(scope.W()), (c1.c_2.d(scope.W()) - radius + halfStroke).toFloat()),
                    scope.x(2f), 0, 496)
                return
            }
            else ->
            {
                // Draws each point's position in the list as a text label at that point's offset.
                // For example, three points get the labels "0", "1" and "2".
                val points = first as List<*>
                val measurer = second as a2.b0_2
                val style = third as a2.d0_2
                var index = 0
                for (point in points)
                {
                    val next = index + 1
                    if (index < 0)
                    {
                        kotlin.jvm.internal.k_2.o0()
                        throw NullPointerException()
                    }
                    val offset = (point as c1.c_2).a
                    o6.a_2.I(scope, measurer, index.toString(), offset, style)
                    index = next
                }
                return
            }
        }
    }

    /**
     * Reached from invoke for kinds 21, 22 and 28, and for every kind invoke does not list. Apart
     * from 21, 22 and 28, all of them end in the else branch.
     */
    fun onError(throwable: Throwable?)
    {
        when (kind)
        {
            21 ->
            {
                (first as Function1<Any?, Any?>).invoke(throwable)
                val actor = second as h.h_2
                (actor.c as qd.i_2).e(throwable)
                // The loop repeatedly takes an element and passes it together with the throwable
                // to third. It stops at the first null or qd.k_2 result, and treats that result as
                // having no element.
                var handled: Unit?
                do
                {
                    var element: Any? = (actor.c as qd.i_2).g()
                    if (element is qd.k_2)
                    {
                        element = null
                    }
                    if (element == null)
                    {
                        handled = null
                    }
                    else
                    {
                        (third as Function2<Any?, Any?, Any?>).invoke(element, throwable)
                        handled = Unit
                    }
                }
                while (handled != null)
                return
            }
            22 ->
            {
                val resolver = first as m5.f_2
                val observer = second as ViewTreeObserver
                val listener = third as m5.j_2
                // An observer that is no longer alive has been replaced, so the listener is removed
                // from the view's current one.
                if (!observer.isAlive)
                {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
                    return
                }
                // When the captured observer is still alive, the listener is removed from that
                // observer directly.
                observer.removeOnPreDrawListener(listener)
                return
            }
            28 ->
            {
                // Nothing happens when first is the qd.g_2.l marker.
                if (first !== qd.g_2.l)
                {
                    val onUndelivered = (second as qd.e_2).x
                    androidx.activity.b_2.v(third)
                    throw NullPointerException()
                }
                return
            }
            else ->
            {
                val onUndeliveredElement = first as Function1<Any?, Any?>
                val context = third as uc.h_2
                // o6.a_2.r runs the callback in first with the element in second. Only a non-null
                // result from it is reported through k_2.N with the context in third.
                val exception = o6.a_2.r(onUndeliveredElement, second, null)
                if (exception != null)
                {
                    kotlin.jvm.internal.k_2.N(context, exception)
                }
                return
            }
        }
    }

    /**
     * invoke routes kinds 3 to 7 here. Every branch places one placeable into the scope, with
     * offsets taken from the node and converted through R of the measure scope.
     */
    fun layoutChild(scope: t0_2)
    {
        when (kind)
        {
            3 ->
            {
                val node = first as v0_2
                // Kinds 3 and 5 have the same shape: the node's flag (L for kind 3, N for kind 5)
                // selects t0_2.f or t0_2.c, and both receive J and K converted by density.R.
                if (node.L)
                {
                    val placeable = second as u0_2
                    val density: n2.b_2 = third as q1.j0_2
                    t0_2.f(scope, placeable, density.R(node.J), density.R(node.K))
                }
                else
                {
                    val placeable = second as u0_2
                    val density: n2.b_2 = third as q1.j0_2
                    t0_2.c(scope, placeable, density.R(node.J), density.R(node.K))
                }
                return
            }
            4 ->
            {
                val node = first as w0_2
                // The node's lambda J turns the measure scope into a packed offset. x comes from
                // the upper 32 bits and y from n2.i_2.c, and flag K selects g or i.
                val offset = (node.J.invoke(second as q1.j0_2) as n2.i_2).a
                if (node.K)
                {
                    t0_2.g(scope, third as u0_2, (offset shr 32).toInt(), n2.i_2.c(offset))
                }
                else
                {
                    t0_2.i(scope, third as u0_2, (offset shr 32).toInt(), n2.i_2.c(offset), null, 12)
                }
                return
            }
            5 ->
            {
                val node = first as x0_2
                if (node.N)
                {
                    val placeable = second as u0_2
                    val density: n2.b_2 = third as q1.j0_2
                    t0_2.f(scope, placeable, density.R(node.J), density.R(node.K))
                }
                else
                {
                    val placeable = second as u0_2
                    val density: n2.b_2 = third as q1.j0_2
                    t0_2.c(scope, placeable, density.R(node.J), density.R(node.K))
                }
                return
            }
            6 ->
            {
                val placeable = first as u0_2
                val measureScope = second as q1.j0_2
                val node = third as x.c1_2
                // x comes from J for the current layoutDirection and y from J.c(), both converted
                // by R.
                t0_2.c(scope, placeable, measureScope.R(node.J.d(measureScope.layoutDirection)),
                    measureScope.R(node.J.c()))
                return
            }
            else ->
            {
                (first as f1_2).b(scope, second as d1_2, 0, (third as q1.j0_2).layoutDirection)
                return
            }
        }
    }

    /**
     * Return values depend on kind: a d1.j0_2 for kind 1, true for kinds 8 and 18, a traversal
     * action for kind 19, page content for kind 26, the buildHandle result for kinds 16 and 17,
     * and Unit for every other kind.
     */
    override fun invoke(o: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                applyGraphics(o as d1.w_2)
                return Unit
            }
            1 ->
            {
                // Ordinal 1 takes the origin from first, and a null there becomes the default.
                // Ordinals 0 and 2 only require the values in second and third to be non-null,
                // throwing a NullPointerException otherwise, and then return the default. Any
                // other ordinal throws.
                val ordinal = (o as x_2).ordinal
                var origin: d1.j0_2? = null
                if (ordinal != 0)
                {
                    if (ordinal == 1)
                    {
                        origin = first as d1.j0_2?
                    }
                    else
                    {
                        if (ordinal != 2)
                        {
                            throw androidx.fragment.app.a0_2()
                        }
                        (third as h0).a!!
                        (second as g0_2).a!!
                    }
                }
                else
                {
                    (second as g0_2).a!!
                    (third as h0).a!!
                }
                val packed = if (origin != null) origin.a else d1.j0_2.b
                return d1.j0_2(packed)
            }
            2 ->
            {
                // The flag in first sets the sign, the value in second consumes the signed delta,
                // and the result is signed back. For example, delta 10 with sign -1 sends -10, and
                // if -6 is consumed the result is 6, which is below 10 and cancels the job in
                // third.
                val delta = (o as Number).toFloat()
                val sign: Float
                if ((first as v.r).L)
                {
                    sign = 1.0f
                }
                else
                {
                    sign = -1.0f
                }
                val scaled = sign * delta
                val consumed = (second as r1_2).a(scaled) * sign
                if (Math.abs(consumed) < Math.abs(delta))
                {
                    val job = third as y0_2
                    val message = "Scroll animation cancelled because scroll was not consumed (" +
                        consumed + " < " + delta + ")"
                    val exception = CancellationException(message)
                    exception.initCause(null)
                    job.d(exception)
                }
                return Unit
            }
            3, 4, 5, 6, 7 ->
            {
                layoutChild(o as t0_2)
                return Unit
            }
            8 ->
            {
                // Index must lie in [0, count). With 5 items, index 5 throws. A valid index starts
                // the z.i0_2 task on the scope in second, with the state in third, and the branch
                // returns true at once, without waiting for the task.
                val index = (o as Number).toInt()
                val provider = (first as Function0<Any?>).invoke() as y.m_2
                if (!(index >= 0 && index < (provider as y.o_2).c()))
                {
                    val message = "Can't scroll to index " + index + ", it is out of bounds [0, " +
                        (provider as y.o_2).c() + ")"
                    throw IllegalArgumentException(message)
                }
                kotlin.jvm.internal.k_2.T(second as CoroutineScope, null, 0, z.i0_2(third as y.d_2, index, null), 3)
                return true
            }
            9 ->
            {
                // The whole value is always stored in second. The callback in first fires only
                // when the text differs from the last text in third. For example, moving the
                // cursor in unchanged "abc" updates second but calls nothing.
                val value = o as g2.a0_2
                (second as c1_2).value = value
                val lastText = third as c1_2
                val changed = lastText.value as String? != value.a.w
                val annotated = value.a
                // The last text is updated before the callback runs, so a callback that re-enters
                // sees the new text as already recorded.
                lastText.value = annotated.w
                if (changed)
                {
                    (first as Function1<Any?, Any?>).invoke(annotated.w)
                }
                return Unit
            }
            10 ->
            {
                onDraw(o as f1.f_2)
                return Unit
            }
            11 ->
            {
                // The operations are applied by the processor in first. The result goes first to
                // the session, if the Ref in third currently holds one, and then to the callback
                // in second.
                val operations = o as List<*>
                val processor = first as g2.j_2
                val onValueChange = second as Function1<Any?, Any?>
                // The session is read from the Ref on each call, so replacing the Ref's element
                // changes where later results go.
                val session = (third as Ref.ObjectRef<*>).element as g2.i0_2?
                val newValue = processor.a(operations)
                if (session != null)
                {
                    session.a(null, newValue)
                }
                onValueChange.invoke(newValue)
                return Unit
            }
            12 ->
            {
                val selection = o as f0.n0_2
                // Branches that return Unit finish here. Ordinals 26 to 41 do not return, so they
                // fall through to the code after this when, which re-extends the selection from
                // its original start.
                when ((first as d0.q0_2).ordinal)
                {
                    0 ->
                    {
                        val collapsedAction = v1_2.T
                        // Clearing e.a and checking for non-empty text come first. On empty text,
                        // the command does nothing.
                        selection.e.a = null
                        if (selection.g.w.length > 0)
                        {
                            // A collapsed selection runs the T action instead of moving the
                            // cursor. Otherwise the cursor collapses to f of the selection when
                            // e() is true and to e of the selection when it is false; ordinal 1
                            // picks the opposite ends.
                            if (a2.c0_2.b(selection.f))
                            {
                                collapsedAction.invoke(selection)
                                return Unit
                            }
                            val ltr = selection.e()
                            val current = selection.f
                            val cursor: Int
                            if (ltr)
                            {
                                cursor = a2.c0_2.f(current)
                            }
                            else
                            {
                                cursor = a2.c0_2.e(current)
                            }
                            selection.v(cursor, cursor)
                        }
                        return Unit
                    }
                    1 ->
                    {
                        val collapsedAction = v1_2.U
                        selection.e.a = null
                        if (selection.g.w.length > 0)
                        {
                            if (a2.c0_2.b(selection.f))
                            {
                                collapsedAction.invoke(selection)
                                return Unit
                            }
                            val ltr = selection.e()
                            val current = selection.f
                            val cursor: Int
                            if (ltr)
                            {
                                cursor = a2.c0_2.e(current)
                            }
                            else
                            {
                                cursor = a2.c0_2.f(current)
                            }
                            selection.v(cursor, cursor)
                        }
                        return Unit
                    }
                    2 ->
                    {
                        selection.p()
                        return Unit
                    }
                    3 ->
                    {
                        selection.h()
                        return Unit
                    }
                    4 ->
                    {
                        selection.j()
                        return Unit
                    }
                    5 ->
                    {
                        selection.m()
                        return Unit
                    }
                    6 ->
                    {
                        selection.u()
                        return Unit
                    }
                    7 ->
                    {
                        selection.r()
                        return Unit
                    }
                    8 ->
                    {
                        selection.s()
                        return Unit
                    }
                    9 ->
                    {
                        selection.t()
                        return Unit
                    }
                    10 ->
                    {
                        if (selection.g.w.length > 0)
                        {
                            val layout = selection.c
                            if (layout != null)
                            {
                                // Ordinals 10 and 11 step through the layout in c by -1 or 1, and
                                // 12 and 13 step through the proxy in i. When that object is null,
                                // nothing moves.
                                val offset = selection.f(layout, -1)
                                selection.v(offset, offset)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    11 ->
                    {
                        if (selection.g.w.length > 0)
                        {
                            val layout = selection.c
                            if (layout != null)
                            {
                                val offset = selection.f(layout, 1)
                                selection.v(offset, offset)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    12 ->
                    {
                        if (selection.g.w.length > 0)
                        {
                            val proxy = selection.i
                            if (proxy != null)
                            {
                                val offset = selection.y(proxy, -1)
                                selection.v(offset, offset)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    13 ->
                    {
                        if (selection.g.w.length > 0)
                        {
                            val proxy = selection.i
                            if (proxy != null)
                            {
                                val offset = selection.y(proxy, 1)
                                selection.v(offset, offset)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    14 ->
                    {
                        selection.e.a = null
                        if (selection.g.w.length > 0)
                        {
                            // Moves the cursor to offset 0, collapsing any selection.
                            selection.v(0, 0)
                        }
                        return Unit
                    }
                    15 ->
                    {
                        selection.q()
                        return Unit
                    }
                    16 ->
                    {
                        (second as n1_2).b.d(false)
                        return Unit
                    }
                    17 ->
                    {
                        (second as n1_2).b.m()
                        return Unit
                    }
                    18 ->
                    {
                        (second as n1_2).b.f()
                        return Unit
                    }
                    19 ->
                    {
                        // Ordinals 19 to 24 ask the selection for commands with a different
                        // argument each, and pass them to the key input in second only when the
                        // result is non-null.
                        val commands = selection.x(v1_2.V)
                        if (commands != null)
                        {
                            (second as n1_2).a(commands)
                            return Unit
                        }
                        return Unit
                    }
                    20 ->
                    {
                        val commands = selection.x(d0.m1_2.x)
                        if (commands != null)
                        {
                            (second as n1_2).a(commands)
                            return Unit
                        }
                        return Unit
                    }
                    21 ->
                    {
                        val commands = selection.x(d0.m1_2.y)
                        if (commands != null)
                        {
                            (second as n1_2).a(commands)
                            return Unit
                        }
                        return Unit
                    }
                    22 ->
                    {
                        val commands = selection.x(d0.m1_2.z)
                        if (commands != null)
                        {
                            (second as n1_2).a(commands)
                            return Unit
                        }
                        return Unit
                    }
                    23 ->
                    {
                        val commands = selection.x(d0.m1_2.A)
                        if (commands != null)
                        {
                            (second as n1_2).a(commands)
                            return Unit
                        }
                        return Unit
                    }
                    24 ->
                    {
                        val commands = selection.x(d0.m1_2.B)
                        if (commands != null)
                        {
                            (second as n1_2).a(commands)
                            return Unit
                        }
                        return Unit
                    }
                    25 ->
                    {
                        selection.e.a = null
                        val text = selection.g
                        if (text.w.length > 0)
                        {
                            // Selects the whole text, from 0 to its length.
                            selection.v(0, text.w.length)
                        }
                        return Unit
                    }
                    // These ordinals move like ordinals 2 to 15 but do not return, so the code
                    // after this when turns the move into a selection extension.
                    26 -> selection.g()
                    27 -> selection.o()
                    28 ->
                    {
                        if (selection.g.w.length > 0)
                        {
                            val layout = selection.c
                            if (layout != null)
                            {
                                val offset = selection.f(layout, -1)
                                selection.v(offset, offset)
                            }
                        }
                    }
                    29 ->
                    {
                        if (selection.g.w.length > 0)
                        {
                            val layout = selection.c
                            if (layout != null)
                            {
                                val offset = selection.f(layout, 1)
                                selection.v(offset, offset)
                            }
                        }
                    }
                    30 ->
                    {
                        if (selection.g.w.length > 0)
                        {
                            val proxy = selection.i
                            if (proxy != null)
                            {
                                val offset = selection.y(proxy, -1)
                                selection.v(offset, offset)
                            }
                        }
                    }
                    31 ->
                    {
                        if (selection.g.w.length > 0)
                        {
                            val proxy = selection.i
                            if (proxy != null)
                            {
                                val offset = selection.y(proxy, 1)
                                selection.v(offset, offset)
                            }
                        }
                    }
                    32 ->
                    {
                        selection.e.a = null
                        if (selection.g.w.length > 0)
                        {
                            selection.v(0, 0)
                        }
                    }
                    33 -> selection.q()
                    34 -> selection.h()
                    35 -> selection.p()
                    36 -> selection.j()
                    37 -> selection.m()
                    38 -> selection.u()
                    39 -> selection.r()
                    40 -> selection.s()
                    41 -> selection.t()
                    42 ->
                    {
                        selection.e.a = null
                        if (selection.g.w.length > 0)
                        {
                            // Collapses the selection to a2.c0_2.c of the current selection.
                            val end = a2.c0_2.c(selection.f)
                            selection.v(end, end)
                        }
                        return Unit
                    }
                    43 ->
                    {
                        val keyInput = second as n1_2
                        // Unless e is set, Enter inserts a newline through the key input. When e
                        // is set, it instead sends g2.n_2 of l to the key input's u callback.
                        if (!keyInput.e)
                        {
                            val command = g2.a_2("\n", 1)
                            keyInput.a(kotlin.jvm.internal.k_2.W(command))
                            return Unit
                        }
                        keyInput.a.u.invoke(g2.n_2(keyInput.l))
                        return Unit
                    }
                    44 ->
                    {
                        val keyInput = second as n1_2
                        // When e is set, Tab inserts nothing and clears the flag in third, which
                        // the caller can read after this call.
                        if (!keyInput.e)
                        {
                            val command = g2.a_2("\t", 1)
                            keyInput.a(kotlin.jvm.internal.k_2.W(command))
                            return Unit
                        }
                        (third as Ref.BooleanRef).element = false
                        return Unit
                    }
                    45 ->
                    {
                        val keyInput = second as n1_2
                        val undoManager: b2_2? = keyInput.h
                        if (undoManager != null)
                        {
                            val current = selection.f
                            undoManager.a(g2.a0_2.a(selection.h, selection.g, current, 4))
                        }
                        val manager: b2_2? = keyInput.h
                        var restored: g2.a0_2? = null
                        if (manager != null)
                        {
                            val top: m4_2? = manager.b
                            if (top != null)
                            {
                                // Undo needs an entry below the top; x links to that entry and y
                                // holds its value. Given history A then B, undo moves B to the
                                // redo list, subtracts B's text length from d and restores A. With
                                // a single entry, nothing is restored.
                                val previous = top.x as m4_2?
                                if (previous != null)
                                {
                                    manager.b = previous
                                    manager.d -= (top.y as g2.a0_2).a.w.length
                                    val undone = top.y as g2.a0_2
                                    val redoStack = manager.c
                                    manager.c = m4_2(redoStack, 2, undone)
                                    restored = previous.y as g2.a0_2
                                }
                            }
                            if (restored != null)
                            {
                                keyInput.k.invoke(restored)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    46 ->
                    {
                        val keyInput = second as n1_2
                        val manager: b2_2? = keyInput.h
                        var restored: g2.a0_2? = null
                        if (manager != null)
                        {
                            val top: m4_2? = manager.c
                            if (top != null)
                            {
                                // Redo pops the top redo entry, pushes it onto the undo list, adds
                                // its text length to d and restores it. An empty redo list does
                                // nothing.
                                manager.c = top.x as m4_2?
                                val redone = top.y as g2.a0_2
                                val undoStack = manager.b
                                manager.b = m4_2(undoStack, 2, redone)
                                val stored = manager.d
                                manager.d = redone.a.w.length + stored
                                restored = top.y as g2.a0_2
                            }
                            if (restored != null)
                            {
                                keyInput.k.invoke(restored)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    else -> return Unit
                }
                // Selecting commands keep the original selection start
                if (selection.g.w.length > 0)
                {
                    // Keeps the start stored in the upper 32 bits of b and moves only the other
                    // end. For example, with stored start 2, a move whose selection ends at 7
                    // yields the selection 2 to 7.
                    selection.f = u6.w_2.e((selection.b shr 32).toInt(), a2.c0_2.c(selection.f))
                }
                return Unit
            }
            13 ->
            {
                val receiver = o as y1.v_2
                val title = first as String
                val paneTitleKey = y1.q_2.e
                // The title in first is always set on the receiver. The dismiss entry is added
                // only while the drawer in second is Open, and runs on the scope in third.
                paneTitleKey.a(receiver, title)
                val drawerState = second as g0.v1_2
                if (drawerState.a.e() as w1_2 === w1_2.Open)
                {
                    val dismiss = g0.u_2(drawerState, 1, third as CoroutineScope)
                    val dismissKey = y1.i_2.s
                    val action = y1.a_2(null, dismiss)
                    (receiver as y1.j_2).n(dismissKey, action)
                }
                return Unit
            }
            14 ->
            {
                applyGraphics(o as d1.w_2)
                return Unit
            }
            15 ->
            {
                // Starts the s4_2 task on the scope in second, using the values in third and
                // first, without waiting for it.
                kotlin.jvm.internal.k_2.T(second as CoroutineScope, null, 0, s4_2(third as v.w0_2, first as f3_2, null), 3)
                return Unit
            }
            16, 17 ->
            {
                return buildHandle()
            }
            18 ->
            {
                val node = o as z0.e_2
                val accepted = first as Ref.BooleanRef
                val wasAccepted = accepted.element
                // Each node is asked, with the event in second, whether it accepts the event.
                // Accepting nodes are added to the manager's set b, which is found through
                // parent's owner. The flag is OR-ed, so one acceptance keeps it true, and
                // returning true keeps the traversal going.
                val interested = node.J0(second as z0.b_2)
                val parent = third as z0.e_2
                if (interested)
                {
                    ((s8.z1_2.Z(parent) as t1.y_2).dragAndDropManager as u1_2).b.add(node)
                }
                accepted.element = wasAccepted or interested
                return true
            }
            19 ->
            {
                val traversable = o as s1_2
                // Only z0.d_2 nodes are tested. A hit needs the node to be in the manager's set b
                // and to contain the event point; the first hit is stored in first and stops the
                // traversal.
                if (traversable is z0.d_2)
                {
                    var hit = false
                    if (((s8.z1_2.Z(second as z0.e_2) as t1.y_2).dragAndDropManager as u1_2).b.contains(traversable))
                    {
                        val event = third as z0.b_2
                        if (n.b_2.m(traversable, kotlin.jvm.internal.k_2.f(event.a.x, event.a.y)))
                        {
                            hit = true
                        }
                    }
                    if (hit)
                    {
                        (first as Ref.ObjectRef<Any?>).element = traversable
                        return s1.r1_2.CancelTraversal
                    }
                }
                return s1.r1_2.ContinueTraversal
            }
            20 ->
            {
                onDraw(o as f1.f_2)
                return Unit
            }
            21, 22 ->
            {
                onError(o as Throwable?)
                return Unit
            }
            23 ->
            {
                val listScope = o as y.z_2
                // One fixed item is added first. The item count comes from labels alone, so the
                // actions and icons arrays are indexed by label position.
                y.z_2.a(listScope, null, MenuComposables.firstItem, 3)
                val labels = first as Array<String>
                val actions = second as Array<Function0<Any?>>
                val icons = third as Array<g1.b_2>
                val count = labels.size
                val contentType = s1.x0_2(10, labels)
                val itemContent = MenuItemContent(labels, actions, icons, 0)
                val content = s0.d_2(1600639390, itemContent, true)
                (listScope as y.i_2).l0(count, null, contentType, content)
                return Unit
            }
            24, 25 ->
            {
                onDraw(o as f1.f_2)
                return Unit
            }
            26 ->
            {
                val page = o as x0.c_2
                // The mode in first and the page together choose the content. Pages L, J and R use
                // active content for modes 1 and 2, but page P does so only for mode 1. For
                // example, mode 2 gives the active panel on page L but thirdPageIdle on page P.
                val mode = ((first as f3_2).value as Number).toInt()
                val controlEvent = second as ControlEvent
                val onAction = third as dd.g_2
                val content: s0.d_2
                if (page == g9.d_2.L)
                {
                    if (mode != 1 && mode != 2)
                    {
                        content = ControlPanelComposables.firstPageIdle
                    }
                    else
                    {
                        val binding = controlEvent.firstControl
                        val state = binding.primaryState
                        val panel = ControlPanelContent(state, binding.secondaryState, binding.onChange, 2)
                        content = s0.d_2(-421635525, panel, true)
                    }
                }
                else if (page == g9.d_2.J)
                {
                    if (mode != 1 && mode != 2)
                    {
                        val binding = controlEvent.secondIdleControl
                        val state = binding.primaryState
                        val secondaryState = binding.secondaryState
                        val onChange = binding.onChange
                        // Only the idle content of page J also receives the callback in third.
                        val panel = z.s_2(state, secondaryState, onAction, onChange, 5)
                        content = s0.d_2(1150567804, panel, true)
                    }
                    else
                    {
                        val binding = controlEvent.secondActiveControl
                        val state = binding.primaryState
                        val panel = ControlPanelContent(state, binding.secondaryState, binding.onChange, 1)
                        content = s0.d_2(679445224, panel, true)
                    }
                }
                else if (page == g9.d_2.P)
                {
                    if (mode == 1)
                    {
                        val binding = controlEvent.thirdControl
                        val state = binding.primaryState
                        val panel = ControlPanelContent(state, binding.secondaryState, binding.onChange, 0)
                        content = s0.d_2(396092087, panel, true)
                    }
                    else
                    {
                        content = ControlPanelComposables.thirdPageIdle
                    }
                }
                else if (page == g9.d_2.R)
                {
                    if (mode != 1 && mode != 2)
                    {
                        content = ControlPanelComposables.fourthPageIdle
                    }
                    else
                    {
                        val widget = ControlWidgetContent(1, controlEvent.fourthControl)
                        content = s0.d_2(-183549187, widget, true)
                    }
                }
                else
                {
                    content = ControlPanelComposables.emptyPage
                }
                return content
            }
            27 ->
            {
                val message = o as PostEquipmentResponseMessage
                val controller = first as EquipmentController
                val activity = second as androidx.fragment.app.s_2
                val equipment = third as EquipmentInfo
                EquipmentController.SCREEN_ID
                // The response message is not read. The update task runs in the scope obtained
                // from the controller, with the equipment and the activity in second.
                kotlin.jvm.internal.k_2.T(od.y_2.H(controller), null, 0,
                    EquipmentUpdateTask(controller, equipment, activity, null), 3)
                return Unit
            }
            28 ->
            {
                onError(o as Throwable?)
                return Unit
            }
            else ->
            {
                onError(o as Throwable?)
                return Unit
            }
        }
    }
}
