package com.telroto.sdk

/**
 * Connect and disconnect each have a start and a done callback. Turn on and turn off have one
 * callback each.
 */
interface OnConnectionStateChangeListener {

    /** 连接开始 */
    fun onConnecting()

    /** 已连接 */
    fun onConnected()

    /** 断开连接开始 */
    fun onDisconnecting()

    /** 已断开连接 */
    fun onDisConnected()

    /** 已开启 */
    fun onTurnOn()

    /** 已关闭 */
    fun onTurnOff()
}
