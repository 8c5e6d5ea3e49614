/*
 * Shows a consultation screen whose only setup is its header. After the base inflates the binding,
 * it sets the status bar appearance flag to false. It then fills the shared action bar with a
 * title and hides the back button.
 */
package com.eltano.huqi.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mitatro.haiqu.databinding.FragmentInfoBinding;
import com.mitatro.haiqu.R;

public class InfoFragment extends BaseFragment {
    FragmentInfoBinding viewBinding;
    ImageButton back;
    TextView title;

    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentInfoBinding.inflate(inflater, container, false);
    }

    @Override
    protected FragmentInfoBinding getViewBinding() { return viewBinding; }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // This provides the root view that setActionBar searches, and it sets the controller used
        // on the next line.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // As in HomeFragment, controller is null-checked, since none may be found.
        if (controller != null) controller.setAppearanceLightStatusBars(false);
        setActionBar(root, "咨询");
        return root;
    }

    /**
     * Both views are looked up by id under the given root, and each is touched only when found, so
     * a layout without them still works. The back button is made invisible rather than gone, so it
     * still takes its space in the header.
     */
    public void setActionBar(View v, String title) {
        back = v.findViewById(R.id.back_btn);
        this.title = v.findViewById(R.id.title_text);
        if(this.title != null)
            this.title.setText(title);
        if(back != null)
            back.setVisibility(View.INVISIBLE);
    }
}
