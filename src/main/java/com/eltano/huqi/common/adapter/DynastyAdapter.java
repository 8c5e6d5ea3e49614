/*
 * Binds each dynasty to a row holding its name, an arrow icon and a nested three-column grid of
 * that dynasty's poets, which a PoetAdapter fills. Tapping the row hides or shows the grid and
 * swaps the arrow icon to match. Rows come from the list passed in, which the adapter keeps by
 * reference.
 */
package com.eltano.huqi.common.adapter;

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
import com.mitatro.haiqu.common.data.Dynasty;
import com.mitatro.haiqu.R;

import java.util.List;

public class DynastyAdapter extends RecyclerView.Adapter<BaseViewHolder>{


    private List<Dynasty> dynastyList;
    private Context mContext;
    private LayoutInflater inflater;

    public DynastyAdapter(List<Dynasty> dynastyList, Context context){
        super();
        this.dynastyList = dynastyList;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        Log.i("result", dynastyList.toString() );

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflater.inflate(R.layout.item_dynasty,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position runs from 0 to getItemCount() minus 1, so it always indexes within dynastyList.
        Dynasty dynasty = dynastyList.get(position);
        TextView name = holder.getView(R.id.name);
        ImageView arrow = holder.getView(R.id.arrow);
        name.setText(dynasty.getName());
        //dynasty这个LinearLayout item的子RecyclerView，每个item是自己
        RecyclerView rv = holder.getView(R.id.rv);
        // Tapping the dynasty row toggles its nested poet grid and swaps the arrow icon to match;
        // the state lives only in the view, so a recycled holder is first set back to expanded.
        rv.setVisibility(View.VISIBLE);
        arrow.setImageResource(R.mipmap.spread);
        // The listener captures this holder's rv and arrow. Each rebind replaces it, so a recycled
        // row toggles the views it now shows.
        holder.<LinearLayout>getView(R.id.dynasty).setOnClickListener(v -> {
            if(rv.getVisibility()==View.VISIBLE){
                rv.setVisibility(View.GONE);
                arrow.setImageResource(R.mipmap.go);
            }
            else {
                rv.setVisibility(View.VISIBLE);
                arrow.setImageResource(R.mipmap.spread);
            }
        });
        // A new PoetAdapter is built on every bind, so a recycled row's grid shows the new
        // dynasty's poets rather than the previous ones. Poet cells use the short layout.
        PoetAdapter poetAdapter = new PoetAdapter(R.layout.item_poet_short,dynasty.getPoets(),mContext);

        // The span count of 3 lays poets out three per row, e.g. seven poets fill rows of 3, 3 and
        // 1.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(poetAdapter);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no bind calls.
        return dynastyList.size();
    }


}
