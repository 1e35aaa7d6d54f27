/*
 * A Compose modifier node that tracks whether the pointer is over it and sets the pointer icon
 * through LocalPointerIconService. On Enter it may first let DescendantHoverCheck visit its
 * descendants with a shared flag that starts true. It then applies the icon of the outermost
 * hovering overriding ancestor, or its own icon. On Exit and on detach it clears hovering and
 * hands the icon choice back to a hovering ancestor, or resets to the default icon.
 */
package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.platform.LocalPointerIconService
import androidx.compose.ui.unit.IntSize
import hovericon.DescendantHoverCheck
import kotlin.jvm.internal.Ref

/**
 * 指针悬停图标节点
 *
 * 管理悬停状态和系统指针图标的应用。
 * - [onPointerEvent] 处理 Enter/Exit 事件
 * - [onDetach] 重置悬停状态并恢复图标
 */
class PointerHoverIconNode(
    var icon: PointerIcon,
    var overrideDescendants: Boolean
) : Modifier.Node(), PointerInputModifierNode, TraversableNode, CompositionLocalConsumerModifierNode {

    // 指针悬停状态
    var hovering = false

    override fun onCancelPointerInput() {}

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Main pass is handled, so each Enter or Exit acts once per event rather than on
        // every pass.
        if (pass == PointerEventPass.Main) {
            val type = pointerEvent.type
            // 指针进入事件
            if (type == PointerEventType.Enter) {
                hovering = true
                val hasIconRights = Ref.BooleanRef()
                hasIconRights.element = true
                if (!overrideDescendants) {
                    traverseDescendants(DescendantHoverCheck(hasIconRights))
                }
                // The icon is applied only if the flag is still true after the descendant walk.
                // With overrideDescendants true the walk is skipped, so the icon is always
                // applied.
                if (hasIconRights.element) {
                    applyAncestorIcon()
                }
            }
            // 指针离开事件
            else if (type == PointerEventType.Exit) {
                hovering = false
                applyDefaultIcon()
            }
        }
    }

    override fun onDetach() {
        hovering = false
        applyDefaultIcon()
    }

    /**
     * applyAncestorIcon — 向上遍历祖先查找悬停图标节点。
     * 查找到的图标优先，无则回退到 icon 本身。
     */
    fun applyAncestorIcon() {
        val ancestorRef = Ref.ObjectRef<PointerHoverIconNode?>()
        traverseAncestors(HoverNodeSearch<Boolean>(2, ancestorRef))
        val ancestor = ancestorRef.element
        var resolvedIcon: PointerIcon? = ancestor?.icon
        // When no ancestor matched, this node's own icon is used.
        if (resolvedIcon == null) {
            resolvedIcon = icon
        }
        val service = currentValueOf(LocalPointerIconService)
        if (service != null) {
            // 图标为空时由服务回退到默认指针图标
            service.setIcon(resolvedIcon)
        }
    }

    /**
     * applyDefaultIcon — 向上遍历祖先查找悬停节点。
     * 找到则由其应用图标，无则设置为默认指针图标。
     */
    fun applyDefaultIcon() {
        val ancestorRef = Ref.ObjectRef<PointerHoverIconNode?>()
        traverseAncestors(HoverNodeSearch<Boolean>(0, ancestorRef))
        val anchor = ancestorRef.element
        var applied: Unit? = null
        // A hovering ancestor re-applies its icon choice; the default icon is set only when no
        // such ancestor is found.
        if (anchor != null) {
            anchor.applyAncestorIcon()
            applied = Unit
        }
        if (applied == null) {
            val service = currentValueOf(LocalPointerIconService)
            if (service != null) {
                service.setIcon(PointerIcon.Default)
            }
        }
    }

    /**
     * Traversals filter by this key, so only nodes that share it are visited.
     */
    override val traverseKey: Any
        get() = "androidx.compose.ui.input.pointer.PointerHoverIcon"
}
