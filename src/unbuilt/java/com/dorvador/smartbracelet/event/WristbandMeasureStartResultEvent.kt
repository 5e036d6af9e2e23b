/*
 * Carries a WristbandMeasureStartResult as the payload of an Event.
 */
package com.dorvador.smartbracelet.event

import com.dorvador.smartbracelet.common.event.Event
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureStartResult

class WristbandMeasureStartResultEvent(extra: WristbandMeasureStartResult) : Event<WristbandMeasureStartResult>(extra)
