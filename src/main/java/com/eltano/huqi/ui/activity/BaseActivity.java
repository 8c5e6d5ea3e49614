/*
 * Common base for the app's screens. Subclasses supply a view binding and a title, and onCreate
 * inflates the binding, installs its root as the content view, and wires the shared header's title
 * text and back button. The window insets controller is kept so subclasses can adjust the status
 * bar appearance.
 */
package com.eltano.huqi.ui.activity;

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
    protected TextView title;
    protected ImageButton back;
    /**
     * Stays null below API 30, so subclasses must check the version or null before using it.
     */
    WindowInsetsControllerCompat controller;

    protected abstract void setViewBinding();
    protected abstract ViewBinding getViewBinding();

    protected String titleName(){return "";}

    protected void setWindowController(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller =
                    ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        }
    }

    public void setActionBar(String titleName) {
        back = findViewById(R.id.back_btn);
        title = findViewById(R.id.title_text);

        if(title!=null){
            title.setText(titleName);
        }

        if (back != null) {
            back.setOnClickListener(view -> {
                onBack();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setViewBinding must run before getViewBinding, and setActionBar after setContentView, so
        // that the header views can be found by id; either view may be missing, hence the null
        // checks there.
        setViewBinding();
        setWindowController();
        setContentView(getViewBinding().getRoot());

        setActionBar(titleName());
    }

    protected void onBack() {
        finish();
    }
}
