/*
 * Passes a Boolean flag through the Event base as its extra.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event

class RefreshDataEvent(extra: Boolean) : Event<Boolean>(extra)
