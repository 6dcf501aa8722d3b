package com.seldano.postermaker.activity;

import android.app.Activity;
import android.os.Bundle;

import com.seldano.postermaker.R;

/**
 * Puzzle screen, titled by puzzle_type: -1 free puzzle, 1 nine grid, 2 four grid. The editor behind
 * it is not part of this project.
 */
public class PuzzleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int puzzleType = getIntent().getIntExtra("puzzle_type", -1);
        setTitle(puzzleType == 1 ? R.string.nine_grid : puzzleType == 2 ? R.string.four_grid : R.string.puzzle_grid);
    }
}
