/*
 * Carries a WristbandStepDetail value as the extra of the Event base.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import com.dorvador.smartbracelet.equipment.enumu.WristbandStepDetail

class WristbandStepDetailEvent(extra: WristbandStepDetail) : Event<WristbandStepDetail>(extra)
