/*
 * A row type for the device switch list. It names its layout, and on each bind it gives the row a
 * stroked, rounded background built with ViewBgStateConfig. Clicking the row currently does
 * nothing.
 */
package com.dorvador.smartbracelet.health.adapter.bean

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.dorvador.base.adapter.CommonViewHolder
import com.dorvador.base.adapter.IMultiType
import com.dorvador.base.view.ViewBgStateConfig
import com.dorvador.smartbracelet.common.R

class DeviceItem : IMultiType {

    override val itemLayoutRes: Int
        get() = com.dorvador.smartbracelet.R.layout.list_item_device_switch

    override fun convert(activity: AppCompatActivity, viewHolder: CommonViewHolder, position: Int) {
        // 设置背景
        val selectInfo = ViewBgStateConfig.Builder().apply {
            setStrokeWidth(1f)
            setStrokeColorRes(R.color.c45deb4)
            setCornerRadius(16f)
        }.build()
        selectInfo.applyTo(viewHolder.itemView)
    }

    override fun onItemClick(activity: AppCompatActivity, itemView: View, position: Int) {

    }

}
