/*
 * Carries an SDK AlarmData instance as the extra of the Event.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import com.telroto.sdk.model.AlarmData

class WristbandAlarmClockEvent(extra: AlarmData) : Event<AlarmData>(extra)
