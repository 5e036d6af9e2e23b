/*
 * Wraps a WristbandSleepDetail value as the extra of the shared Event.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import com.dorvador.smartbracelet.equipment.enumu.WristbandSleepDetail

class WristbandSleepDetailEvent(extra: WristbandSleepDetail) : Event<WristbandSleepDetail>(extra)
