/*
 * Binds Poem objects into rows of a layout the caller chooses. Each row shows the title in
 * book-title marks, the author where the layout has that field, and the HTML-rendered text when
 * the entry is a PoemDetail. Tapping a row opens PoemActivity with the poem's title and its
 * dynasty id as extras.
 */
package com.eltano.huqi.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.data.PoemDetail;
import com.eltano.huqi.ui.activity.PoemActivity;
import com.mitatro.haiqu.R;

import java.util.List;

public class PoemAdapter extends RecyclerView.Adapter<BaseViewHolder>{
    private List<Poem> poemList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Row layout used for every item. Views looked up by id may be absent from it, which is why
     * the author and content lookups are null-checked.
     */
    int layoutResId;
 public PoemAdapter(int layoutResId, List<Poem> poemList, Context context){
     super();
     this.poemList = poemList;
     this.mContext = context;
     inflater = LayoutInflater.from(mContext);
     this.layoutResId = layoutResId;
 }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     return new BaseViewHolder(inflater.inflate(layoutResId,parent,false));
    }

    @Override
    public void onBindViewHolder( BaseViewHolder holder, int position) {
        TextView name = holder.getView(R.id.poems_name);
        TextView poem_author = holder.getView(R.id.poem_author);
        Poem poem = poemList.get(position);
        name.setText("《"+poem.getTitle()+"》");
        if(poem_author !=null) poem_author.setText(poem.getAuthor());
        // Exact class comparison: only objects whose runtime class is PoemDetail itself get their
        // content shown. A plain Poem skips this block.
        if(poem.getClass() == PoemDetail.class){
            TextView poem_content = holder.getView(R.id.poem_content);
            if(poem_content!=null){
                String content = ((PoemDetail) poem).getContent();
                // Html.fromHtml interprets markup in the stored content, so tags in it become
                // styling rather than visible text.
                poem_content.setText(Html.fromHtml(content));
            }
        }

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PoemActivity.class);
            intent.putExtra("Title",poem.getTitle());
            // The poem's dynasty must be non-null here. A Poem rebuilt from a Parcel carries no
            // dynasty.
            intent.putExtra("Dynasty",poem.getDynasty().getId());
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return poemList.size();
    }
}
