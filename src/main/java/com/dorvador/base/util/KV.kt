/*
 * Wraps MMKV's default instance as a typed key-value store. Each getter and setter fetches
 * MMKV.defaultMMKV() and reads or writes one key. init has to run before any other call, because
 * MMKV must be initialized before defaultMMKV can be used.
 */
package com.dorvador.base.util

import android.content.Context

import androidx.annotation.NonNull

import com.tencent.mmkv.MMKV

import java.util.LinkedHashSet

/**
 * A kv storage wrapper using mmap memory-mapping, could replace shared preferences.
 */
object KV {
    /**
     * Init storage in the applicationOnCreate method
     */
    fun init(context: Context) {
        // MMKV.initialize returns the root directory for its files, and it is logged here.
        val rootDir = MMKV.initialize(context);
        L.d("KV", "root dir $rootDir")
    }

    fun remove(key: String) {
        MMKV.defaultMMKV().remove(key)
    }

    /**
     * A missing key reads as 0, as it does in getLong and getFloat, so an absent key cannot be
     * told apart from a stored 0.
     */
    fun getInt(key: String): Int = MMKV.defaultMMKV().getInt(key, 0)

    fun getInt(key: String, defaultValue: Int): Int = MMKV.defaultMMKV().getInt(key, defaultValue)

    fun getLong(key: String): Long = MMKV.defaultMMKV().getLong(key, 0L)

    fun getFloat(key: String): Float = MMKV.defaultMMKV().getFloat(key, 0f)

    fun getString(key: String): String {
        // The non-null assertion holds as long as MMKV returns the non-null default passed in when
        // a key is missing.
        return MMKV.defaultMMKV().getString(key, "")!!
    }

    fun getString(key: String, defalut: String): String {
        return MMKV.defaultMMKV().getString(key, defalut)!!
    }

    /**
     * A missing key returns defaultValue, which is false unless the caller gives another value.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false) =
        MMKV.defaultMMKV().getBoolean(key, defaultValue)

    /**
     * A missing key returns null, unlike the other getters, which fall back to a default.
     */
    fun getBytes(key: String): ByteArray? = MMKV.defaultMMKV().getBytes(key, null)

    fun putInt(key: String, value: Int) {
        MMKV.defaultMMKV().putInt(key, value)
    }

    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().putLong(key, value)
    }

    fun putFloat(key: String, value: Float) {
        MMKV.defaultMMKV().putFloat(key, value)
    }

    fun putString(key: String, @NonNull value: String) {
        MMKV.defaultMMKV().putString(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().putBoolean(key, value)
    }

    fun putBytes(key: String, @NonNull value: ByteArray) {
        MMKV.defaultMMKV().putBytes(key, value)
    }

    fun putStringSet(key: String, @NonNull value: Set<String>) {
        MMKV.defaultMMKV().putStringSet(key, value)
    }

    fun getStringSet(key: String): Set<String> {
        // A missing key returns a new, empty LinkedHashSet, so callers never receive null.
        return MMKV.defaultMMKV().getStringSet(key, LinkedHashSet())!!
    }
}
