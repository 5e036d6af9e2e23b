/*
 * Holds a row's ViewBinding and uses its root as the item view.
 */
package com.dorvador.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class CommonViewBindingHolder<V : ViewBinding>(val itemViewBinding: V) :
    RecyclerView.ViewHolder(itemViewBinding.root)
