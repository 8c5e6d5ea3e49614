package com.mitatro.haiqu.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.data.Poem;
import com.mitatro.haiqu.common.data.PoemDetail;
import com.mitatro.haiqu.ui.activity.PoemActivity;

import java.util.List;

public class PoemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<Poem> poemList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Inflated for every row. It must contain poems_name, while poem_author and poem_content are
     * optional.
     */
    int layoutResId;

    public PoemAdapter(int layoutResId, List<Poem> poemList, Context context) {
        this.poemList = poemList;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView name = holder.getView(R.id.poems_name);
        TextView author = holder.getView(R.id.poem_author);
        Poem poem = poemList.get(position);

        // For example, the title 静夜思 is shown as 《静夜思》.
        name.setText("《"+poem.getTitle()+"》");

        if (author != null)
            author.setText(poem.getAuthor());

        // This is an exact class comparison rather than instanceof, so only objects whose class is
        // PoemDetail itself show content.
        if (poem.getClass() == PoemDetail.class){
            TextView content = holder.getView(R.id.poem_content);
            if (content != null) {
                // Html.fromHtml turns the stored markup into styled text instead of showing the
                // tags.
                content.setText(Html.fromHtml(((PoemDetail) poem).getContent()));
            }
        }

        // The lambda captures the poem from this bind. The Intent carries only the title and the
        // dynasty id, so the poem must have a dynasty set when tapped.
        holder.itemView.setOnClickListener(v ->{
            Intent intent = new Intent(mContext, PoemActivity.class);
            intent.putExtra("Title", poem.getTitle());
            intent.putExtra("Dynasty", poem.getDynasty().getId());
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return poemList.size();
    }
}
