/*
 * Shows the tools menu: after binding it hides the back button and sets the title, paints a white
 * status bar with dark icons on API 23 and up, and maps each of six tile views to the activity it
 * opens. Three tiles share PuzzleActivity and differ only in the puzzle_type extra: -1, 1 or 2.
 */
package com.seldano.postermaker.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldano.postermaker.R;
import com.seldano.postermaker.activity.CaptionSplicingActivity;
import com.seldano.postermaker.activity.ImageGridCutActivity;
import com.seldano.postermaker.activity.LongPictureSplicingActivity;
import com.seldano.postermaker.activity.PuzzleActivity;

import java.util.ArrayList;

public class ToolsFragment extends MainBaseFragment {
    ArrayList<String> mSelected;
    @BindView(R.id.back)
    ImageButton backBt;

    @BindView(R.id.title)
    TextView titleView;

    @Override
    public int getResId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void onRealViewLoaded(View mainView) {
        super.onRealViewLoaded(mainView);

        // Binding has to run before backBt and titleView are touched, as they are null until then.
        ButterKnife.bind(this, mainView);
        backBt.setVisibility(View.GONE);
        titleView.setText(R.string.tools);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, hence the check; setSystemUiVisibility
        // replaces any other UI flags on the decor view with this single one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getActivity().getWindow();
            //设置状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.white));
            //设置状态栏字体颜色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Every id listed here needs a matching case below, or its click does nothing; the last three
     * tiles open their activity with no extras.
     */
    @OnClick({R.id.nine_grid, R.id.four_grid, R.id.puzzle_grid, R.id.long_sp, R.id.taici_sp,R.id.image_grid})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // All three puzzle tiles open PuzzleActivity; only the int under "puzzle_type" tells
            // them apart.
            case R.id.puzzle_grid:
                Intent puzzleGridIntent = new Intent(getActivity(), PuzzleActivity.class);
                puzzleGridIntent.putExtra("puzzle_type", -1);//高级拼图
                startActivity(puzzleGridIntent);
                break;
            case R.id.nine_grid:
                Intent nineGridIntent = new Intent(getActivity(), PuzzleActivity.class);
                nineGridIntent.putExtra("puzzle_type", 1);//九宫格
                startActivity(nineGridIntent);
                break;
            case R.id.four_grid:
                Intent fourGridIntent = new Intent(getActivity(), PuzzleActivity.class);
                fourGridIntent.putExtra("puzzle_type", 2);//四宫格
                startActivity(fourGridIntent);
                break;
            case R.id.image_grid:
                startActivity(new Intent(getActivity(), ImageGridCutActivity.class));
                break;
            case R.id.long_sp:
                startActivity(new Intent(getActivity(), LongPictureSplicingActivity.class));
                break;
            case R.id.taici_sp:
                startActivity(new Intent(getActivity(), CaptionSplicingActivity.class));
                break;
        }
    }
}
