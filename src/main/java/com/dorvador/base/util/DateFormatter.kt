/*
 * Formats and parses dates as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" through two shared
 * SimpleDateFormat instances, in the default locale and time zone.
 */
package com.dorvador.base.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateFormatter {

    private val dateFormatStyle1 = SimpleDateFormat("yyyy-MM-dd")
    private val dateFormatStyle2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * SimpleDateFormat keeps mutable state between calls, so each method locks this object before
     * it touches a shared formatter.
     */
    @Synchronized
    fun getDateFormatStyle1Date(date: Date): String {
        return dateFormatStyle1.format(date)
    }

    @Synchronized
    fun parseDateFormatStyle1Date(dateString: String): Date? {
        return dateFormatStyle1.parse(dateString)
    }

    @Synchronized
    fun getDateFormatStyle2Date(date: Date): String {
        return dateFormatStyle2.format(date)
    }

    @Synchronized
    @Throws(ParseException::class)
    fun parseDateFormatStyle2Date(dateString: String): Date? {
        return dateFormatStyle2.parse(dateString)
    }
}
