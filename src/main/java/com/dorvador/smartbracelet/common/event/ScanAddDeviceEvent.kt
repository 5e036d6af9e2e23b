/*
 * Event subclass whose payload is a ScanAddDeviceBean, passed straight to Event.
 */
package com.dorvador.smartbracelet.common.event

import com.dorvador.smartbracelet.common.bean.ScanAddDeviceBean

class ScanAddDeviceEvent(extra: ScanAddDeviceBean):Event<ScanAddDeviceBean>(extra) {
}
