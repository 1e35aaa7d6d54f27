/*
 * Draws the row for one list index, with the row type chosen by kind: 0 draws a BleConnection, 1
 * draws a FamilyGroupFriendDto, and any other value draws a WifiData with its ssid as text. The
 * four-argument invoke unboxes its raw arguments and delegates to the typed overload. That
 * overload first folds the scope and index checks into the change bits, then either emits the row
 * or calls O() on the composer. In every branch, a click passes the element at that index to
 * onItemClick through an x0_2 wrapper, with a different integer argument per kind: 22, 26 or 28.
 */
package app.blescan

import com.google.android.gms.internal.measurement.n4_2
import app.ble.packet.WifiData
import familygroup.FamilyGroupFriendDto
import na.BleConnection
import app.ui.compose.d3_2
import app.ui.compose.p6_2
import j0.v_2
import k0.i2_2
import k0.n1_2
import kotlin.jvm.internal.Lambda
import q1.h0
import node.z_2
import u.x0_2
import u6.x_2
import app.lambda.t_2

class ListItemContent(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val onItemClick: (Any?) -> Unit,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p2 and p4 arrive boxed, so they are converted through Number. p3 must be a k0.k_2, and
        // each branch casts it further to k0.o_2.
        invoke(p1 as y.b_2, (p2 as Number).toInt(), p3 as k0.k_2, (p4 as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: y.b_2, index: Int, composer: k0.k_2, changed: Int) {
        val empty: x_2 = g9.d_2.y
        val baseModifier = x0.i_2.b
        when (kind) {
            KIND_BLE_CONNECTION -> {
                // Compose change flags: the item is skipped when nothing changed
                val modifierT = if ((changed and 14) == 0) {
                    // If the caller's bits under mask 14 are zero, g(scope) decides whether 4 or 2
                    // is added. Otherwise the caller's bits are kept as they are.
                    changed or (if ((composer as k0.o_2).g(scope)) 4 else 2)
                } else changed
                // Same rule for index under mask 112: e(index) decides whether 32 or 16 is added.
                val composeChange = if ((changed and 112) == 0) {
                    modifierT or (if ((composer as k0.o_2).e(index)) 32 else 16)
                } else modifierT

                // The row is emitted unless the masked flags equal 146 and A() returns true. For
                // example, changed = 146 already has bits set under both 14 and 112, so it stays
                // 146; 146 and 731 is 146, so with A() true only O() runs.
                if ((composeChange and 731) != 146 || !(composer as k0.o_2).A()) {
                    // The same BleConnection object is drawn by n4_2.e and captured by the click
                    // wrapper, so a click reports exactly the row that was shown.
                    val connectionExtension = items[index] as BleConnection
                    n4_2.e(
                        connectionExtension,
                        androidx.compose.foundation.a_2.j(
                            androidx.compose.foundation.layout.d_2.h(
                                androidx.compose.foundation.layout.d_2.g(baseModifier),
                                70f
                            ),
                            x0_2(onItemClick, 22, connectionExtension)
                        ),
                        composer,
                        8,
                        0
                    )
                    n.a_2.h(null, 0L, 0f, 0f, composer, 0, 15)
                } else {
                    (composer as k0.o_2).O()
                }
            }

            KIND_FAMILY_FRIEND -> {
                var composeChange = changed
                if ((changed and 14) == 0) {
                    composeChange =
                        changed or (if ((composer as k0.o_2).g(scope)) 4 else 2)
                }
                if ((changed and 112) == 0) {
                    composeChange =
                        composeChange or (if ((composer as k0.o_2).e(index)) 32 else 16)
                }

                if ((composeChange and 731) != 146 || !(composer as k0.o_2).A()) {
                    val itemNode = items[index] as FamilyGroupFriendDto
                    // itemChanged keeps only the bits under 14, so the 0x70 and 0x30 masks applied
                    // to it below both yield 0, and 0 is what n.b_2.l receives.
                    val itemChanged = composeChange and 14
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.h(
                            androidx.compose.foundation.layout.d_2.g(baseModifier),
                            100f
                        ), 18f, 10f
                    )
                    val function2 = d1.r.e
                    val cornerSize = 5f
                    val backgroundModifier =
                        androidx.compose.foundation.a_2.d(paddedModifier, function2, c0.f_2.a(cornerSize))
                    val composerImpl = composer as k0.o_2
                    // T(-771130844) here and s(false) below bracket the read and write of the
                    // stored click lambda, so they must stay paired around it.
                    composerImpl.T(-771130844)
                    val callbackChanged = composerImpl.i(onItemClick)
                    val itemChangedMask = itemChanged and 0x70
                    // With both masks at 0, (0 xor 0x30) is 48, which is above 32. So invalid
                    // reduces to g(itemNode) being true, or callbackChanged.
                    val invalid = (if (((itemChangedMask xor 0x30) <= 32 || !composerImpl.g(itemNode)) &&
                        (itemChanged and 0x30) != 32
                    ) false else true) or callbackChanged
                    var onClick = composerImpl.J()
                    // A new wrapper is built and written with g0 when invalid is true, or when the
                    // slot read by J() still holds empty. Otherwise the wrapper stored on an
                    // earlier pass is reused.
                    if (invalid || onClick === empty) {
                        onClick = x0_2(onItemClick, 26, itemNode)
                        composerImpl.g0(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.s(false)
                    n.b_2.l(
                        androidx.compose.foundation.a_2.j(backgroundModifier, onClickAction),
                        itemNode, composerImpl, itemChangedMask, 0
                    )
                    // Runs after the row, on baseModifier passed through d_2.h with the same 5f
                    // value given to c0.f_2.a above.
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.h(baseModifier, cornerSize),
                        composerImpl
                    )

                } else {
                    (composer as k0.o_2).O()
                }
            }

            else -> {
                val composeChange = if ((changed and 14) == 0) {
                    changed or (if ((composer as k0.o_2).g(scope)) 4 else 2)
                } else changed
                val composeChange2 =
                    if ((changed and 112) == 0) {
                        composeChange or (if ((composer as k0.o_2).e(index)) 32 else 16)
                    } else composeChange

                if ((composeChange2 and 731) != 146 || !(composer as k0.o_2).A()) {
                    val wifiItem = items[index] as WifiData
                    val modifier = baseModifier
                    val modifierWrap = androidx.compose.foundation.layout.d_2.g(modifier)
                    val modifierWrapPadding =
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d_2.h(modifierWrap, 50f),
                            20f,
                            10f
                        )

                    val composerImpl = composer as k0.o_2
                    composerImpl.T(1111619193)
                    val rememberedSource = composerImpl.J()
                    // The slot from J() is used as is unless it equals empty, in which case
                    // l6.b_2.n supplies the source. The result must be a w.m_2.
                    val mutableInteractionSource =
                        (if (rememberedSource === empty) l6.b_2.n(composerImpl) else rememberedSource) as w.m_2
                    composerImpl.s(false)

                    val canvasColor = v_2.a(false, 0f, composerImpl, 0, 7)

                    // Unlike kind 1, this click wrapper is created anew on every pass rather than
                    // kept in a slot.
                    val lambda = x0_2(onItemClick, 28, wifiItem)

                    val modifierClickable =
                        androidx.compose.foundation.a_2.i(
                            modifierWrapPadding,
                            mutableInteractionSource,
                            canvasColor,
                            false,
                            null,
                            lambda,
                            28
                        )

                    composer.T(-483455358)
                    val measureScope: h0 =
                        t_2.a(
                            x.h_2.b,
                            g9.d_2.V,
                            composerImpl
                        )
                    composerImpl.T(-1323940314)

                    val localCompositionCompressor = composerImpl.P

                    val scopeCompressor: n1_2 = composerImpl.o()

                    val nodeConstructor: z_2 = s1.f_2.b
                    val measurePolicyNode =
                        androidx.compose.ui.layout.a_2.i(modifierClickable)
                    // If the composer's a field is not a k0.d_2, n.b_2.M() runs and a
                    // NullPointerException is thrown, so no node is emitted.
                    if (composerImpl.a !is k0.d_2) {
                        n.b_2.M()
                        throw NullPointerException()
                    }

                    composerImpl.W()

                    // O selects between n(nodeConstructor) and j0(). The two v0 calls that follow
                    // then apply measureScope and scopeCompressor with their s1.f_2 keys.
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }

                    o6.a_2.v0(composerImpl, measureScope, s1.f_2.e)
                    o6.a_2.v0(composerImpl, scopeCompressor, s1.f_2.d)
                    val f1: d3_2 = s1.f_2.f

                    // l6.b_2.o runs only when O is true or when the value from J() differs from
                    // the P read earlier.
                    if (composerImpl.O || composerImpl.J() != localCompositionCompressor) {
                        l6.b_2.o(localCompositionCompressor, composerImpl, localCompositionCompressor, f1)
                    }

                    l6.b_2.p(0, measurePolicyNode, i2_2(composerImpl), composerImpl, 2058660585)

                    // The text shown is the element's ssid, drawn with the value of n.a_2.z0(16)
                    // and with l2.i_2(5).
                    val text = wifiItem.ssid
                    val fontSize = n.a_2.z0(16)
                    p6_2.b(
                        text,
                        androidx.compose.foundation.layout.d_2.u(androidx.compose.foundation.layout.d_2.e(modifier)),
                        0L,
                        fontSize,
                        null, null, null, 0L,
                        null,
                        l2.i_2(5),
                        0L, 0, false,
                        0, 0, null, null, composerImpl, 3120, 0, 130548
                    )

                    l6.b_2.u(composerImpl, false, true, false, false)

                    n.a_2.h(null, 0L, 0f, 0f, composerImpl, 0, 15)

                } else {
                    (composer as k0.o_2).O()
                }
            }
        }
    }

    /**
     * Any kind other than these two, including the 2 sent by LazyListDataBuilderImpl, takes the
     * WifiData branch.
     */
    companion object {
        private const val KIND_BLE_CONNECTION = 0
        private const val KIND_FAMILY_FRIEND = 1
    }
}
