/*
 * Declares the internal log tag that generateResponse writes its parse errors under.
 */
package com.telroto.sdk

internal const val TAG: String = "TelroToResponse"
