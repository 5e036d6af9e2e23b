/*
 * Blood pressure screen with y-axis labels 0, 40 up to 200 and the viewport top at 200; the chart
 * and progress bar use only bloodPressureH.
 */
package com.dorvador.smartbracelet.health.activity

import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.equipment.enumu.WristbandMeasureEnum

class BloodPressureActivity : BaseHealthLineChartActivity() {

    override val titleStringRes: Int
        get() = R.string.health_blood_pressure

    override val wristbandMeasureEnum: WristbandMeasureEnum
        get() = WristbandMeasureEnum.BloodPressure

    override val yAxisAverageScaleValue: Float
        get() = 40f

    override val yAxisMaxValue: Float
        get() = 200f

}
