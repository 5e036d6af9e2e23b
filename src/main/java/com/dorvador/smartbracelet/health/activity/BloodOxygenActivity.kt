/*
 * Blood oxygen screen whose y-axis labels run 0, 20 up to 100 with the viewport top at 120, while
 * its progress bar uses the base's fixed maximum of 100.
 */
package com.dorvador.smartbracelet.health.activity

import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.equipment.enumu.WristbandMeasureEnum

class BloodOxygenActivity : BaseHealthLineChartActivity() {

    override val titleStringRes: Int
        get() = R.string.health_blood_oxygen

    override val wristbandMeasureEnum: WristbandMeasureEnum
        get() = WristbandMeasureEnum.BloodOxygen

    override val yAxisAverageScaleValue: Float
        get() = 20f

    override val yAxisMaxValue: Float
        get() = 120f
}
