/*
 * List element that supplies its own row layout and binding; a tap does nothing unless onItemClick
 * is overridden.
 */
package com.dorvador.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public interface IMultiType {
    default void onItemClick(AppCompatActivity activity, View v, int position) {

    }

    void convert(AppCompatActivity activity, @NonNull CommonViewHolder holder, int position);

    int getItemLayoutRes();
}
