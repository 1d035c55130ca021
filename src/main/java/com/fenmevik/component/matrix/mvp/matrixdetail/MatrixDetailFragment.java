/*
 * Shows the detail screen for one town, whose id and title come in as route arguments: on lazy
 * load it fetches the town from the network and turns its blocks into tabbed child pages.
 * requestData drives the status view through loading, error, empty and content states, and a
 * successful response goes to setData. setData refills the page list that the pager adapter holds
 * by reference, then binds the tab titles. initData must run before the request, because it
 * injects id, titleName and newsService and creates the adapter that setData uses.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.constant.Constant;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/matrix/detail_matrix_fragment")
public class MatrixDetailFragment extends BaseLazyLoadFragment {

    /**
     * Filled by ARouter.inject in initData; setData asks it to build the news list pages.
     */
    @Autowired(name = "/news/service/news_setting")
    NewsService newsService;//新闻栏目

    @Override
    public void lazyLoadData() {
        // The first load goes through the same method that the retry tap calls, so both paths show
        // loading and send the same request.
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment_matrix_detail;
    }

    /**
     * Retrofit service taken from the app component's repository manager; requestData calls town
     * on it.
     */
    DataService service;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        //全局注入
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    /**
     * Route arguments set by inject in initData: id is the key sent with the town request, and
     * titleName is both the header text and the title passed to intro pages.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "title")
    String titleName;

    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R2.id.statusView)
    LoadingLayout statusView;

    private MyPagerAdapter adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before setText, or titleName would still be null when it is shown.
        ARouter.getInstance().inject(this);
        name.setText(titleName);

        // Keeps up to three pages on each side of the current one alive, so with page 0 selected,
        // pages 1 to 3 are not destroyed.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Release the current video when it is still preparing before switching pages
                if (JZVideoPlayerManager.getCurrentJzvd() != null &&
                        (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING
                                || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL)) {
                    CommonVideoView.releaseAllVideos();
                }
                // Runs on every page change, whether or not the release above happened.
                CommonVideoView.goOnPlayOnPause();
            }
        });

        // The adapter gets the same list instance as the field, so pages that setData adds become
        // visible once notifyDataSetChanged is called.
        adapter = new MyPagerAdapter(getChildFragmentManager(), listFragment);
        viewPager.setAdapter(adapter);

        statusView.setOnRetryClickListener(v -> requestData());

    }


    void requestData() {
        statusView.showLoading();

        // When offline no request is sent. The error view, shown then and when the request fails or
        // is answered with a failure, runs this method again on a tap. The request ends when the
        // view is destroyed.
        if (NetUtils.isConnected(Utils.getApp())) {
            // The request runs on an IO thread, and results come back on the main thread, where
            // the status view and pager are touched.
            service.town(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(provideLifecycleSubject(), FragmentEvent.DESTROY_VIEW))
                    .subscribe(new BaseObserver<BaseEntity<TownsDataBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<TownsDataBean> townsDataBeanBaseEntity) {
                            // A response that arrives but is flagged unsuccessful shows the same
                            // error view as a network failure.
                            if (townsDataBeanBaseEntity.isSuccess()) {
                                MatrixDetailFragment.this.setData(townsDataBeanBaseEntity.getData());
                            } else {
                                statusView.showError();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            statusView.showError();
                        }
                    });
        } else {
            statusView.showError();
        }

    }

    private static final String unsubscribeStr = "取消订阅";
    private static final String subscribeStr = "+ 订阅";

    @BindView(R2.id.bg)
    AppCompatImageView bg;
    @BindView(R2.id.logo)
    ImageView logo;

    /**
     * Created when the fragment is constructed, so it exists before initData hands it to the
     * adapter.
     */
    private LinkedList<Fragment> listFragment = new LinkedList<>();

    public boolean isUpdate = false;

    public void setData(TownsDataBean bean) {
        // Clearing and notifying first makes every call rebuild from zero pages, so a retry after
        // an earlier success does not append duplicates.
        listFragment.clear();
        adapter.notifyDataSetChanged();

        EasyGlide.loadImage(getContext(), bean.getCover(), bg, R.drawable.matrix_ico_detail_bg);
        EasyGlide.loadCircleImage(getContext(), bean.getLogo(), logo, R.drawable.matrix_ico_default_logo);

        LinkedList<TownsDataBean.BlockBean> block = bean.getBlock();

        // A missing or empty block list shows the empty view and leaves the pager with the zero
        // pages set above.
        if (block == null || block.size() == 0) {
            statusView.showEmpty();
            return;
        }

        LinkedList<String> titles = new LinkedList<>();

        // Only MatrixList and MatrixIntro blocks become pages; other types are skipped without a tab.
        for (TownsDataBean.BlockBean blockBean : block) {
            switch (blockBean.getType()) {
                case Constant.SubType.MatrixList:
                    // A null result adds neither a page nor a title, which keeps titles and
                    // listFragment the same length and order.
                    Fragment newsListFragment = newsService.GetNewsListFragment(blockBean.getId(), blockBean.getName());
                    if (newsListFragment != null) {
                        listFragment.add(newsListFragment);
                        titles.add(blockBean.getName());
                    }
                    break;
                case Constant.SubType.MatrixIntro:
                    LinkedList<TownsDataBean.BlockBean.ItemsBean> items = blockBean.getItems();
                    // Only the first item of a MatrixIntro block is used; an empty item list adds
                    // no page.
                    if (items != null && items.size() > 0) {
                        // This local id shadows the field id; it is the first item's id, not the
                        // town id.
                        String id = items.get(0).getId();
                        // The intro page is built through the router, with the item id and the
                        // screen title as arguments.
                        Fragment introFragment = (Fragment) ARouter.getInstance().build("/matrix/intro_fragment")
                                .withString("id", id).withString("title", titleName).navigation();
                        if (introFragment != null) {
                            listFragment.add(introFragment);
                            titles.add(blockBean.getName());
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Content is shown even when no block produced a page, for example when every block has
        // another type; the pager is then empty and the tabs stay unbound.
        statusView.showContent();

        // Example: blocks [MatrixList "News", unknown type, MatrixIntro "About" with one item]
        // give two pages and titles ["News", "About"], with tab 0 bound to the news page.
        if (titles.size() > 0) {
            adapter.notifyDataSetChanged();
            // Titles are passed in page order, so tab i labels pager page i.
            tabLayout.setViewPager(viewPager, titles.toArray(new String[titles.size()]));
        }
    }

    /**
     * Reads pages straight from the shared list, so it holds no copy that can go stale.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private LinkedList<Fragment> listFragment;

        public MyPagerAdapter(FragmentManager fm, LinkedList<Fragment> listFragment) {
            super(fm);
            this.listFragment = listFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Position must be below getCount; the list is only changed in setData, on the main
            // thread.
            return listFragment.get(position);
        }

        @Override
        public int getCount() {
            return listFragment.size();
        }
    }

}
