/*
 * Collects feedback text and shows a live character count as the user types. On submit it checks
 * the network and then the text before showing a result toast. The text watcher updates the count
 * on every edit. The submit listener runs its checks in a fixed order and, once both pass, only
 * shows a success toast.
 */
package com.mitatro.haiqu.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends BaseActivity {

    ActivityFeedbackBinding viewBinding;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected String titleName() {
        return "意见反馈";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding.content.addTextChangedListener(textWatcher);

        // The network is checked first, so with no connection and empty text the user sees only
        // the network message.
        viewBinding.submit.setOnClickListener(view -> {
            if(!isNetworkConnected()){
                Toast.makeText(this, "网络未连接！", Toast.LENGTH_SHORT).show();
            }
            else if(viewBinding.content.getText().length() <= 0){
                Toast.makeText(this, "请输入内容！", Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit, including deletes and pastes, and shows the current length
            // against 200; for example, 15 characters give "15/200".
            viewBinding.leftNumber.setText(editable.length() + "/200");
        }
    };

    // 检测网络是否连接
    public boolean isNetworkConnected() 
    {
        // Returns false when there is no active network; otherwise it reports whether that network
        // is available.
        ConnectivityManager manager = (ConnectivityManager) FeedbackActivity.this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }
}
