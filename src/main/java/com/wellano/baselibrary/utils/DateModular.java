/*
 * Static date helpers that read the current time through Calendar or System.currentTimeMillis,
 * format it with SimpleDateFormat, parse date strings by a caller-given pattern and compare them
 * with each other or with now. The list helpers step a single Calendar forward one day per entry
 * and format each step. Each call builds its own Calendar and formatter, so nothing is shared
 * between calls, and all formatting uses the default time zone and locale.
 */
package com.wellano.baselibrary.utils;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;


class DateModular {
    public DateModular() {}

    /**
     * 取得現在幾年
     */
    public static int getCurrentYear(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        // The year is formatted as a four-digit string and parsed back to an int.
        return Integer.valueOf(simpleDateFormat.format(calendar.getTime()));
    }

    /**
     * 抓取現在年、月、日
     * 抓取前一天 -1；當天 0；往後推1 1 以此類推
     */
    public static String getCurrentDayYYYYMMDD(int afterDayCount, String yearMonthSource){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The separator is placed unquoted into the pattern, so "/" gives "yyyy/MM/dd"; any
        // letters in it are read as pattern letters.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy" + yearMonthSource + "MM" + yearMonthSource + "dd");
        // Calendar.add carries over month and year ends, so -1 on the first of a month gives the
        // last day of the previous month.
        calendar.add(Calendar.DATE,afterDayCount);//把日期往后增加n天.正数往后推,负数往前移动

        return  simpleDateFormat.format(calendar.getTime());
    }

    /**
     * 將日期字串依格式轉為毫秒時間
     * 參數 : [strDate] , [sourcePattern]
     */
    public static long getLong(String strDate, String sourcePattern) {
        // The string is parsed in the default time zone, and the result is epoch milliseconds. A
        // string that fails to parse throws IllegalArgumentException.
        long LongDate = 0;
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat(sourcePattern);
        try {
            date = format.parse(strDate);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        LongDate = date.getTime();
        return LongDate;
    }
    /**
     * 判斷 srcDate 是否比 dstDate 晚
     * String參數 : [srcDate] , [dstDate] , [sourcePattern]
     */
    public static Boolean isSrcBiggerThanDst(String srcDate, String dstDate, String sourcePattern) {
        // A string that fails to parse throws IllegalArgumentException.
        Date sDate = new Date(), dDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat(sourcePattern);
        try {
            sDate = format.parse(srcDate);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        try {
            dDate = format.parse(dstDate);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }

        // The comparison is strict: equal instants give false.
        return (sDate.getTime() > dDate.getTime()) ? true: false;
    }

    /**
     * 判斷當前時間是否比該時間大
     * String參數 : [dates] , [pattern]
     */
    public static Boolean isNowBiggerThanDate(String dates ,String pattern){
        // If parsing fails, IllegalArgumentException is thrown.
        Date date = new Date();
        SimpleDateFormat time=new SimpleDateFormat(pattern);
        try {
            date = time.parse(dates);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        // Here diff holds the current time and days holds the parsed instant; true only when now
        // is strictly later.
        long diff = System.currentTimeMillis();
        long days = date.getTime();
        return  (diff > days)? true : false;
    }

    /**
     * 判斷當前時間是否比該時間大
     * String參數 : [dates] , [pattern]
     * 當前時間加上 n 天後再做判斷
     */
    public static Boolean isNowBiggerThanDate(String dates ,String pattern,int days){
        Date date = new Date();
        SimpleDateFormat time=new SimpleDateFormat(pattern);
        try {
            date = time.parse(dates);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        // days times DAY_IN_MILLIS is computed as long, so large day counts do not overflow int; 2
        // adds 172800000 ms, and a negative count moves the reference time back.
        long diff = (long) (System.currentTimeMillis() + days * (DateUtils.DAY_IN_MILLIS));
        long days2 = date.getTime();
        return  (diff > days2)? true : false;
    }
    /**
     * 抓取年月日時分秒
     */
    public static String getCurrenYYYYMMDDHHMMSS() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(calendar.getTime());
    }


    /**
     * 取得從今天起 n 天的 月/日(星期) 字串
     */
    public static String[] getDays(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // day must be at least 1: 0 makes an empty array and the next line throws
        // ArrayIndexOutOfBoundsException, and a negative value throws NegativeArraySizeException.
        String[] arrDay = new String[day];
        arrDay[0] = getMMDDW(calendar);
        for (int i = 1; i < day; i++) {
            calendar.add(Calendar.DATE ,1);
            arrDay[i] = getMMDDW(calendar);
        }
        return arrDay;
    }

    public static String getMMDDW(Calendar calendar){
        // Month and day are not zero-padded, so a Wednesday on the fifth of the third month gives
        // "3/5(三)".
        return getMonThDay(calendar, "/") + getWeek(calendar,"(",")");
    }
    /**
     * 取得星期幾，前後加上 start 與 end
     */
    public static String getWeek(Calendar calendar,String start, String end) {
        String week = "";
        // DAY_OF_WEEK is always 1 to 7, so every valid Calendar matches one of the seven cases and
        // the result is never just start plus end.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                week = "日";
                break;
            case Calendar.MONDAY:
                week = "一";
                break;
            case Calendar.TUESDAY:
                week = "二";
                break;
            case Calendar.WEDNESDAY:
                week ="三";
                break;
            case Calendar.THURSDAY:
                week = "四";
                break;
            case Calendar.FRIDAY:
                week = "五";
                break;
            case Calendar.SATURDAY:
                week = "六";
                break;
            default:
                break;
        }
        return start + week + end;
    }

    public static String getMonThDay(Calendar calendar, String contact) {
        String result = "";
        int month = calendar.get(Calendar.MONTH) + 1; //0-11 (所以要加1)
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Values are joined without padding, so "-" gives "7-9" rather than "07-09".
        return result + month + contact + day;
    }

    /**
     * Uses the current moment, so the weekday follows the default time zone.
     */
    public static String getWeek(String start, String end) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return getWeek(calendar, start, end);
    }

    public static String getMonThDay(String contact) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return getMonThDay(calendar, contact);
    }

    /**
     * 取得從今天起 n 天的 yyyy-MM-dd 字串
     */
    public static String[] getYYYYMMDD(int count){
        // Same size rule as getDays: count must be at least 1 or the array access or allocation
        // throws.
        String[] result = new String[count];
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        result[0] = simpleDateFormat.format(calendar.getTime());
        for(int i=1 ; i < count ; i++){
            // Each step advances the shared Calendar by one day, so entries are consecutive and
            // zero-padded, unlike getDays.
            calendar.add(Calendar.DATE , 1);
            result[i] = simpleDateFormat.format(calendar.getTime());
        }
        return result;
    }
}
