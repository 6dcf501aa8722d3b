package com.seldano.postermaker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's tabs: inflates the layout named by getResId and hands it to
 * onRealViewLoaded.
 */
public abstract class MainBaseFragment extends Fragment {

    public abstract int getResId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(getResId(), container, false);
        onRealViewLoaded(mainView);
        return mainView;
    }

    protected void onRealViewLoaded(View mainView) {
    }
}
