/*
 * Base for the app's fragments: onCreateView inflates the layout the subclass names, and
 * onViewCreated stores the host activity and context, binds ButterKnife fields to the new view,
 * then runs init followed by initKotlinWidget. onDestroyView releases the binding, so each
 * recreated view gets a fresh one.
 */
package com.brivevik.aksdjfl.camera.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shared base for pages: inflates getLayoutId, binds ButterKnife, then calls init (Java pages)
 * and initKotlinWidget (Kotlin pages, which look views up through requireView).
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity = requireActivity();
        mContext = requireContext();
        mUnbinder = ButterKnife.bind(this, view);
        init();
        initKotlinWidget();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulling the binder keeps a later call from unbinding twice.
            mUnbinder = null;
        }
    }

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initKotlinWidget() {
    }
}
