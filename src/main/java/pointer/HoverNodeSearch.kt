/*
 * Acts as a visitor for Compose node traversals that looks for a PointerHoverIconNode and writes
 * its pick into the shared Ref, so the caller can read it after the walk. invoke sends kinds 0 and
 * 2 to visitHoverNode and kind 1 to visitDescendantsHoveringNode, then casts the result to R, so R
 * must match the kind.
 */
package pointer

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

/**
 * 指针悬停图标节点搜索的 SAM 实现
 *
 * 根据 [kind] 分发到不同的遍历逻辑：
 * - kind=0: 向上遍历祖先，先记录首个悬停节点，之后由覆盖子级图标的悬停祖先取代
 * - kind=1: 遍历子孙，记录悬停节点；该节点覆盖子级图标时跳过其子树
 * - kind=2: 向上遍历祖先，记录覆盖子级图标的悬停节点
 *
 * 返回类型 [R] 随 [kind] 而定：kind=1 为 [TraverseDescendantsAction]，其余为 Boolean。
 */
class HoverNodeSearch<R>(
    val kind: Int,
    // 搜索状态：记录找到的悬停节点
    val state: Ref.ObjectRef<PointerHoverIconNode?>
) : (PointerHoverIconNode) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: PointerHoverIconNode): R {
        return when (kind) {
            0 -> visitHoverNode(o)
            1 -> visitDescendantsHoveringNode(o)
            else -> visitHoverNode(o)
        } as R
    }

    /**
     * 祖先遍历：按 [kind] 记录悬停节点，始终继续遍历。
     */
    fun visitHoverNode(node: PointerHoverIconNode): Boolean {
        when (kind) {
            0 -> {
                val current = state.element
                // Example walking up from a node: the first hovering ancestor is kept, then a
                // later hovering ancestor with overrideDescendants replaces it, so the outermost
                // overriding one wins.
                when {
                    current == null && node.hovering -> state.element = node
                    current != null && node.overrideDescendants && node.hovering -> state.element = node
                }
            }
            else -> if (node.overrideDescendants && node.hovering) {
                state.element = node
            }
        }
        // Returning true never stops the ancestor walk, so later matches overwrite earlier ones.
        return true
    }

    /**
     * visitDescendantsHoveringNode — 记录悬停节点；该节点覆盖子级图标时跳过其子树。
     */
    private fun visitDescendantsHoveringNode(node: PointerHoverIconNode): TraverseDescendantsAction {
        var action = TraverseDescendantsAction.ContinueTraversal
        if (node.hovering) {
            state.element = node
            if (node.overrideDescendants) {
                action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
        }
        return action
    }
}
