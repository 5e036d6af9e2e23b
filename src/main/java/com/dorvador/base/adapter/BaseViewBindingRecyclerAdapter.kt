/*
 * Shows a read-only data list as RecyclerView rows held as ViewBinding objects. Subclasses build
 * each row in inflateItemViewBinding and fill it in bindItemViewHolder. onBindViewHolder then
 * stores the row position in the item view's tag and makes the adapter itself the click and
 * long-click listener. onClick and onLongClick read that tag back and pass the matching list
 * element to the onItemClick and onItemLongClick hooks.
 */
package com.dorvador.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView Adapter and ViewHolder encapsulation using ViewBinding
 *
 */
abstract class BaseViewBindingRecyclerAdapter<V : ViewBinding, D>(
    protected val activity: AppCompatActivity,
    val dataList: List<D>
) :
    RecyclerView.Adapter<CommonViewBindingHolder<V>>(),
    View.OnClickListener, View.OnLongClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewBindingHolder<V> {
        val layoutInflater = activity.layoutInflater
        val itemViewBinding = inflateItemViewBinding(layoutInflater, parent)
        return CommonViewBindingHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: CommonViewBindingHolder<V>, position: Int) {
        bindItemViewHolder(holder, dataList[position], position)
        // This tag is set after bindItemViewHolder, so it replaces any tag a subclass puts on
        // itemView.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(this)
        holder.itemView.setOnLongClickListener(this)
    }

    override fun getItemCount() = dataList.size

    protected abstract fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): V

    protected abstract fun bindItemViewHolder(
        holder: CommonViewBindingHolder<V>,
        data: D,
        position: Int
    )

    protected open fun onItemClick(data: D, position: Int) {}

    protected open fun onItemLongClick(data: D, position: Int) {}

    override fun onClick(v: View) {
        val position = v.tag as Int
        onItemClick(dataList[position], position)
    }

    override fun onLongClick(v: View): Boolean {
        val position = v.tag as Int
        onItemLongClick(dataList[position], position)
        // Returning true consumes the long press, so no click follows it.
        return true
    }

}
