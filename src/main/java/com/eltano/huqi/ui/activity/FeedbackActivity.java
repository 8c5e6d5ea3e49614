/*
 * Feedback form. A text watcher keeps a character counter in step with the input. The submit
 * button checks connectivity first and then non-empty content, and answers each case with a toast.
 */
package com.eltano.huqi.ui.activity;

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

        // textWatcher is a field initialised when the activity object is built, so it already
        // exists here even though it is declared further down.
        viewBinding.content.addTextChangedListener(textWatcher);

        viewBinding.submit.setOnClickListener(view->{
            // Connectivity is checked before content, so an empty form while offline reports only
            // the network toast.
            if(!isNetworkConnected()){
                Toast.makeText(this,"网络未连接！", Toast.LENGTH_SHORT).show();
                return;
            }
            if(viewBinding.content.getText().length()<=0) {
                Toast.makeText(this,"请输入内容！", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this,"提交成功！", Toast.LENGTH_SHORT).show();
        });
    }

    //检测网络连接
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // not connected.
        return netWorkInfo != null && netWorkInfo.isAvailable();
    }

    private TextWatcher textWatcher =new TextWatcher(){
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the current length against 200, e.g. 15 typed characters give "15/200"; the
            // limit itself is not enforced here.
            viewBinding.leftNumber.setText(""+s.length()+"/200");
        }
    };
}
