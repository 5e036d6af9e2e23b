/*
 * Wraps a WristbandMeasureHistory value as the extra payload of the shared Event base class.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import com.dorvador.smartbracelet.equipment.enumu.WristbandMeasureHistory

class WristbandMeasureHistoryEvent(extra: WristbandMeasureHistory) : Event<WristbandMeasureHistory>(extra)
