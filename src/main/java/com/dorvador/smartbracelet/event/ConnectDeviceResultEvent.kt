/*
 * Carries a Boolean connection result as the Event extra.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event

class ConnectDeviceResultEvent(extra: Boolean) : Event<Boolean>(extra)
