/*
 * Styles hellocharts line and column chart models with shared defaults. A line gets a filled cubic
 * curve with small circular points in the theme's brand color. Each chart-data helper installs the
 * series, then adds a bottom X axis and a left Y axis built from caller-supplied AxisValue lists.
 * Every extension returns its receiver through apply, so a caller can style a Line or Column first
 * and then pass it to the matching chart-data helper in one chain.
 */
package com.dorvador.smartbracelet.ext

import android.content.Context
import android.graphics.Color
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.extention.function.dp
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.R
import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Column
import lecho.lib.hellocharts.model.ColumnChartData
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.model.SubcolumnValue
import lecho.lib.hellocharts.model.ValueShape

/**
 * Line Graph
 */

fun Line.applyDefaultLineStyle(context: Context, pointValues: List<PointValue>) = this.apply {
    setValues(pointValues)
    setShape(ValueShape.CIRCLE)
    setCubic(true)
    setFilled(true)
    setHasLabels(true)
    setHasLines(true)
    setHasPoints(true)
    setPointColor(ThemeAttrParser.getThemeAttrColor(context, R.attr.brand))
    // Both the point radius and the stroke width are one density-scaled unit. toInt drops any
    // fractional pixels, so on some densities the result is smaller than the exact dp value.
    setPointRadius(1.dp().toInt())
    setColor(ThemeAttrParser.getThemeAttrColor(context, R.attr.brand))
    setStrokeWidth(1.dp().toInt())
}

fun LineChartData.applyDefaultAxisStyle(context: Context, line: Line, xAxisValues: List<AxisValue>, yAxisValues: List<AxisValue>): LineChartData = this.apply {
    // Replaces whatever lines the data held with just this one series, so a second call discards
    // the first line.
    setLines(arrayListOf(line))

    // Point label text color
    setValueLabelsTextColor(ThemeAttrParser.getThemeAttrColor(context,R.attr.brand))

    // X axis
    val xAxis = Axis().apply {
        setValues(xAxisValues)
        // Caps X labels at two characters, which the library uses to size the label space; longer
        // labels may not fit.
        setMaxLabelChars(2)
        setHasSeparationLine(true)
        setTextColor(context.getCompatColor(R.color.text_third))
        setLineColor(context.getCompatColor(R.color.line_chart_axis))
        setHasTiltedLabels(false)  // false = all labels horizontal
        setTextSize(10)
        setHasLines(true)
    }
    axisXBottom = xAxis

    // Y axis
    val yAxis = Axis().apply {
        setValues(yAxisValues)
        setHasLines(true)    // horizontal grid lines
        setTextColor(context.getCompatColor(R.color.text_third))
        setLineColor(context.getCompatColor(R.color.line_chart_axis))
        // Only the X axis draws a separation line; the Y axis keeps horizontal grid lines without
        // one.
        setHasSeparationLine(false)
        setTextSize(10)
    }
    axisYLeft = yAxis
}

/**
 * Histogram
 */

fun Column.applyDefaultLColumnStyle(columnValues: List<SubcolumnValue>) = this.apply {
    // Labels on each bar show the subcolumn values; no color is set here.
    setValues(columnValues)
    setHasLabels(true) //y Data display
}

fun ColumnChartData.applyDefaultAxisStyle(context: Context, columns: List<Column>, xAxisValues: List<AxisValue>, yAxisValues: List<AxisValue>) = this.apply {
    // Same axis setup as the line-chart helper except there is no two-character label cap; these
    // columns replace any earlier ones.
    setColumns(columns)

    setValueLabelsTextColor(ThemeAttrParser.getThemeAttrColor(context, R.attr.brand))

    // X axis
    val xAxis = Axis().apply {
        setValues(xAxisValues)
        setHasSeparationLine(true)          //false = Does not show the X-axis vertical scale line
        setTextColor(context.getCompatColor(R.color.text_third))     //x-axis text font color
        setLineColor(context.getCompatColor(R.color.line_chart_axis))              //x-axis line color
        setHasTiltedLabels(false)
        setTextSize(10)
        setHasLines(true)
    }
    axisXBottom = xAxis

    // Y axis
    val yAxis = Axis().apply {
        setValues(yAxisValues)
        setHasLines(true)
        setTextColor(context.getCompatColor(R.color.text_third))
        setLineColor(context.getCompatColor(R.color.line_chart_axis))
        setHasSeparationLine(false)
        setTextSize(10)
    }
    axisYLeft = yAxis
}
