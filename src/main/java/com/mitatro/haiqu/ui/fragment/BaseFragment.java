/*
 * Base for the app's fragments. onCreateView first asks the subclass to inflate and keep its view
 * binding, then looks up the window insets controller for the hosting activity's decor view, and
 * returns the binding's root. Subclasses call super first, and only then use controller and their
 * binding.
 */
package com.mitatro.haiqu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment extends Fragment {
    /**
     * Set during onCreateView. It can stay null, which is why every subclass checks it before
     * changing the status bar.
     */
    WindowInsetsControllerCompat controller;
    /**
     * Must store the inflated binding, because getViewBinding is read right after it to get the
     * root view.
     */
    protected abstract void setViewBinding(LayoutInflater inflater, ViewGroup container);
    protected abstract ViewBinding getViewBinding();
    protected void setWindowController(){
        View view = getActivity().getWindow().getDecorView();
        controller = ViewCompat.getWindowInsetsController(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setViewBinding(inflater, container);
        setWindowController();
        return getViewBinding().getRoot();
    }
}
