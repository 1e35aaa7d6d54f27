package app.data.welnomex

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

// Forwards a received value into the live data; the type code tells which source it serves.
class LiveDataSetter(val liveData: MutableLiveData<Any?>, val type: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            // setValue must run on the main thread; every type code does the same assignment.
            0 -> liveData.value = value
            1 -> liveData.value = value
            else -> liveData.value = value
        }
    }
}
