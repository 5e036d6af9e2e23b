/*
 * Carries a WristbandMeasureEnum value as the extra of the Event base.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import com.dorvador.smartbracelet.equipment.enumu.WristbandMeasureEnum

class SyncHistoryEvent(extra: WristbandMeasureEnum) : Event<WristbandMeasureEnum>(extra)
