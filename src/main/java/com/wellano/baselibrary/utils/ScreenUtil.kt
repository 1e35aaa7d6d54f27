package com.wellano.baselibrary.utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

object ScreenUtil {

    /**
     * Return the width of screen, in pixel.
     *
     * @return the width of screen, in pixel
     */
    fun getScreenWidth(context:Context): Int {
        val manager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On R and above the size comes from the current window's bounds. Older versions read the
        // default display's metrics.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            return  manager.currentWindowMetrics.bounds.width()
        }else{
            val displayMetrics=DisplayMetrics().also {
                manager.defaultDisplay.getMetrics(it)
            }
            return displayMetrics.widthPixels
        }

    }

    /**
     * Return the height of screen, in pixel.
     *
     * @return the height of screen, in pixel
     */
    fun getScreenHeight(context:Context): Int {
        val manager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            return manager.currentWindowMetrics.bounds.height()
        }else {
            val displayMetrics = DisplayMetrics().also {
                manager.defaultDisplay.getMetrics(it)
            }
            return displayMetrics.heightPixels
        }
    }

    /**
     * Return the available height by ratio of screen, in pixel.
     *
     * @return the available height by ratio of screen, in pixel
     */
    fun getScreenHeightByRatio(context:Context,ratio:Float):Int{
        // Uses the height minus bars, the same as getScreenHeightWithoutBarByRatio. The product is
        // truncated toward zero.
        return(getScreenHeightWithoutBar(context)*ratio).toInt()
    }

    /**
     * Return the available height of screen, in pixel.
     *
     * @return the available height of screen, in pixel
     */
    fun getScreenHeightWithoutBar(context:Context):Int{
        var barHeight=0
        val screenHeight=getScreenHeight(context)
        val navBarHeightId:Int=context.resources.getIdentifier("navigation_bar_height","dimen","android")
        // getIdentifier returns 0 when the system dimen is absent, so that bar adds nothing.
        if(navBarHeightId>0){
            barHeight+=context.resources.getDimensionPixelSize(navBarHeightId)
        }
        val statusBarHeightId:Int=context.resources.getIdentifier("status_bar_height","dimen","android")
        if(statusBarHeightId>0){
            barHeight+=context.resources.getDimensionPixelSize(statusBarHeightId)
        }
        // Both bar heights are subtracted whenever the resources exist, whether or not the bars
        // are shown.
        return screenHeight-barHeight
    }

    /**
     * Return the available height by ratio of screen, in pixel.
     *
     * @return the available height by ratio of screen, in pixel
     */
    fun getScreenHeightWithoutBarByRatio(context:Context,ratio:Float):Int{
        val screenHeightWithoutBar=getScreenHeightWithoutBar(context)
        return (screenHeightWithoutBar*ratio).toInt()
    }

    /**
     * Return the width by ratio of screen, in pixel.
     *
     * @return the width by ratio of screen, in pixel
     */
    fun getScreenWidthByRatio(context:Context,ratio:Float):Int {
        val screenWidth = getScreenWidth(context)
        return (screenWidth * ratio).toInt()
    }


    /**
     * Convert dp to px by screen width.
     *
     * @param dp the dp format
     */
    fun getPixelFromDpByDevice(context: Context,dp:Int):Int{
        val metrics=context.resources.displayMetrics
        // Scales dp against a 360dp-wide layout. The value becomes widthPixels * dp / density /
        // 360 and is cut to a whole dp before applyDimension multiplies by density again. For
        // example, 1080 px wide at density 3 with dp 10 gives 10 dp, which is 30 px. At 1440 px
        // wide, 13.33 drops to 13 dp, which is 39 px.
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,(metrics.widthPixels * dp / metrics.density / 360).toInt().toFloat(),context.resources.displayMetrics)).toInt()
    }
}
