/*
 * Passes a unit String through the Event base as its extra.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event

class UpdateUnitEvent(extra: String) : Event<String>(extra)
