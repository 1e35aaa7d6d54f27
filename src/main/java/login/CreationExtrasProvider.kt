/*
 * Returns the owning activity's default ViewModel creation extras on every call, whatever the kind
 * value.
 */
package login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val owner: ComponentActivity,
    val kind: Int
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return owner.defaultViewModelCreationExtras
    }
}
