/*
 * Adapter for mixed elements where each IMultiType picks its layout, binds itself and handles its
 * own tap.
 */
package com.dorvador.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class MultiRecyclerAdapter extends BaseRecyclerAdapter<IMultiType> {

    public MultiRecyclerAdapter(AppCompatActivity act, List<IMultiType> dataList) {
        super(act, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id is used as the view type, so elements with the same layout share
        // recycled holders, and getItemLayoutRes hands the id back unchanged for inflation.
        return dataList.get(position).getItemLayoutRes();
    }

    @Override
    public void convert(@NonNull CommonViewHolder holder, int position, IMultiType data) {
        data.convert(activity, holder, position);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return viewType;
    }

    @Override
    public void onItemClick(View v, int position, IMultiType data) {
        dataList.get(position).onItemClick(activity, v, position);
    }
}
