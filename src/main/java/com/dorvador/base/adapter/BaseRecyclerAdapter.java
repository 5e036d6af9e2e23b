/*
 * Inflates one item layout per view type, binds each element of dataList through convert, and
 * sends taps and long presses on a row to onItemClick and onItemLongClick with that row's element.
 * Binding writes the row's position into the view tag, and the click handlers read it back to find
 * the element.
 */
package com.dorvador.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<D> extends RecyclerView.Adapter<CommonViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    protected AppCompatActivity activity;
    public List<D> dataList;

    public BaseRecyclerAdapter(AppCompatActivity act, List<D> dataList) {
        this.activity = act;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated view itself.
        View view = activity.getLayoutInflater().inflate(getItemLayoutRes(viewType), parent, false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // This runs on every bind because a recycled view still carries the position it showed
        // before.
        holder.itemView.setTag(position);
        convert(holder, position, dataList.get(position));
    }

    public abstract void convert(@NonNull CommonViewHolder holder, int position, D data);

    public abstract int getItemLayoutRes(int viewType);

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // A view without an Integer tag is ignored.
        if (tag instanceof Integer) {
            int position = (int) tag;
            onItemClick(v, position, dataList.get(position));
        }
    }

    public void onItemClick(View v, int position, D data) {

    }

    @Override
    public boolean onLongClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof Integer) {
            int position = (int) tag;
            onItemLongClick(v, position, dataList.get(position));
        }
        // Returning true consumes the long press, so no tap click follows it.
        return true;
    }

    public void onItemLongClick(View v, int position, D data) {
    }
}
