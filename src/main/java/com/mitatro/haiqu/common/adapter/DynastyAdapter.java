/*
 * Shows one row per dynasty: a title, an arrow and a nested three-column grid of that dynasty's
 * poets, which gets its own PoetAdapter. Tapping the title row hides or shows the grid and swaps
 * the arrow image.
 */
package com.mitatro.haiqu.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.data.Dynasty;

import java.util.List;

public class DynastyAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<Dynasty> dynastyList;
    private Context mContext;
    private LayoutInflater inflater;

    public DynastyAdapter(List<Dynasty> dynastyList, Context context) {
        this.dynastyList = dynastyList;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        // Calls toString on the whole list, so a null list throws here, before any row is built.
        Log.i("result", dynastyList.toString());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent without attaching lets the item layout's root parameters apply, while
        // RecyclerView adds the view itself.
        return new BaseViewHolder(inflater.inflate(R.layout.item_dynasty, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Dynasty dynasty = dynastyList.get(position);
        TextView name = holder.getView(R.id.name);
        ImageView arrow = holder.getView(R.id.arrow);

        name.setText(dynasty.getName());

        RecyclerView poets = holder.getView(R.id.rv);
        LinearLayout dynastyView = holder.getView(R.id.dynasty);
        // A recycled holder may come collapsed from another dynasty: start each one expanded.
        poets.setVisibility(View.VISIBLE);
        arrow.setImageResource(R.mipmap.spread);
        // 点击朝代标题展开或收起诗人列表
        dynastyView.setOnClickListener(v -> {
            if(poets.getVisibility() == View.VISIBLE){
                poets.setVisibility(View.GONE);
                arrow.setImageResource(R.mipmap.go);
            }
            else {
                poets.setVisibility(View.VISIBLE);
                arrow.setImageResource(R.mipmap.spread);
            }
        });

        // A new adapter and layout manager are built on every bind, so a recycled grid always
        // shows the poets at this position. Each grid cell uses the short poet layout.
        PoetAdapter poetAdapter = new PoetAdapter(R.layout.item_poet_short, dynasty.getPoets(), mContext);
        poets.setLayoutManager(new GridLayoutManager(mContext, 3));
        poets.setAdapter(poetAdapter);
    }

    @Override
    public int getItemCount() {
        return dynastyList.size();
    }
}
