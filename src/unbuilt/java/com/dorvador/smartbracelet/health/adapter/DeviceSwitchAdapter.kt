/*
 * A multi-type adapter for switching devices that adds nothing to MultiRecyclerAdapter; each
 * IMultiType item supplies its own layout and binding.
 */
package com.dorvador.smartbracelet.health.adapter

import androidx.appcompat.app.AppCompatActivity

import com.dorvador.base.adapter.IMultiType
import com.dorvador.base.adapter.MultiRecyclerAdapter

class DeviceSwitchAdapter(activity: AppCompatActivity, dataList: List<IMultiType>) : MultiRecyclerAdapter(activity, dataList) {

}
