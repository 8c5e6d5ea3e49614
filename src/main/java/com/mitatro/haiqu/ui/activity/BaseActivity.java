/*
 * Gives every screen the same startup. A subclass inflates its binding, and the base then sets up
 * the window insets controller and shows the binding's root. It then fills the shared action bar
 * with the subclass's title and makes the back button call onBack, which finishes the activity by
 * default. Subclasses must create their binding in setViewBinding, because getViewBinding is read
 * right after it.
 */
package com.mitatro.haiqu.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.mitatro.haiqu.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Stays null below Android 11, since setWindowController only assigns it there; subclasses
     * must check the version or null before use.
     */
    WindowInsetsControllerCompat controller;

    //Action Bar
    protected ImageButton back;
    protected TextView title;

    protected abstract void setViewBinding();
    protected abstract ViewBinding getViewBinding();

    protected void setWindowController(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        }
    }

    protected String titleName(){
        return "";
    }

    /**
     * Either view may be absent from a layout; the null checks then skip it, so screens without an
     * action bar still start.
     */
    public void setActionBar(String titleText){
        //获取返回按钮
        back = findViewById(R.id.back_btn);

        //获取标题控制
        title = findViewById(R.id.title_text);
        //设置为指定标题
        if(title != null){
            title.setText(titleText);
        }

        if(back != null){
            //重写返回按钮的点击事件
            back.setOnClickListener(view -> {
                onBack();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding first, then controller, then layout, then action bar: getViewBinding needs the
        // binding set, and the action bar lookups only find views once the layout is attached.
        setViewBinding();
        setWindowController();

        //加载主页面布局
        setContentView(getViewBinding().getRoot());

        //初始化ActionBar
        setActionBar(titleName());
    }
    /**
     * Subclasses override this to change what the back button does; the default just closes the
     * screen.
     */
    protected void onBack(){
        finish();
    }
}
