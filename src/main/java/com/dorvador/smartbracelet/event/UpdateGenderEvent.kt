/*
 * Carries a WristbandGenderEnum value as the extra of the shared Event.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import com.dorvador.smartbracelet.equipment.enumu.WristbandGenderEnum

class UpdateGenderEvent(extra: WristbandGenderEnum) : Event<WristbandGenderEnum>(extra)
