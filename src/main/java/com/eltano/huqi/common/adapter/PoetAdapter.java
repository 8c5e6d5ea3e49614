/*
 * Binds Poet objects into rows of a layout the caller chooses. Each row shows the name and an
 * avatar found by name among the app's mipmap resources. Where the layout has the fields, it also
 * shows the description and the dynasty name in full-width parentheses. A tap on the view with id
 * view opens PoetActivity, with the Poet passed as an extra. DynastyAdapter uses this adapter for
 * its nested grids.
 */
package com.eltano.huqi.common.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mitatro.haiqu.common.data.Poet;
import com.eltano.huqi.ui.activity.PoetActivity;
import com.mitatro.haiqu.R;

import java.util.List;

public class PoetAdapter extends RecyclerView.Adapter<BaseViewHolder>{
    private  List<Poet> poetList;
    private Context mContext;
    private LayoutInflater inflater;
    int layoutResId;

    public PoetAdapter(int layoutResId,List<Poet> poetList, Context context){
        super();
        this.poetList = poetList;
        this.layoutResId = layoutResId;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        Log.i("result", poetList.toString() );
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflater.inflate(layoutResId,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Poet poet = poetList.get(position);
        holder.setText(R.id.name, poet.getName());
        // getIdentifier returns 0 when no mipmap has that name, so an unknown avatar name yields
        // resource id 0.
        int resId = findResource(poet.getAvatar());
        ImageView avatar = holder.getView(R.id.avatar);
        // Avatar, intro and dynasty are each null-checked because shorter layouts may omit them.
        if(avatar!=null) avatar.setImageResource(resId);

        TextView intro = holder.getView(R.id.intro);
        TextView dynasty = holder.getView(R.id.dynasty);
        if(intro!=null) intro.setText(poet.getDescription());
        if(dynasty!=null) dynasty.setText("（"+ poet.getDynasty().getName()+"）");
        // This lookup has no null check, so every layout passed to this adapter must contain a
        // view with id view.
        holder.getView(R.id.view).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PoetActivity.class);
            // The bind-time position is captured, and the list is read again when the tap happens.
            intent.putExtra("Poet",poetList.get(position));
            mContext.startActivity(intent);
        });

    }

    //按头像名称查找mipmap资源id
    private int findResource(String avatar) {
        // Resources and the package name come from the application context, so the lookup does not
        // depend on which Context the adapter was given.
        Application application = (Application)(mContext.getApplicationContext());
        Resources res = application.getResources();
        int resId = res.getIdentifier(avatar, "mipmap", application.getPackageName());
        return resId;
    }

    @Override
    public int getItemCount() {
        return poetList.size();
    }
}
