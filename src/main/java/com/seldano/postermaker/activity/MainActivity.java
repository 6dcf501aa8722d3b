/*
 * Hosts the two tab fragments in R.id.container and switches between them from the tab bar.
 * onCreate looks the fragments up by tag first, so after a recreation the ones the manager
 * restored are reused. Only on a fresh start are new ones added, with tools hidden. Each tab click
 * then runs one transaction that shows the chosen fragment and hides the other.
 */
package com.seldano.postermaker.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.seldano.postermaker.R;
import com.seldano.postermaker.fragment.RecommendFragment;
import com.seldano.postermaker.fragment.ToolsFragment;

/**
 * Main screen: the Recommend and Tools tabs. Both fragments are added once and switched with
 * show/hide, so neither view is made again.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Held so onClick can name both fragments; onCreate sets them either from the manager's tags
     * or as new instances.
     */
    private Fragment recommendFragment;
    private Fragment toolsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A tag found here means the manager restored the fragments; adding them again would stack
        // a second pair in the container.
        recommendFragment = fragmentManager.findFragmentByTag("recommend");
        toolsFragment = fragmentManager.findFragmentByTag("tools");
        // Both are added in the same transaction, so this one check stands for the pair.
        if (recommendFragment == null) {
            recommendFragment = new RecommendFragment();
            toolsFragment = new ToolsFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.container, recommendFragment, "recommend")
                    .add(R.id.container, toolsFragment, "tools")
                    .hide(toolsFragment)
                    .commit();
        }
        findViewById(R.id.tab_recommend).setOnClickListener(this);
        findViewById(R.id.tab_tools).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than tab_tools counts as the recommend tab; clicking the tab already
        // shown re-shows and re-hides the same pair.
        boolean tools = v.getId() == R.id.tab_tools;
        getSupportFragmentManager().beginTransaction()
                .show(tools ? toolsFragment : recommendFragment)
                .hide(tools ? recommendFragment : toolsFragment)
                .commit();
    }
}
