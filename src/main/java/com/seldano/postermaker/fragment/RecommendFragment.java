/*
 * Fills a home screen with a banner carousel, two fixed rows of thumbnails and a two-column poster
 * grid from two cloud queries of visible records, newest first. onRealViewLoaded shows a progress
 * dialog, binds the views and creates the shared Gson, then initBannerView and initPosterView each
 * set up their view and start their own query. Each record's pointsString JSON is parsed into a
 * LayerInfo list before it is shown, so the detail screen can receive it. Only the poster query
 * hides the dialog; the banner query fills the banner and both thumbnail rows from one result.
 */
package com.seldano.postermaker.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldano.postermaker.R;
import com.seldano.postermaker.activity.PipActivity;
import com.seldano.postermaker.activity.PipDetailActivity;
import com.seldano.postermaker.adapter.BannerViewAdapter;
import com.seldano.postermaker.adapter.PosterAdapter;
import com.seldano.postermaker.bean.LayerInfo;
import com.seldano.postermaker.bean.PipInfo;
import com.seldano.postermaker.bean.PosterInfo;
import com.seldano.postermaker.dialog.ProgressDialog;
import com.seldano.postermaker.util.DividerGridItemDecoration;
import com.seldano.postermaker.util.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends MainBaseFragment {

    public static final String TAG = "MainBaseFragment";

    @BindView(R.id.banner)
    Banner bannerView;
    private BannerViewAdapter bannerViewAdapter;

    @BindView(R.id.today_recommend_all)
    LinearLayout todayAllView;
    @BindView(R.id.hot_recommend_all)
    LinearLayout hotAllView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private PosterAdapter posterAdapter;

    /**
     * Buckets filled by position from one PipInfo result; bannerInfos is the list handed to the
     * banner adapter, so additions show only after notifyDataSetChanged.
     */
    private List<PipInfo> bannerInfos = new ArrayList<>();
    private List<PipInfo> todayRecommendInfos = new ArrayList<>();
    private List<PipInfo> hotRecommendInfos = new ArrayList<>();
    /**
     * Handed to PosterAdapter at construction and appended to when the poster query answers.
     */
    private ArrayList<PosterInfo> posterInfos = new ArrayList<>();

    private ProgressDialog progressDialog;
    private Gson gson;

    @Override
    public int getResId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void onRealViewLoaded(View mainView) {
        super.onRealViewLoaded(mainView);

        // The dialog is created before anything is loaded. It is hidden when the poster query
        // answers.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(getString(R.string.loading));
        progressDialog.showDialog();
        // Binding has to come before the init calls below, which use the bound views.
        ButterKnife.bind(this, mainView);
        Log.d(TAG, "onRealViewLoaded");
        // Created before either query starts, since both callbacks use it to parse each record's
        // layer JSON.
        gson = new Gson();
        initBannerView();
        initPosterView();
    }

    private void initBannerView() {
        bannerViewAdapter = new BannerViewAdapter(bannerInfos, getActivity());
        bannerView.addBannerLifecycleObserver(this).setAdapter(bannerViewAdapter)
                .setIndicator(new CircleIndicator(getActivity()));
        bannerView.setPageTransformer(new ZoomOutPageTransformer());
        bannerView.setBannerGalleryMZ(20);
        initBannerViewData();
    }

    /**
     * Asks for up to 30 visible PipInfo records, newest first, though only the first 12 are
     * placed; on an error, an empty list or a detached fragment the callback changes nothing.
     */
    private void initBannerViewData() {
        BmobQuery<PipInfo> query = new BmobQuery<PipInfo>();
        query.setLimit(30);
        query.addWhereEqualTo("visible",true);
        query.order("-createdAt");
        query.findObjects(new FindListener<PipInfo>() {
            @Override
            public void done(List<PipInfo> list, BmobException e) {
                Log.d("JianyueFragment","e:"+e);
                // isAdded keeps a late answer from touching views or getActivity once the fragment
                // is detached.
                if(e == null && list != null && list.size() > 0 && isAdded()){
                    Log.d(TAG,"list.size():"+list.size());
                    // count is 1-based: records 1–5 go to the banner, 6–9 to today's row, 10–12 to
                    // the hot row, and 13 onward are dropped; with 8 records the hot row gets
                    // none.
                    int count = 0;
                    for (PipInfo pipInfo: list) {
                        count++;
                        ArrayList<LayerInfo> layerInfos = gson.fromJson(pipInfo.getPointsString(), new TypeToken<List<LayerInfo>>(){}.getType());
                        pipInfo.setLayerInfos(layerInfos);
                        if (count < 6){
                            bannerInfos.add(pipInfo);
                        }else if (count < 10 && count > 5){
                            todayRecommendInfos.add(pipInfo);
                        }else if (count < 13 && count > 9){
                            hotRecommendInfos.add(pipInfo);
                        }
                    }
                    // The rows are filled only after every bucket is complete, because each row
                    // checks its bucket's size first.
                    initTodayRecommendView();
                    initHotRecommendView();
                    bannerViewAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * Loads one thumbnail per child of todayAllView, each child cast to ImageView, with 10 px
     * rounded corners over a white placeholder.
     */
    private void initTodayRecommendView() {
        RequestOptions options = new RequestOptions().placeholder(R.color.wh)
                .optionalTransform(new RoundedCorners(10)).centerCrop();
        int childCount = todayAllView.getChildCount();
        // With fewer records than slots no slot is filled; e.g. 4 children and 2 records leaves
        // the whole row empty, since get(index) would otherwise run past the list.
        if (todayRecommendInfos.size() < childCount){
            return;
        }
        for (int index = 0; index < childCount; index ++){
            ImageView childView = (ImageView) todayAllView.getChildAt(index);
            Glide.with(getActivity()).load(todayRecommendInfos.get(index).getThumbUrl().getUrl()).apply(options).into(childView);
            // The slot index is stored as the tag and read back in onClick to pick the record for
            // that slot.
            childView.setTag(index);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    PipInfo pipInfo = todayRecommendInfos.get(index);
                    // Passes the record's URLs, blur value, number, VIP flag and parsed layer list
                    // to the detail screen under these keys.
                    Intent intent = new Intent(getActivity(), PipDetailActivity.class);
                    intent.putExtra("detailUrl",pipInfo.getDetailUrl().getUrl());
                    intent.putExtra("photo_blur",pipInfo.getBlurNumber());
                    intent.putExtra("photonumber",pipInfo.getNumber());
                    intent.putExtra("thumbUrl",pipInfo.getThumbUrl().getUrl());
                    intent.putExtra("vip",pipInfo.isVip());
                    intent.putExtra("layerInfos",pipInfo.getLayerInfos());
                    getActivity().startActivity(intent);
                }
            });
        }
    }

    /**
     * Works like initTodayRecommendView but on hotAllView and hotRecommendInfos with 20 px
     * corners; it too leaves the row empty when there are fewer records than child views.
     */
    private void initHotRecommendView() {
        RequestOptions options = new RequestOptions().placeholder(R.color.wh)
                .optionalTransform(new RoundedCorners(20)).centerCrop();
        int childCount = hotAllView.getChildCount();
        if (hotRecommendInfos.size() < childCount){
            return;
        }
        for (int index = 0; index < childCount; index ++){
            ImageView childView = (ImageView) hotAllView.getChildAt(index);
            Glide.with(getActivity()).load(hotRecommendInfos.get(index).getThumbUrl().getUrl()).apply(options).into(childView);
            childView.setTag(index);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    PipInfo pipInfo = hotRecommendInfos.get(index);
                    Intent intent = new Intent(getActivity(), PipDetailActivity.class);
                    intent.putExtra("detailUrl",pipInfo.getDetailUrl().getUrl());
                    intent.putExtra("photo_blur",pipInfo.getBlurNumber());
                    intent.putExtra("photonumber",pipInfo.getNumber());
                    intent.putExtra("thumbUrl",pipInfo.getThumbUrl().getUrl());
                    intent.putExtra("vip",pipInfo.isVip());
                    intent.putExtra("layerInfos",pipInfo.getLayerInfos());
                    getActivity().startActivity(intent);
                }
            });
        }
    }

    /**
     * Two-column vertical grid whose spacing starts from 10 dp converted to pixels for the current
     * screen.
     */
    private void initPosterView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        DividerGridItemDecoration dividerDecoration = new DividerGridItemDecoration(getActivity(), Utils.dip2px(getActivity(),10), 15, true);
        recyclerView.addItemDecoration(dividerDecoration);
        posterAdapter = new PosterAdapter(getActivity(), posterInfos);
        recyclerView.setAdapter(posterAdapter);
        initPosterData();
    }

    /**
     * Asks for up to 20 visible PosterInfo records, newest first, and appends each parsed record
     * to posterInfos.
     */
    private void initPosterData() {
        BmobQuery<PosterInfo> query = new BmobQuery<PosterInfo>();
        query.setLimit(20);
        query.addWhereEqualTo("visible",true);
        query.order("-createdAt");
        query.findObjects(new FindListener<PosterInfo>() {
            @Override
            public void done(List<PosterInfo> list, BmobException e) {
                Log.d("JianyueFragment","e:"+e);
                // A detached fragment ignores the answer, which also ends the retry chain below.
                if (!isAdded()){
                    return;
                }
                // Any answer hides the dialog. An error reissues the same query after 3 s; an empty
                // page is final.
                if (progressDialog != null){
                    progressDialog.hideDialog();
                }
                if(e == null && list != null && list.size() > 0){
                    for (PosterInfo bean: list) {
                        ArrayList<LayerInfo> layerInfos = gson.fromJson(bean.getPointsString(), new TypeToken<List<LayerInfo>>(){}.getType());
                        bean.setLayerInfos(layerInfos);
                        posterInfos.add(bean);
                    }
                    posterAdapter.notifyDataSetChanged();
                }else if (e != null){
                    // Retries repeat every 3 s for as long as the query fails and the fragment
                    // stays added; posting on recyclerView runs the retry on the main thread.
                    recyclerView.postDelayed(() -> initPosterData(), 3000);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the check;
        // setSystemUiVisibility replaces any other UI flags on the decor view with this one.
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
     * Both "more" links open the same PipActivity, without extras.
     */
    @OnClick({R.id.today_more, R.id.hot_more})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.today_more:
            case R.id.hot_more:
                startActivity(new Intent(getActivity(), PipActivity.class));
                break;
        }
    }
}
