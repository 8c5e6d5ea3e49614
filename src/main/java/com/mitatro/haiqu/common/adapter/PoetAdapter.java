/*
 * Fills rows of a layout chosen by the caller with poets. The name is always set, while the
 * avatar, introduction and bracketed dynasty name are set only when the layout has those views.
 * The avatar is found by treating the poet's avatar string as a mipmap resource name. Tapping the
 * view with id view starts PoetActivity with the Poet as an extra.
 */
package com.mitatro.haiqu.common.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mitatro.haiqu.R;
import com.mitatro.haiqu.common.data.Poet;
import com.mitatro.haiqu.ui.activity.PoetActivity;

import java.util.List;

public class PoetAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<Poet> poetList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Every layout used here must hold name and view, while avatar, intro and dynasty are
     * optional.
     */
    int layoutResId;

    public PoetAdapter(int layoutResId, List<Poet> poetList, Context context) {
        this.poetList = poetList;
        this.layoutResId = layoutResId;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        Log.i("result", poetList.toString());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Poet poet = poetList.get(position);
        holder.setText(R.id.name, poet.getName());

        // getIdentifier returns 0 when no mipmap has that name, and that 0 is passed on to the
        // ImageView.
        int imageId = findResource(poet.getAvatar());
        ImageView avatar = holder.getView(R.id.avatar);
        if (avatar != null)
            avatar.setImageResource(imageId);

        TextView intro = holder.getView(R.id.intro);
        TextView dynasty = holder.getView(R.id.dynasty);
        if (intro != null)
            intro.setText(poet.getDescription());
        if (dynasty != null)
            dynasty.setText("（"+poet.getDynasty().getName()+"）");

        // This view is not null-checked, unlike the others, so a layout without it throws on bind.
        View view = holder.getView(R.id.view);
        view.setOnClickListener(v ->{
            Intent intent = new Intent(mContext, PoetActivity.class);
            // The poet is looked up again by the position captured at bind time, and it goes into
            // the Intent as an extra. Poet must therefore be parcelable or serializable.
            intent.putExtra("Poet", poetList.get(position));
            mContext.startActivity(intent);
        });
    }

    // 按名称查找 mipmap 资源 ID
    private int findResource(String src){
        // The application context supplies both the resources and the package name that
        // getIdentifier searches under.
        Application application = (Application) mContext.getApplicationContext();
        return application.getResources().getIdentifier(src,"mipmap", application.getPackageName());
    }

    @Override
    public int getItemCount() {
        return poetList.size();
    }
}
