/*
 * Gathers stateless Android helpers in one object: random numbers, file copying and downloading,
 * date and time strings, HTML and link handling, system bar and keyboard control, view transition
 * animations and ListView sizing. The object has no fields, so each method works only on its
 * arguments, the system clock and services reached through the given Context. The copy helpers all
 * use the same 1024-byte read-write loop. downloadFiles names its output with TransferString, so
 * changing that method also changes where downloads are saved. returnTimeString and
 * timeStringToCalendar use the same "yyyy-MM-dd HH:mm:ss" layout, with opposite month offsets.
 */
package com.wellano.baselibrary.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.format.Time
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random
import java.util.regex.Pattern

object ModularFunctionUtils {

    /**
     * Seeds a fresh Random with the current millisecond, so calls in the same millisecond return
     * the same number. The range is inclusive: min 3 and max 5 give nextInt(3), which is 0..2, so
     * the result is 3..5. If max is less than min, nextInt gets a non-positive bound and throws
     * IllegalArgumentException.
     */
    fun getRandom(min: Int, max: Int): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val random = Random()
        random.setSeed(currentTimeMillis)
        return random.nextInt(max - min + 1) + min // 從 min 到 max 之間
    }

    /**
     * Adding offset to the seed lets calls made in the same millisecond get different seeds, and
     * so usually different numbers.
     */
    fun getRandom(min: Int, max: Int, offset: Int): Int {
        val time = System.currentTimeMillis() + offset
        val random = Random()
        random.setSeed(time)
        return random.nextInt(max - min + 1) + min // 從 min 到 max 之間
    }

    @Throws(IOException::class)
    private fun copyFile(input: InputStream, output: OutputStream) {
        val buf = ByteArray(1024)
        var bytesRead: Int
        while ((input.read(buf).also { bytesRead = it }) != -1) {
            output.write(buf, 0, bytesRead)
        }
    }

    fun CloseSoftInput(context: Context, editText: EditText) {
        val imm = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Assigning systemUiVisibility replaces every flag set before, so only these two remain.
     */
    fun FullScreencall(window: Window) {
        // 隱藏NavigationBar
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions
    }

    fun TransferString(name: String): String {
        var data = name
        if (data.contains("/")) {
            val data2 = data.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            data = data2[data2.size - 1]
            if (data2.size > 3) data =
                (data2[data2.size - 2] + "_" + data2[data2.size - 1])
        }
        return data
    }

    //離開效果
    fun animation(
        start: View,
        end: View,
        startX: Float,
        endX: Float,
        startY: Float,
        endY: Float
    ) {
        // Shows end as soon as the fade begins and hides start once the 200 ms fade ends, which is
        // before the 350 ms slide finishes.
        val changevisibility: Animation.AnimationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                end.setVisibility(View.VISIBLE)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                start.setVisibility(View.GONE)
            }
        }
        // Switches both views at the start of the fade-in. start is hidden again when it ends.
        val out: Animation.AnimationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                start.setVisibility(View.GONE)
                end.setVisibility(View.VISIBLE)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                start.setVisibility(View.GONE)
            }
        }
        // The two axes are checked separately, so a diagonal move runs two branches. A later
        // startAnimation on the same view replaces the earlier one. If startX > endX and startY <
        // endY, the last branch wins. If both coordinate pairs are equal, no branch runs and
        // visibility is unchanged. TranslateAnimation values are pixel offsets from each view's
        // own layout position.
        if (startX > endX) {
            var translateAnimation = TranslateAnimation(
                startX, endX,
                startY, endY
            )
            translateAnimation.duration = 350
            end.startAnimation(translateAnimation)
            val alphanimation_one = AlphaAnimation(1f, 0f)
            alphanimation_one.setAnimationListener(changevisibility)
            alphanimation_one.duration = 200
            start.startAnimation(alphanimation_one)
        }
        if (startY > endY) {
            var translateAnimation = TranslateAnimation(
                startX, endX,
                startY, endY
            )
            translateAnimation.duration = 350
            end.startAnimation(translateAnimation)
            val alphanimation_one = AlphaAnimation(1f, 0f)
            alphanimation_one.setAnimationListener(changevisibility)
            alphanimation_one.duration = 200
            start.startAnimation(alphanimation_one)
        }
        // Here the roles swap: start slides while end fades in to 0.9 alpha under the out
        // listener. If startY > endY as well, this branch replaces the animations set just above.
        if (startX < endX) {
            val translateAnimation = TranslateAnimation(
                startX, endX, startY, endY
            )
            translateAnimation.duration = 350
            start.startAnimation(translateAnimation)
            val alphanimation_one = AlphaAnimation(0f, 0.9f)
            alphanimation_one.setAnimationListener(out)
            alphanimation_one.duration = 200
            end.startAnimation(alphanimation_one)
        }
        if (startY < endY) {
            var translateAnimation = TranslateAnimation(
                startX, endX,
                startY, endY
            )
            translateAnimation.duration = 350
            end.startAnimation(translateAnimation)
            val alphanimation_one = AlphaAnimation(1f, 0f)
            alphanimation_one.setAnimationListener(changevisibility)
            alphanimation_one.duration = 200
            start.startAnimation(alphanimation_one)
        }
    }

    /**
     * Copies every entry in the asset root into filesDir under the same name, overwriting existing
     * files. An entry whose copy throws IOException is skipped, and the loop goes on.
     */
    fun copyAssets(context: Context) {
        val assetManager = context.assets
        var files: Array<String>? = null
        try {
            files = assetManager.list("")
        } catch (e: IOException) {
        }
        for (filename in files!!) {
            try {
                val `in` = assetManager.open(filename)
                val outFile = File(context.filesDir, filename)
                val out = FileOutputStream(outFile)
                copyFile(`in`, out)
                `in`.close()
                out.flush()
                out.close()
            } catch (e: IOException) {
            }
        }
    }

    @SuppressLint("SdCardPath")
    @Throws(IOException::class)
    fun copyDataBase(context: Context, dbname: String, outFileName: String) {
        val `in` = context.assets.open(dbname)
        // The target is outFileName, resolved by getDatabasePath, so a plain name lands in this
        // app's databases directory. That directory must already exist, or FileOutputStream
        // throws FileNotFoundException.
        val OUTPUT_FILE_PATH = context.getDatabasePath(outFileName).path
        val out: OutputStream = FileOutputStream(OUTPUT_FILE_PATH)
        //transfer bytes from the input file to the output file
        val buffer = ByteArray(1024)
        var length: Int
        // Copies until read returns a non-positive count. Any IOException goes to the caller, as
        // the @Throws declares.
        while ((`in`.read(buffer).also { length = it }) > 0) {
            out.write(buffer, 0, length)
        }
        //Close the streams
        out.flush()
        out.close()
        `in`.close()
    }

    /**
     * Html.fromHtml turns the markup into styled text. Linkify.ALL adds spans for web addresses,
     * emails and phone numbers, among others. Html.toHtml then writes markup again from those
     * spans, so any tag fromHtml does not keep is lost in the round trip.
     */
    fun createLinkableString(html: String): String {
        val spannable = SpannableString(Html.fromHtml(html))
        Linkify.addLinks(spannable, Linkify.ALL)
        return "<body>" + Html.toHtml(spannable) + "</body>"
    }

    /**
     * Deletes depth first, because File.delete fails on a non-empty directory. It returns false at
     * the first child that cannot be removed, and leaves the remaining entries in place. A plain
     * file or a missing path goes straight to delete. A null dir passes the check and reaches
     * dir!!, which throws NullPointerException.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            if (children != null) {
                for (i in children.indices) {
                    val success = deleteDir(
                        File(
                            dir,
                            children[i]
                        )
                    )
                    if (!success) {
                        return false
                    }
                }
            }
        }
        return dir!!.delete()
    }

    fun downloadFiles(context: Context, Name: String, URL: String) {
        var `is`: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            val url = java.net.URL(URL)
            val conn = url.openConnection()
            conn.setConnectTimeout(5000)
            // The cast to HttpURLConnection means a non-HTTP URL fails with ClassCastException,
            // which none of the catches below handle.
            val httpConn = conn as HttpURLConnection
            httpConn.setRequestMethod("GET")
            httpConn.connect()
            val contentLength = conn.getContentLength()
            // url.openStream() opens a new connection instead of reading httpConn, so the body
            // comes from a second request. contentLength comes from the first request.
            `is` = url.openStream()
            //第二個引數標明瞭檔案是私有的（只能被自己的程式訪問）
            // 檔案儲存路徑\data\data\PACKAGE_NAME\files
            fos = context.openFileOutput(
                TransferString(Name),
                Context.MODE_PRIVATE
            )
            //將流寫入本地
            val b = ByteArray(1024)
            var readSize: Int
            var totalReadSize: Long = 0
            var ratio = 0
            var ratioTMP = 0
            readSize = `is`.read(b)
            while (readSize != -1) {
                totalReadSize += readSize.toLong() //累加讀取的字元數
                // Integer percentage of bytes read: 5000 of 20000 gives 500000 / 20000 = 25. ratio
                // keeps only multiples of 10, so 25 leaves it alone and a later 30 stores 30.
                ratioTMP = totalReadSize.toInt() * 100 / contentLength //算出下載百分比
                //每個10取一使其小範圍
                if (ratioTMP % 10 == 0) {
                    if (ratio != ratioTMP) { //因為一個100進位還是會有兩個10 所以過濾相同的數
                        ratio = ratioTMP
                    }
                }
                fos.write(b, 0, readSize)
                readSize = `is`.read(b)
            }
            `is`.close()
            fos.close()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            // When the output file was already opened, the partial download is deleted so no
            // truncated file remains under that name.
            if (fos != null) context.deleteFile(TransferString(Name))
        } finally {
            // Runs even after the closes in the try. Any error from closing a second time is
            // swallowed.
            try { `is`?.close() } catch (e: IOException) { }
            try { fos?.close() } catch (e: IOException) { }
        }
    }

    fun getFileMimeType(filePath: String): String? {
        var type: String? = ""
        try {
            val head = filePath.substring(filePath.indexOf(".", 6))
            val extension = MimeTypeMap.getFileExtensionFromUrl(head)
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        } catch (e: Exception) {
        }
        return type
    }

    fun getPixelByDevice(context: Context, applyUnit: Int): Int {
        val mDisplay = context.resources.displayMetrics
        val maxWidth = mDisplay.widthPixels // 螢幕長度
        val density = mDisplay.density // 螢幕密度
        // Scales applyUnit against a 360 dp-wide layout. With widthPixels 1080, density 3 and
        // applyUnit 100: 100 * 1080 / 3 / 360 = 100 dp, truncated to Int, then applyDimension
        // turns it into 300 px.
        var Apply_dpWidth = (applyUnit * maxWidth / density / 360).toInt()
        Apply_dpWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, Apply_dpWidth.toFloat(),
            context.resources
                .displayMetrics
        )
            .toInt()
        return Apply_dpWidth
    }

    /**
     * readLine strips line terminators, so the lines are joined with no separators. Any failure,
     * including a missing asset, returns "".
     */
    fun getStringFromtxtByAssets(context: Context, FileName: String): String {
        var s: String
        try {
            val stringBuilder = StringBuilder()
            val inputStreamReader = InputStreamReader(context.assets.open(FileName))
            val bufferedReader = BufferedReader(inputStreamReader)
            try {
                //新增多行解析內容
                var line: String? = bufferedReader.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    line = bufferedReader.readLine()
                }
            } finally {
                bufferedReader.close()
            }
            s = stringBuilder.toString()
        } catch (e: Exception) {
            s = ""
        }
        return s
    }

    fun getTime(num: Int): String {
        val mTime = Time()
        mTime.setToNow()
        // format2445 gives "yyyyMMdd" + "T" + "HHmmss" in local time. Index 8 is the "T", so 0..8
        // is the date and 9..15 is the time. num 0 gives the two joined without "T". 1 gives
        // "yyyy-MM-dd HH:mm" and 5 adds ":ss". 2 gives only the date. 3 gives "HH:mm". 4 gives
        // "yyyyMMdd". Any other value gives a single space.
        val timeString = "${mTime.format2445().subSequence(0, 8)}${mTime.format2445().subSequence(9, 15)}"
        var min = mTime.format2445().subSequence(9, 11).toString()
        min += ":"
        min += mTime.format2445().subSequence(11, 13)
        var day = mTime.format3339(true)
        day += " "
        day += min
        val retTimeString: String
        when (num) {
            0 -> retTimeString = timeString
            1 -> retTimeString = day
            2 -> retTimeString = mTime.format3339(true)
            3 -> retTimeString = min
            4 -> retTimeString = mTime.format2445().subSequence(0, 8).toString()
            5 -> retTimeString = (day
                + ":" + mTime.format2445().subSequence(13, 15))
            else -> retTimeString = " "
        }
        return retTimeString
    }

    @SuppressLint("SimpleDateFormat")
    fun getdateDiffArray(startDate: String, endDate: String): Array<String?> {
        var daysCount = 0
        var spaceYearDate = 0
        val formats = SimpleDateFormat("yyyy-MM-dd")
        val calstart = Calendar.getInstance()
        val calstop = Calendar.getInstance()
        try {
            calstart.time = formats.parse(startDate)
            calstop.time = formats.parse(endDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        daysCount = calstop.get(Calendar.DAY_OF_YEAR) - calstart.get(Calendar.DAY_OF_YEAR)
        val days = calstop.get(Calendar.YEAR) - calstart.get(Calendar.YEAR)
        val calendar = Calendar.getInstance() // 建立Calendar物件
        if (days > 0) {
            calendar[calstop.get(Calendar.YEAR) - 1, Calendar.DECEMBER] =
                31 //設定 Calendar 的日期欄位的值為傳遞的引數。
            // The first loop walks from the start to the last day of the year before the end year.
            // This count is the days from the start to that day, plus each full year between them
            // in the loop below. Starting on day 364 of a 365-day year gives 1.
            daysCount = calendar.get(Calendar.DAY_OF_YEAR) - calstart.get(Calendar.DAY_OF_YEAR)
            for (y in calstart.get(Calendar.YEAR) until calstop.get(Calendar.YEAR) - 1) {
                calendar.set(Calendar.YEAR, y)
                daysCount += calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            // Day 0 of January rolls back to the last day of the previous year. The second loop
            // then adds spaceYearDate days from there to reach the end date. Ending on day 2 gives
            // two more entries, so the example above lists four dates.
            calendar[calstop.get(Calendar.YEAR), Calendar.JANUARY] =
                0 //設定 Calendar 的日期欄位的值為傳遞的引數。
            spaceYearDate = calstop.get(Calendar.DAY_OF_YEAR)
        }
        val alldate = ArrayList<String>()
        alldate.add(formats.format(calstart.time))
        for (i in 0 until daysCount) {
            calstart.add(Calendar.DATE, 1)
            alldate.add(formats.format(calstart.time))
        }
        for (i in 0 until spaceYearDate) {
            calendar.add(Calendar.DATE, 1)
            alldate.add(formats.format(calendar.time))
        }
        val DateArray = arrayOfNulls<String>(alldate.size)
        for (j in DateArray.indices) {
            DateArray[j] = alldate[j]
        }
        return DateArray
    }

    /**
     * "*" lets the empty string match, so "" is numeric. Only ASCII digits count, so "-1" and
     * "1.5" are false.
     */
    fun isNumeric(str: String): Boolean {
        val pattern = Pattern.compile("[0-9]*") //正規表示式
        val isNum = pattern.matcher(str) //matcher是全匹配
        return isNum.matches()
    }

    fun isValidMail(email: String): Boolean {
        val pattern =
            Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    //隱藏Android系統的標題列和導航鍵的方法如下 openNAVIGATIONOrClose(window, false)為全屏
    fun openNAVIGATIONOrClose(window: Window, visible: Boolean) {
        val decorView = window.decorView
        // These layout flags stay on in both states, so content is always laid out behind the
        // bars. With visible true, the bars come back but still overlap the content.
        val layoutFlags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        val systemUiVisibility = if (!visible) {
            layoutFlags or (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            layoutFlags
        }
        decorView.systemUiVisibility = systemUiVisibility
    }

    /**
     * month is zero-based, as Calendar.MONTH is, and gets 1 added. Month 0, day 5, hour 9, minute
     * 7 and second 3 give "-01-05 09:07:03" after the year, which is not padded.
     */
    fun returnTimeString(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        second: Int
    ): String {
        var returnString = ""
        returnString = returnString + year + "-"
        if (month + 1 < 10) {
            returnString += "0"
        }
        returnString = returnString + (month + 1) + "-"
        if (day < 10) {
            //今天是幾號 如果是18，那十位是1，個位是8
            returnString += "0"
        }
        returnString = returnString + day + " "
        if (hour < 10) {
            returnString += "0"
        }
        returnString = returnString + hour + ":"
        if (minute < 10) {
            returnString += "0"
        }
        returnString = returnString + minute + ":"
        if (second < 10) {
            returnString += "0"
        }
        returnString = returnString + second
        return returnString
    }

    fun setTvHtmlformat(textView: TextView, html: String) {
        val contents = Html.fromHtml(html)
        textView.text = contents
    }

    /**
     * Splits the value into days, hours, minutes and seconds by whole division, and drops leftover
     * milliseconds. 90061000 ms is 1 day, leaving 3661000, which is 1 h, then 1 min, then 1 s, so
     * the result is "1D01h01m01s". Days are not zero-padded.
     */
    fun timeInMillisToTimeString(InMillis: Long): String {
        var time = ""

        //計算天數
        time += (InMillis / (3600 * 24 * 1000)).toString() + "D"

        //計算小時(去除天後)
        var timeHour =
            (InMillis - (InMillis / (3600 * 24 * 1000)) * (3600 * 24 * 1000)) / (3600 * 1000)
        if (timeHour < 10) {
            time += "0"
        }
        time += "${timeHour}h"

        //計算分(去除天,小時後)
        var timeMinute = (InMillis - (InMillis / (3600 * 24 * 1000)) * (3600 * 24 * 1000) -
                (timeHour * 1000 * 3600)) / 60000
        if (timeMinute < 10) {
            time += "0"
        }
        time += "${timeMinute}m"

        //計算秒(去除天,小時,分後)
        var timeSecond = (InMillis - (InMillis / (3600 * 24 * 1000)) * (3600 * 24 * 1000) -
                (timeHour * 1000 * 3600) - (timeMinute * 60 * 1000)) / 1000
        if (timeSecond < 10) {
            time += "0"
        }
        time += "${timeSecond}s"
        return time
    }

    fun timeStringToCalendar(timeString: String): Calendar {
        val year: String
        val month: String
        val day: String
        val hour: String
        val minute: String
        val second: String
        val calendar = Calendar.getInstance()
        // Fields come from fixed positions of "yyyy-MM-dd HH:mm:ss". Each is taken only when the
        // string reaches that field's end index; otherwise it becomes 0. Milliseconds keep
        // the current time's value, since set() does not touch them. Non-digits throw
        // NumberFormatException.
        year = if (timeString.length >= 4) timeString.substring(0, 4) else "0"
        month = if (timeString.length >= 7) timeString.substring(5, 7) else "0"
        day = if (timeString.length >= 10) timeString.substring(8, 10) else "0"
        hour = if (timeString.length >= 13) timeString.substring(11, 13) else "0"
        minute = if (timeString.length >= 16) timeString.substring(14, 16) else "0"
        second = if (timeString.length >= 19) timeString.substring(17, 19) else "0"
        //calendar.get(Calendar.MONTH) 是從 0~11，所以月份都要減 1，不然會差一個月
        calendar[year.toInt(), month.toInt() - 1, day.toInt(), hour.toInt(), minute.toInt()] =
            second.toInt()
        return calendar
    }

    /**
     * Sizes the list to show every row, for use inside a scrolling parent. It reads the adapter
     * from myListView itself. Each row is built with a null convertView and measured with
     * measure(0, 0), which is UNSPECIFIED in both directions. Dividers are counted between rows
     * only: three 100 px rows with a 2 px divider give 300 + 2 * 2 = 304. An empty list gives 0.
     */
    fun updateListViewHeight(myListView: ListView, baseAdapter: BaseAdapter) { //重定義scrollView的高度
        // 獲取listview的adapter
        val adapter = myListView.adapter as BaseAdapter
        var totalHeight = 0
        val len = adapter.count // listAdapter.getCount()返回資料項的數目
        for (size in 0 until len) {
            val listItem = adapter.getView(size, null, myListView)
            listItem.measure(0, 0) // 計算子項View 的寬高
            totalHeight += listItem.measuredHeight // 統計所有子項的總高度
        }
        val params = myListView.layoutParams
        params.height = (totalHeight + myListView.dividerHeight * (len - 1).coerceAtLeast(0))
        // listView.getDividerHeight()獲取子項間分隔符佔用的高度
        // params.height最後得到整個ListView完整顯示需要的高度
        myListView.layoutParams = params
    }
}
