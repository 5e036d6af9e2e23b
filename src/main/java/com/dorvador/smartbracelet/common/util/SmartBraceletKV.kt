/*
 * Keeps the app's settings in the KV store, each under a fixed string key declared at the end of
 * the file. Each setting pairs a save or set call that writes through KV with a get or is call
 * that reads the value back. Some getters hold their own default, and others take the default from
 * the caller. The saves for gender, height, weight, age, time format and unit format also write a
 * matching has-set flag, so callers can tell a value the user entered from one never stored. init
 * forwards the Context to KV.init, the only setup step here, so it should run before any read or
 * write.
 */
package com.dorvador.smartbracelet.common.util

import android.content.Context
import com.dorvador.base.util.KV
import com.dorvador.base.util.KV.getBoolean
import com.dorvador.base.util.KV.getBytes
import com.dorvador.base.util.KV.getInt
import com.dorvador.base.util.KV.getString
import com.dorvador.base.util.KV.getStringSet
import com.dorvador.base.util.KV.putBoolean
import com.dorvador.base.util.KV.putBytes
import com.dorvador.base.util.KV.putInt
import com.dorvador.base.util.KV.putString
import com.dorvador.base.util.KV.putStringSet
import java.util.Locale

object SmartBraceletKV {

    fun init(context: Context) {
        KV.init(context)
    }

    /**
     * 最后一次连接的设备mac地址
     */
    fun saveLastConnectMac(mac: String) {
        putString(KEY_LAST_CONNECT_MAC, mac)
    }

    fun getLastConnectMac(): String {
        // The MAC is stored exactly as given and upper-cased only on read, so "aa:bb" comes back
        // as "AA:BB". Locale.ROOT keeps the case mapping the same whatever the device language is.
        return getString(KEY_LAST_CONNECT_MAC).uppercase(Locale.ROOT)
    }

    /**
     * 最后一次连接的设备型号
     */
    fun saveLastConnectName(name: String) {
        putString(KEY_LAST_CONNECT_NAME, name)
    }

    fun getLastConnectName(): String {
        return getString(KEY_LAST_CONNECT_NAME)
    }

    fun saveTargetStep(targetStep: Int) {
        putInt(KEY_TARGET_STEP, targetStep)
    }

    fun getTargetStep(): Int {
        // When no goal has been saved, the step target is 10000.
        return getInt(KEY_TARGET_STEP, 10000)
    }

    fun saveTimeFormat(timeFormat: String) {
        // The value is written first, then the has-set flag that hasSetTimeFormat reads.
        putString(KEY_TIME_FORMAT, timeFormat)
        putBoolean(KEY_HAS_SET_TIME_FORMAT, true)
    }

    fun getTimeFormat(): String {
        return getString(KEY_TIME_FORMAT)
    }

    fun saveUnitFormat(unitFormat: String) {
        putString(KEY_UNIT_FORMAT, unitFormat)
        putBoolean(KEY_HAS_SET_UNIT_FORMAT, true)
    }

    fun isDeviceMetric(): Boolean {
        // This flag is separate from the unit format string, and it reads as metric (true) until
        // setDeviceMetric(false) is called.
        return getBoolean(KEY_DEVICE_UNIT, true)
    }

    fun setDeviceMetric(isMetric: Boolean) {
        putBoolean(KEY_DEVICE_UNIT, isMetric)
    }

    fun getUnitFormat(): String {
        return getString(KEY_UNIT_FORMAT)
    }

    /**
     * Gender, height, weight and age each set their own has-set flag on save, so a profile can be
     * partly filled.
     */
    fun saveUserGender(userGender: String) {
        putString(KEY_USER_GENDER, userGender)
        putBoolean(KEY_HAS_SET_USER_GENDER, true)
    }

    fun getUserGender(): String {
        return getString(KEY_USER_GENDER)
    }

    fun saveUserHeight(userHeight: Int) {
        putInt(KEY_USER_HEIGHT, userHeight)
        putBoolean(KEY_HAS_SET_USER_HEIGHT, true)
    }

    fun getUserHeight(): Int {
        // No default is passed here, so a height that was never saved comes back as KV's own
        // default; check hasSetUserHeight before trusting it.
        return getInt(KEY_USER_HEIGHT)
    }

    fun saveUserWeight(userWeight: Int) {
        putInt(KEY_USER_WEIGHT, userWeight)
        putBoolean(KEY_HAS_SET_USER_WEIGHT, true)
    }

    fun getUserWeight(): Int {
        return getInt(KEY_USER_WEIGHT)
    }

    fun saveUserAge(userAge: Int) {
        putInt(KEY_USER_AGE, userAge)
        putBoolean(KEY_HAS_SET_USER_AGE, true)
    }

    fun getUserAge(): Int {
        return getInt(KEY_USER_AGE)
    }

    /**
     * Birthday has no has-set flag, unlike age.
     */
    fun saveUserBirthday(userBirthday: String) {
        putString(KEY_USER_BIRTHDAY, userBirthday)
    }

    fun getUserBirthday(): String {
        return getString(KEY_USER_BIRTHDAY)
    }

    fun saveScreenWidth(screenWidth: Int) {
        putInt(KEY_SCREEN_WIDTH, screenWidth)
    }

    fun getScreenWidth(): Int {
        return getInt(KEY_SCREEN_WIDTH)
    }

    fun saveScreenHeight(screenHeight: Int) {
        putInt(KEY_SCREEN_HEIGHT, screenHeight)
    }

    fun getScreenHeight(): Int {
        return getInt(KEY_SCREEN_HEIGHT)
    }

    fun saveScreenShape(screenShape: String) {
        putString(KEY_SCREEN_SHAPE, screenShape)
    }

    fun getScreenShape(): String {
        return getString(KEY_SCREEN_SHAPE)
    }

    fun saveUserNickName(nickName: String) {
        putString(KEY_USER_NICK_NAME, nickName)
    }

    fun getUserNickName(): String {
        return getString(KEY_USER_NICK_NAME)
    }

    /**
     * Each of these flags reads false until its matching save runs, and nothing in this object
     * sets them back to false.
     */
    fun hasSetUserGender(): Boolean {
        return getBoolean(KEY_HAS_SET_USER_GENDER, false)
    }

    fun hasSetUserHeight(): Boolean {
        return getBoolean(KEY_HAS_SET_USER_HEIGHT, false)
    }

    fun hasSetUserWeight(): Boolean {
        return getBoolean(KEY_HAS_SET_USER_WEIGHT, false)
    }

    fun hasSetUserAge(): Boolean {
        return getBoolean(KEY_HAS_SET_USER_AGE, false)
    }

    fun hasSetTimeFormat(): Boolean {
        return getBoolean(KEY_HAS_SET_TIME_FORMAT, false)
    }

    fun hasSetUnitFormat(): Boolean {
        return getBoolean(KEY_HAS_SET_UNIT_FORMAT, false)
    }

    fun saveCustomWatchFacePath(path: String) {
        putString(KEY_CUSTOM_WATCH_FACE_PATH, path)
    }

    fun getCustomWatchFacePath(): String {
        return getString(KEY_CUSTOM_WATCH_FACE_PATH)
    }

    /**
     * 是否加载过头像
     */
    fun hasSetAvatar() = getBoolean(KEY_HAS_SET_AVATAR, false)

    /**
     * Unlike the other has-set flags, the avatar flag can be written either way.
     */
    fun setHasSetAvatar(hasSet: Boolean) {
        putBoolean(KEY_HAS_SET_AVATAR, hasSet)
    }

    fun savePushSetting(value: ByteArray) {
        putBytes(KEY_PUSH_SETTING, value)
    }

    fun getPushSetting(): ByteArray {
        // If getBytes returns null, this falls back to ten bytes that are each 1.
        return getBytes(KEY_PUSH_SETTING) ?: byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1)
    }

    fun enableIncomingCall(enabled: Boolean) {
        putBoolean(KEY_INCOMING_CALL, enabled)
    }

    fun isEnabledIncomingCall(): Boolean {
        // Incoming-call handling reads as enabled until it is switched off.
        return getBoolean(KEY_INCOMING_CALL, true)
    }

    fun isAgreeUserPrivacy(): Boolean {
        // This stays false until setAgreeUserPrivacy(true) is stored.
        return getBoolean(KEY_IS_AGREE_USER_PRIVACY, false)
    }

    fun setAgreeUserPrivacy(result: Boolean) {
        putBoolean(KEY_IS_AGREE_USER_PRIVACY, result)
    }

    fun saveTimePosition(timePosition: String) {
        putString(KEY_TIME_POSITION, timePosition)
    }

    /**
     * The caller's default is passed to KV as the fallback, so different screens can supply
     * different defaults.
     */
    fun getTimePosition(default: String): String {
        return getString(KEY_TIME_POSITION, default)
    }

    fun saveTimeTopContent(timeTopContent: String) {
        putString(KEY_TIME_TOP_CONTENT, timeTopContent)
    }

    fun getTimeTopContent(default: String): String {
        return getString(KEY_TIME_TOP_CONTENT, default)
    }

    fun saveTimeBottomContent(timeBottomContent: String) {
        putString(KEY_TIME_BOTTOM_CONTENT, timeBottomContent)
    }

    fun getTimeBottomContent(default: String): String {
        return getString(KEY_TIME_BOTTOM_CONTENT, default)
    }

    fun saveLayoutParaColor(color: Int) {
        putInt(KEY_LAYOUT_PARA_COLOR, color)
    }

    /**
     * As with the time layout strings, the fallback colour comes from the caller.
     */
    fun getLayoutParaColor(defaultColor: Int): Int {
        return getInt(KEY_LAYOUT_PARA_COLOR, defaultColor)
    }

    fun saveWechatQrcodeText(qrcodeText: String) {
        putString(KEY_WECHAT_QRCODE, qrcodeText)
    }

    fun getWechatQrcodeText(): String {
        return getString(KEY_WECHAT_QRCODE)
    }

    fun saveAlipayQrcodeText(qrcodeText: String) {
        putString(KEY_ALIPAY_QRCODE, qrcodeText)
    }

    fun getAlipayQrcodeText(): String {
        return getString(KEY_ALIPAY_QRCODE)
    }

    fun saveSelectedContacts(mutableList: List<String>) {
        // The list is stored as a set, so duplicates and order are lost: ["A", "B", "A"] comes
        // back as two entries, in the set's order.
        putStringSet(KEY_CONTACT, mutableList.toSet())
    }

    fun getSelectedContacts(): List<String> {
        return getStringSet(KEY_CONTACT).toList()
    }

    fun saveMenstrualCycleLength(days: Int) {
        putInt(KEY_MENSTRUAL_CYCLE_LENGTH, days)
    }

    fun getMenstrualCycleLength(): Int {
        // A cycle that was never saved reads as 28 days.
        return getInt(KEY_MENSTRUAL_CYCLE_LENGTH, 28)
    }

    fun saveMenstrualPeriodLength(days: Int) {
        putInt(KEY_MENSTRUAL_PERIOD_LENGTH, days)
    }

    fun getMenstrualPeriodLength(): Int {
        // A period that was never saved reads as 5 days.
        return getInt(KEY_MENSTRUAL_PERIOD_LENGTH, 5)
    }

    /**
     * "yyyy-MM-dd"; empty until the user has entered it.
     */
    fun saveLastPeriodStart(date: String) {
        putString(KEY_LAST_PERIOD_START, date)
    }

    fun getLastPeriodStart(): String {
        return getString(KEY_LAST_PERIOD_START)
    }

    /**
     * This flag is separate from the individual profile flags, and only markHasSetPersonalInfo
     * sets it.
     */
    fun hasSetPersonalInfo(): Boolean {
        return getBoolean(KEY_HAS_SET_PERSONAL_INFO, false)
    }

    fun markHasSetPersonalInfo() {
        putBoolean(KEY_HAS_SET_PERSONAL_INFO, true)
    }
}

/**
 * These strings are the names the data is stored under, so changing one makes values saved under
 * the old string unreadable.
 */
private const val KEY_LAST_CONNECT_MAC = "keyLastConnectMac"
private const val KEY_LAST_CONNECT_NAME = "keyLastConnectName"
private const val KEY_TARGET_STEP = "keyTargetStep"
private const val KEY_DEVICE_UNIT = "keyDeviceUnit"
private const val KEY_TIME_FORMAT = "keyTimeFormat"
private const val KEY_UNIT_FORMAT = "keyUnitFormat"
private const val KEY_USER_GENDER = "keyUserGender"
private const val KEY_USER_HEIGHT = "keyUserHeight"
private const val KEY_USER_WEIGHT = "keyUserWeight"
private const val KEY_USER_AGE = "keyUserAge"
private const val KEY_USER_BIRTHDAY = "keyUserBirthday"
private const val KEY_USER_NICK_NAME = "keyUserNickName"
private const val KEY_SCREEN_WIDTH = "keyScreenWidth"
private const val KEY_SCREEN_HEIGHT = "keyScreenHeight"
private const val KEY_SCREEN_SHAPE = "keyScreenShape"
private const val KEY_HAS_SET_USER_GENDER = "keyHasSetUserGender"
private const val KEY_HAS_SET_USER_HEIGHT = "keyHasSetUserHeight"
private const val KEY_HAS_SET_USER_WEIGHT = "keyHasSetUserWeight"
private const val KEY_HAS_SET_USER_AGE = "keyHasSetUserAge"
private const val KEY_HAS_SET_TIME_FORMAT = "keyHasSetTimeFormat"
private const val KEY_HAS_SET_UNIT_FORMAT = "keyHasSetUnitFormat"
private const val KEY_CUSTOM_WATCH_FACE_PATH = "keyCustomWatchFacePath"
private const val KEY_HAS_SET_AVATAR = "keyHasSetAvatar"
private const val KEY_PUSH_SETTING = "keyPushSetting"
private const val KEY_INCOMING_CALL = "keyIncomingCall"
private const val KEY_SELF_DEVELOPED = "keyIsSelfDeveloped"
private const val KEY_IS_AGREE_USER_PRIVACY = "keyIsAgreeUserPrivacy"
private const val KEY_CONTACT = "keyContact"
/**
 * The stored name differs from the constant's name, and the getters read through this string, so
 * it must stay as it is.
 */
private const val KEY_TIME_POSITION = "keyNewTimePosition"
private const val KEY_TIME_TOP_CONTENT = "keyTimeTopContent"
private const val KEY_TIME_BOTTOM_CONTENT = "keyTimeBottomContent"
private const val KEY_LAYOUT_PARA_COLOR = "keyNewLayoutParaColor"
private const val KEY_WECHAT_QRCODE = "keyWechatQrcode"
private const val KEY_ALIPAY_QRCODE = "keyAlipayQrcode"

private const val KEY_HAS_SET_PERSONAL_INFO = "keyHasSetPersonalInfo"
private const val KEY_MENSTRUAL_CYCLE_LENGTH = "keyMenstrualCycleLength"
private const val KEY_MENSTRUAL_PERIOD_LENGTH = "keyMenstrualPeriodLength"
private const val KEY_LAST_PERIOD_START = "keyLastPeriodStart"
