/*
 * One class holds many unrelated one-argument callbacks, each picking its meaning from [kind] and
 * casting [captured] and the argument to the types that kind expects. invoke routes each kind to
 * inline work, to [onError] for the throwable kinds, or to [matches] for the id-filter kinds. Most
 * branches return Unit. Kinds 4, 10, 17, 18 and 19 return a computed value, kind 1 returns a new
 * DisposeAction, kind 11 returns what onDrawBehind returns, and kinds 14 and 15 return a Boolean.
 * A wrong argument or captured type for a kind fails with ClassCastException.
 */
package node

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import callbacks.NodeCallback
import com.google.android.gms.internal.measurement.n4_2
import com.wellano.welnomex.viewmodel.wifisetting.DeviceWifiSettingViewModel
import com.wellano.model.network.api.response.SimpleCommonMessage
import concurrent.Completion
import concurrent.ListenerRegistration
import coroutines.ResumeHandle
import device.DeviceSession
import device.DeviceStatus
import dimens.TextUnits
import draw.DrawCacheScope
import drawing.DrawBlock
import drawing.LabelsDrawer
import effects.DisposeAction
import entities.EntityItem
import entities.EntitySelection
import font.FontRequest
import font.FontResolver
import font.FontResult
import font.FontWeightValue
import geometry.Point
import geometry.SizeValues
import graphics.Colors
import graphics.LayerScope
import lists.ListSnapshots
import navigation.FragmentNavigation
import observers.ObserverCallbacks
import ownership.OwnerLookup
import platform.FrameScheduling
import platform.HostView
import platform.NodeOwner
import pro.wellano.welnomex.R
import semantics.SemanticsEntry
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import storage.FailedState
import storage.FileStore
import tasks.PendingTask
import textlayout.LabelMeasurer
import textlayout.LabelStyle
import transfer.Connection
import unit.DensityValue
import unit.PackedSize
import app.ble.packet.WifiData
import wifisetting.WifiSettingFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import java.util.concurrent.CountDownLatch

// Single-argument function whose behaviour is selected by [kind].
class SwitchLambda(
    val kind: Int,
    val captured: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val target = captured
        return when (kind) {
            0 -> {
                val layerScope = arg as LayerScope
                val owner = target as ComposeOwner
                // Stays true unless the layout node is attached, so owner.layerSkipped records
                // whether read observation was set up on this call.
                var skipped = true
                if (owner.layoutNode.isAttached()) {
                    val snapshotObserver = (OwnerLookup.requireOwner(owner.layoutNode) as NodeOwner).snapshotObserver
                    val graphicsScope = ComposeOwner.sharedGraphicsScope
                    // The NodeCallback runs under observeReads, with owner as the scope and
                    // ObserverCallbacks.onLayerChanged as the change callback.
                    snapshotObserver.observeReads(owner, ObserverCallbacks.onLayerChanged, NodeCallback(owner, 12, layerScope))
                    skipped = false
                }
                owner.layerSkipped = skipped
                Unit
            }

            1 -> DisposeAction(3, target as HostView)
            2 -> {
                // Only the caller that flips the shared flag from false to true resumes the
                // handle; later calls while the flag stays true do nothing.
                if (FrameScheduling.scheduled.compareAndSet(false, true)) {
                    (target as ResumeHandle).resume(Unit)
                }
                Unit
            }

            3 -> {
                SemanticsSetters.applyValue(arg as SemanticsReceiver, (target as SemanticsEntry).value)
                Unit
            }

            4 -> {
                    val request = arg as FontRequest
                    val resolver = target as FontResolver
                    // The resolver gets a copy whose first field is null but which keeps the
                    // weight, style, synthesis and loader key, and only the result's value is
                    // returned.
                    val copy = FontRequest(null, request.weight, request.style, request.synthesis, request.loaderKey)
                    (resolver.resolve(copy) as FontResult).value
                }

            6 -> {
                (target as androidx.compose.ui.node.a_2).V(arg as DensityValue)
                Unit
            }

            7 -> {
                onError(arg as Throwable?)
                Unit
            }

            8 -> {
                (target as Connection).failed = true
                Unit
            }

            9 -> {
                    val intValue = (arg as Number).toInt()
                    val status = (target as DeviceSession).status
                    // Emits the first status whose code equals the number; a code that no entry
                    // carries emits DeviceStatus.UNKNOWN instead.
                    status.emitValue(
                        DeviceStatus.all.find {
                            it.code == intValue
                        } ?: DeviceStatus.UNKNOWN
                    )
                    Unit
            }

            10 -> {
                    // An index outside the captured array throws ArrayIndexOutOfBoundsException.
                    val i = (arg as Number).toInt()
                    (target as Array<*>)[i]
                }

            11 -> {
                    val scope = arg as DrawCacheScope
                    val measurer = target as LabelMeasurer
                    val center = k_2.f(
                        SizeValues.widthOf(scope.size()) / 2.0f,
                        SizeValues.heightOf(scope.size()) / 2.0f
                    )
                    // Example: a 200 by 300 scope at density 2 gives center (100, 150) and radius
                    // 100 - 20 = 80.
                    val radius = Math.min(SizeValues.widthOf(scope.size()), SizeValues.heightOf(scope.size())) / 2.0 -
                        scope.density() * 10
                    val fontSize = TextUnits.sp(14)
                    val color = Colors.DEFAULT
                    val weight = FontWeightValue.DEFAULT
                    val style = LabelStyle(color, fontSize, weight, 0, null, 16777208)

                    // Positions of the labels 0..23, spaced evenly around a circle
                    val positions = (0 until 24).map { number ->
                        val angle = number * 0.2617993877991494

                        val label = LabelMeasurer.measure(measurer, number.toString(), style)
                        // Sine for x and negative cosine for y put label 0 straight above the
                        // center, and labels move clockwise as number grows, because screen y
                        // points down.
                        val dx = Math.sin(angle) * radius
                        val centerX = Point.xOf(center)
                        val labelSize = label.size

                        // Subtracting half of each label's extents centers the label on its point,
                        // with the upper 32 bits of the packed size used as the horizontal extent.
                        // With the numbers above, label 0 lands at x = 100 - w/2 and y = 150 - 80
                        // - h/2.
                        val offset = k_2.f(
                            (dx + centerX - (labelSize shr 32).toInt() / 2).toFloat(),
                            (-Math.cos(angle) * radius + Point.yOf(center) - PackedSize.intHeightOf(labelSize) / 2).toFloat()
                        )

                        Point(offset)
                    }

                    scope.onDrawBehind(DrawBlock(8, LabelsDrawer(positions, measurer, style, 25)))
            }

            14 -> {
                matches(arg as EntityItem)
            }

            15 -> {
                matches(arg as EntityItem)
            }

            17 -> {
                // The identity check keeps a collection that contains itself from recursing into
                // its own toString.
                if (arg === target) "(this Collection)" else arg.toString()
            }

            18 -> {
                val entry = arg as Map.Entry<*, *>
                val map = target
                // A key or value that is the map itself prints as a marker instead of recursing.
                val keyStr = if (entry.key === map) "(this Map)" else entry.key.toString()
                val valueStr = if (entry.value === map) "(this Map)" else entry.value.toString()
                "$keyStr=$valueStr"
            }

            // The end of an IntRange is inclusive, so 1..3 applied to "hello" yields "ell".
            19 -> {
                (target as CharSequence).substring(arg as IntRange)
            }

            20 -> {
                onError(arg as Throwable?)
                Unit
            }

            else -> {
                // Kinds without a branch above, such as 5 or 12, end up here and are handled by
                // onError's fallback branch.
                onError(arg as Throwable?)
                Unit
            }
        }
    }

    fun onError(th: Throwable?) {
        val target = captured
        when (kind) {
            7 -> {
                // A null throwable means the work finished normally, so no failed state is
                // recorded.
                if (th != null) {
                    (target as FileStore).state.setState(FailedState(th))
                }
                val store = target as FileStore
                // The path is removed from the shared ACTIVE_FILES under its lock whether or not
                // an error occurred.
                synchronized(FileStore.ACTIVE_FILES_LOCK) {
                    FileStore.ACTIVE_FILES.remove(store.getFile().absolutePath)
                }
            }

            20 -> {
                (target as PendingTask).cancel()
            }

            else -> {
                // The captured Completion wraps a second Completion, and that inner one's kind
                // decides between releasing a latch and removing a listener registration.
                val completion = (target as Completion).target as Completion
                when (completion.kind) {
                    // Counts the latch down so threads waiting on it are released.
                    2 -> (completion.target as CountDownLatch).countDown()
                    else -> run {
                        val registration = completion.target as ListenerRegistration
                        // Unregister only once
                        synchronized(registration.lock) {
                            // Checking and setting removed under the lock lets only the first
                            // caller proceed; later callers return without unregistering again.
                            if (registration.removed) {
                                return@run
                            }
                            registration.removed = true
                            // Once the registration is marked removed, it no longer holds a
                            // reference to its listener.
                            registration.listener = null
                        }
                        // unregister runs after the lock is released, so the registry call is
                        // never made while registration.lock is held.
                        registration.registry.unregister(registration)
                    }
                }
            }
        }
    }

    // Tests whether the item's id equals the captured id
    fun matches(item: EntityItem): Boolean {
        val target = captured
        return when (kind) {
            14 -> {
                val selectedId = (target as EntitySelection).selectedId
                // A selection with no id matches no item.
                selectedId != null && item.id == selectedId
            }

            15 -> {
                // A null captured id matches nothing; otherwise the item's id must equal it.
                val id = target as Long?
                id != null && item.id == id
            }

            else -> {
                val id = target as Long?
                id != null && item.id == id
            }
        }
    }

}
