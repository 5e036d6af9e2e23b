package com.telroto.sdk

/**
 * Private at top level, so only this file sees it, not the whole package.
 */
private const val RESPONSE_TIMEOUT_DELAY = 2000L
