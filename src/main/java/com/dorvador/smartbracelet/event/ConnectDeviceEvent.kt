/*
 * Wraps a ScanDevice as the extra of the shared Event base.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.bean.ScanDevice
import com.dorvador.smartbracelet.common.event.Event

class ConnectDeviceEvent(extra: ScanDevice) : Event<ScanDevice>(extra)
