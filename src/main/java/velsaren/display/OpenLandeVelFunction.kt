/*
 * Opens LandeVelFragment on top of the given VelsaRenFragment when that fragment has a device id.
 * The id and the view model's selected day are passed in a bundle.
 */
package velsaren.display

import app.landevel.LandeVelFragment
import android.os.Bundle
import navigation.FragmentNavigator
import navigation.getNavigationHost

internal class OpenLandeVelFunction(private val context: VelsaRenFragment) : (()->Unit) {

    override fun invoke() {
        if (context.deviceId != null){
            val fm = context.parentFragmentManager
            val container = getNavigationHost(context)
            val id = context.deviceId!!

            val data = context.getViewModel().selectedDay
            val dayOfWeek = data.value

            // If no navigation host is found, nothing is pushed and the call has no effect.
            if (fm != null && container != null){
                val velsaRenFragment = LandeVelFragment()
                val bundle = Bundle().apply {
                    putInt("BundleDeviceIdKey",id)
                    putInt("BundleDayOfWeekKey",dayOfWeek.value)
                }

                velsaRenFragment.arguments = bundle

                FragmentNavigator.push(fm,velsaRenFragment,container, null)
            }
        }
    }
}
