/*
 * Stores and reads long values in MMKV's default instance; getLong falls back to defaultValue when
 * the key was never saved.
 */
package com.lorvono.cleanmaster.utils

import com.tencent.mmkv.MMKV

object MmkvUtil {

    fun saveLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)
}
