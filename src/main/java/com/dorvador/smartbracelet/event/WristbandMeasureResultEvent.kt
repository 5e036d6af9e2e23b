/*
 * Carries a WristbandMeasureResult value as the extra of the Event base.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import com.dorvador.smartbracelet.equipment.enumu.WristbandMeasureResult

class WristbandMeasureResultEvent(extra: WristbandMeasureResult) : Event<WristbandMeasureResult>(extra)
