/*
 * Wraps a WristbandStepTotal value as the extra of the shared Event.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import com.dorvador.smartbracelet.equipment.enumu.WristbandStepTotal

class WristbandStepTotalEvent(extra: WristbandStepTotal) : Event<WristbandStepTotal>(extra)
