/*
 * Wraps an AlarmData from the SDK model as the Event extra.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import com.telroto.sdk.model.AlarmData

class UpdateAlarmClockEvent(extra: AlarmData) : Event<AlarmData>(extra)
