/*
 * Plain ViewHolder that only wraps the row view, giving both adapters one shared holder type.
 */
package com.dorvador.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用ViewHolder
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(View itemView) {
        super(itemView);
    }
}
