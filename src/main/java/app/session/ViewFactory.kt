package app.session

import velsaren.edit.LandeVelProcessingData
import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Type 0 builds a [FrameLayout] for a [Context]; any other type tells whether an item's pkId equals [viewId].
 */
class ViewFactory(
    private val viewId: Int?,
    private val type: Int
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        when (type) {
            0 -> {
                val view =
                    FrameLayout(p as Context)
                // A null viewId gets a fresh id from View.generateViewId, so the view always has
                // an id.
                view.setId(if (viewId != null) viewId else View.generateViewId())
                return view
            }
            else -> {
                // An argument that is not LandeVelProcessingData throws ClassCastException.
                return (p as LandeVelProcessingData).pkId == viewId
            }
        }
    }
}
