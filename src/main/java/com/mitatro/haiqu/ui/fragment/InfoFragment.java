/*
 * Consult screen. After the base class inflates the binding, it gives the status bar a dark
 * appearance and fills the action bar views, found by id in the root view, with a fixed title. It
 * also hides the back button.
 */
package com.mitatro.haiqu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitatro.haiqu.R;
import com.mitatro.haiqu.databinding.FragmentInfoBinding;

public class InfoFragment extends BaseFragment {
    FragmentInfoBinding viewBinding;

    ImageButton back;
    TextView title;

    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentInfoBinding.inflate(inflater, container, false);
    }

    @Override
    protected FragmentInfoBinding getViewBinding() {
        return viewBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Dark status bar icons, when a controller was found.
        if (controller != null) {
            controller.setAppearanceLightStatusBars(false);
        }
        setActionBar(v, "咨询");
        return v;
    }

    /**
     * Looks up the title and back button by id inside the given view. A view that is absent from
     * the layout is simply skipped. INVISIBLE hides the back button but keeps the space it takes
     * in the layout.
     */
    public void setActionBar(View v, String title) {
        back = v.findViewById(R.id.back_btn);
        this.title = v.findViewById(R.id.title_text);
        if (this.title != null) {
            this.title.setText(title);
        }
        if (back != null) {
            back.setVisibility(View.INVISIBLE);
        }
    }
}
