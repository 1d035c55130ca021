/*
 * Loads a town's blocks for the injected id and shows them under a four-segment switcher, each
 * segment hosting a FragmentMatrix grid. setupFragmentComponent gets the Retrofit service and
 * injects id, then lazyLoadData calls requestData. A successful response goes to setData, which
 * sorts sub-categories into four lists and puts tab 0's grid into fl_matrix. Later segment taps
 * build a fresh grid from the matching list. The loading layout shows loading, content, empty or
 * error, and its retry repeats the request.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.constant.Constant;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.fenmevik.component.matrix.widget.SegmentedView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/matrix/fragment_matrix")
public class FragmentMatrixIndex extends BaseLazyLoadFragment {

    @BindView(R2.id.segmentedView)
    SegmentedView segmentedView;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout statusView;

    private boolean isFirstLoad = true;//是否第一次加载
    DataService service;
    /**
     * Every TownList sub-category, tagged with its block position, before the split into the
     * per-tab lists.
     */
    private List<TownsDataBean.BlockBean.SubCategoryBean> all_sub_category;
    @Autowired(name ="id")
    String id;
    LinkedList<TownsDataBean.BlockBean> mBlock;
    /**
     * The first three per-tab lists hold TownList entries of level 1, 2 and 3; the fourth holds
     * entries built from LinkType items. All five are created once in initData and only appended
     * to after that.
     */
    private List<TownsDataBean.BlockBean.SubCategoryBean> all_sub_category1;
    private List<TownsDataBean.BlockBean.SubCategoryBean> all_sub_category2;
    private List<TownsDataBean.BlockBean.SubCategoryBean> all_sub_category3;
    private List<TownsDataBean.BlockBean.SubCategoryBean> all_sub_category4;

    @Override
    public void lazyLoadData() {
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment2;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before requestData, which needs both the service and the injected id.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        all_sub_category = new ArrayList<TownsDataBean.BlockBean.SubCategoryBean>();
        all_sub_category1 = new ArrayList<TownsDataBean.BlockBean.SubCategoryBean>();
        all_sub_category2 = new ArrayList<TownsDataBean.BlockBean.SubCategoryBean>();
        all_sub_category3 = new ArrayList<TownsDataBean.BlockBean.SubCategoryBean>();
        all_sub_category4 = new ArrayList<TownsDataBean.BlockBean.SubCategoryBean>();
        // Segments 0 to 3 map to lists 1 to 4. Each tap builds a new FragmentMatrix and replaces
        // the one in fl_matrix, and other positions do nothing. A tap before data arrives passes
        // an empty list, which gives an empty grid.
        segmentedView.setOnItemSelectedListener(new SegmentedView.OnItemSelectedListener() {
            @Override
            public void onSelected(int position, String title) {

                //显示乡镇板块
                switch (position) {
                    case 0:
                        FragmentMatrix fragmentMatrix = new FragmentMatrix();

                        Bundle fmBundle = new Bundle();
                        fmBundle.putSerializable("list", (Serializable) all_sub_category1);
                        fragmentMatrix.setArguments(fmBundle);

                        replaceFragment(R.id.fl_matrix, fragmentMatrix);
                        break;
                    case 1:

                        FragmentMatrix fragmentMatrix2 = new FragmentMatrix();

                        Bundle fmBundle2 = new Bundle();
                        fmBundle2.putSerializable("list", (Serializable) all_sub_category2);
                        fragmentMatrix2.setArguments(fmBundle2);

                        replaceFragment(R.id.fl_matrix, fragmentMatrix2);

                        break;
                    case 2:

                        FragmentMatrix fragmentMatrix3 = new FragmentMatrix();

                        Bundle fmBundle3 = new Bundle();
                        fmBundle3.putSerializable("list", (Serializable) all_sub_category3);
                        fragmentMatrix3.setArguments(fmBundle3);

                        replaceFragment(R.id.fl_matrix, fragmentMatrix3);
                        break;

                    case 3:

                        FragmentMatrix fragmentMatrix4 = new FragmentMatrix();

                        Bundle fmBundle4 = new Bundle();
                        fmBundle4.putSerializable("list", (Serializable) all_sub_category4);
                        fragmentMatrix4.setArguments(fmBundle4);

                        replaceFragment(R.id.fl_matrix, fragmentMatrix4);
                        break;


                }
            }
        });

        // Retry reruns the whole request; once isFirstLoad is false, no loading view is shown.
        statusView.setOnRetryClickListener(v -> requestData());
    }


    /**
     * Each call swaps out whatever fragment is in the container. commit only schedules the change,
     * so the new fragment appears later on the main thread.
     */
    private void replaceFragment(int id, Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(id, fragment);
        // No replace goes on the back stack, so Back leaves the screen and never pops the list
        // away from its selected tab.
        transaction.disallowAddToBackStack();
        transaction.commit();
    }

    /**
     * 请求数据
     */
    void requestData() {

        if (isFirstLoad) {
            statusView.showLoading();
        }

        // When offline, or when the request fails or is answered with a failure, the error view is
        // shown, and a tap on it requests again. The request ends when the view is destroyed.
        if (NetUtils.isConnected(Utils.getApp())) {

            // The call runs on the io scheduler, and onSuccess and onFail are delivered on the
            // main thread, where the views change.
            service
                    .town(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(provideLifecycleSubject(), FragmentEvent.DESTROY_VIEW))
                    .subscribe(new BaseObserver<BaseEntity<TownsDataBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<TownsDataBean> townsDataBeanBaseEntity) {

                                Log.i("李四", "townsDataBeanBaseEntity=" + new Gson().toJson(townsDataBeanBaseEntity));

                            // A response that arrives but reports failure is treated like a
                            // network error.
                            if (townsDataBeanBaseEntity.isSuccess()) {

                                setData(townsDataBeanBaseEntity.getData());
                            } else {
                                statusView.showError();
                            }

                        }

                        @Override
                        public void onFail(Throwable e) {
                                Log.i("李四", "townsDataBeanBaseEntity=" + e.getMessage());
                            statusView.showError();
                        }
                    });
            // Cleared as soon as the request is sent, before any response, so a failed first load
            // is retried without the loading view. An offline first attempt never reaches this
            // line, so its retry still shows loading.
            isFirstLoad = false;
        } else {
            //加载失败,网络不好，显示错误界面
            statusView.showError();
        }


    }


    /**
     * Splits the response into the four tab lists and shows tab 0. A null or empty block list
     * shows the empty view and leaves the lists untouched.
     */
    public void setData(TownsDataBean dataBean) {

        int index = 0;
        mBlock = dataBean.getBlock();

        if (mBlock == null || mBlock.size() == 0) {
            //数据不存在
            statusView.showEmpty();
            return;
        }

        // each block's position (starting at 1) is used as the category level
        for (TownsDataBean.BlockBean blockBean : mBlock) {

            // Only TownList and LinkType blocks add entries, but index advances for every block,
            // so other types still use up a level. For example, blocks [MatrixIntro, TownList,
            // TownList, LinkType] give levels 2 and 3 to the two TownList blocks. List 1 then
            // stays empty, lists 2 and 3 are filled, and the LinkType items go to list 4.
            switch (blockBean.getType()) {
                case Constant.SubType.TownList:


                    List<TownsDataBean.BlockBean.SubCategoryBean> sub_category = blockBean.getSub_category();

                    for (int i = 0, l = sub_category.size(); i < l; i++) {
                        sub_category.get(i).setCategoryLevel(index+1);

                        all_sub_category.add(sub_category.get(i));

                    }

                    break;
                case Constant.SubType.LinkType:
                    List<TownsDataBean.BlockBean.ItemsBean> items = blockBean.getItems();
                    for (TownsDataBean.BlockBean.ItemsBean item : items) {
                        // LinkType items are copied into sub-category beans so the same grid and
                        // click handling can show them; they bypass the level split below.
                        TownsDataBean.BlockBean.SubCategoryBean bean = new TownsDataBean.BlockBean.SubCategoryBean();
                        bean.setCategoryLevel(index + 1);
                        bean.setId(item.getId());
                        bean.setType(item.getType());
                        bean.setName(item.getTitle());
                        bean.setRedirect_url(item.getRedirect_url());

                        all_sub_category4.add(bean);

                    }
                    break;
            }
            index++;

        }

        // Distributes TownList entries by level; an entry with level 4 or above lands in no tab.
        for (int i = 0; i < all_sub_category.size(); i++) {
            switch (all_sub_category.get(i).getCategoryLevel()) {
                case 1:
                    all_sub_category1.add(all_sub_category.get(i));
                    break;
                case 2:
                    all_sub_category2.add(all_sub_category.get(i));
                    break;
                case 3:
                    all_sub_category3.add(all_sub_category.get(i));
                    break;
            }
        }

        // Shows tab 0 at once with list 1, which is empty unless the first block is a TownList
        // block.
        FragmentMatrix fragmentMatrix = new FragmentMatrix();

        Bundle fmBundle = new Bundle();

        fmBundle.putSerializable("list", (Serializable) all_sub_category1);
        fmBundle.putInt("type", 0);

        fragmentMatrix.setArguments(fmBundle);

        replaceFragment(R.id.fl_matrix, fragmentMatrix);
        statusView.showContent();

    }
}
