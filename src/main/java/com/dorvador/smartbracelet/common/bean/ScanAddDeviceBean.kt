package com.dorvador.smartbracelet.common.bean

/**
 *@name ScanAddDeviceBean
 *@desc 设备信息
 */
data class ScanAddDeviceBean(

    val address:String,
    val name:String,
    val isSelfDevelopDevice:Boolean//是否是自研产品
)
