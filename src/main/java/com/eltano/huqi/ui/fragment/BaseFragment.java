/*
 * Gives each screen fragment one path for creating its view. The subclass inflates its binding,
 * then the base looks up the window insets controller from the host activity's decor view. The
 * binding's root becomes the fragment's view.
 */
package com.eltano.huqi.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment extends Fragment {
    WindowInsetsControllerCompat controller;
    protected abstract void setViewBinding(LayoutInflater inflater, ViewGroup container);
    protected abstract ViewBinding getViewBinding();

    protected void setWindowController() { controller = ViewCompat.getWindowInsetsController(getActivity().getWindow().getDecorView()); }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // This must run before getViewBinding below, which returns the field that this call fills.
        setViewBinding(inflater, container);
        setWindowController();
        return getViewBinding().getRoot();
    }
}
