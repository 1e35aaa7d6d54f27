/*
 * Captures the arguments of one of two composable calls and replays them when given a Composer.
 * Mode 0 calls InviteList and mode 1 calls InviteListDialog. Shared slots hold different things
 * per mode: extra is the ViewModelStoreOwner in mode 0 and the second state in mode 1, and the two
 * action slots hold one-argument functions in mode 0 and a two-argument function plus a
 * no-argument function in mode 1.
 */
package app.lazylist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.invitelist.InviteList
import app.invitelist.InviteListDialog
import com.google.android.gms.internal.measurement.n4_2

/** Re-invokes the invite list (mode 0) or its dialog (mode 1) with the captured arguments. */
class ComposableWrapper private constructor(
    private val mode: Int,
    private val modifier: Modifier,
    private val state: State<*>,
    private val extra: Any?,
    private val primaryAction: Function<*>,
    private val onDismiss: () -> Unit,
    private val secondaryAction: Function<*>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Mode 1 slots: firstState into state, secondState into extra, onChange into primaryAction and
     * onConfirm into secondaryAction.
     */
    constructor(
        modifier: Modifier,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        onChange: Function2<*, *, *>,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, modifier, firstState, secondState, onChange, onDismiss, onConfirm, changedFlags, defaultFlags)

    /**
     * Mode 0 slots: owner into extra, onSelect into primaryAction and onInviteClick into
     * secondaryAction.
     */
    constructor(
        modifier: Modifier,
        state: State<*>,
        onDismiss: () -> Unit,
        owner: ViewModelStoreOwner,
        onSelect: Function1<*, *>,
        onInviteClick: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, modifier, state, owner, onSelect, onDismiss, onInviteClick, changedFlags, defaultFlags)

    /**
     * The changed argument is not read; each call instead passes the stored changedFlags with its
     * lowest bit set through n4_2.Q, along with the stored defaultFlags.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> InviteList(
                modifier, state, onDismiss, extra as ViewModelStoreOwner,
                primaryAction as Function1<*, *>, secondaryAction as Function1<*, *>,
                composer, n4_2.Q(changedFlags or 1), defaultFlags
            )
            else -> InviteListDialog(
                modifier, state as MutableState<*>, extra as MutableState<*>,
                primaryAction as Function2<*, *, *>, onDismiss, secondaryAction as () -> Unit,
                composer, n4_2.Q(changedFlags or 1), defaultFlags
            )
        }
    }
}
