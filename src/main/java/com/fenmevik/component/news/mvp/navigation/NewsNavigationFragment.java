/*
 * Hosts the news channel tabs, a SlidingTabLayout over a ViewPager fed by the injected adapter,
 * beneath a header with search, phone, report, weather and an optional top advert image.
 * lazyLoadData injects the weather and location services, then asks the presenter for the menu and
 * the advert and asks the weather service for the temperature; the presenter answers through the
 * View methods. Channel edits, channel selection, town subscription changes and address
 * confirmation arrive as event-bus messages matched by tag. Reorders become sort values that are
 * sent to the presenter as JSON. Each page change stops or pauses video and restyles every tab.
 */
package com.fenmevik.component.news.mvp.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;
import com.fenmevik.component.commonservice.newschanneldialog.TownSubscribeEvent;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.LocationService;
import com.fenmevik.component.commonservice.weather.OnLocationCallBack;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.fenmevik.component.news.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.news.mvp.navigation.entity.SortBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;

/**
 * Registered under this path so that other modules can create the fragment through ARouter.
 */
@Route(path = "/news/news_navigation_fragment")
public class NewsNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter> implements NewsNavigationContract.View, FragmentBackHandler {

     /**
      * Both services are null until ARouter.inject runs in lazyLoadData, and every use below
      * checks for null first.
      */
     @Autowired(name = "/weather/service/weather_setting")
     WeatherService weatherService;
     @Autowired(name = "/weather/service/location_setting")
     LocationService locationService;
     @BindView(R2.id.loadingLayout)
     LoadingLayout loadingLayout;


     @Inject
     NewsNavigationAdapter mAdapter;
     @BindView(R2.id.tvSlidingTabLayout)
     SlidingTabLayout tabLayout;
     @BindView(R2.id.viewPager)
     ViewPager viewPager;
     @BindView(R2.id.statusViewImg)
     AppCompatImageView statusViewImg;
     /**
      * Injected lists of chosen and not-chosen channels; showTabDialog reads both, and
      * setViewpagerPosition searches only the chosen list.
      */
     @Inject
     List<MenuEntity.SubBean> mSelectData;
     @Inject
     List<MenuEntity.OtherBean> mUnSelectData;
     ArrayList<CustomTabEntity> tabs;

     /**
      * One handler serves six header views, told apart by id: the search, report and weather views
      * navigate to their routes, the phone view opens a dialog, and the add view opens the channel
      * dialog.
      */
     @OnClick({R2.id.iv_top_search, R2.id.iv_weather_logo, R2.id.tv_weather_logo, R2.id.iv_tel, R2.id.iv_report, R2.id.tab_add_tvId})
     public void onClick(View view) {
          if (view.getId() == R.id.iv_top_search) {
               ARouter.getInstance().build("/search/search_activity").navigation();
          } else if (view.getId() == R.id.iv_tel) {
               // Dialogs built by ARouter are shown on the child fragment manager, so they belong
               // to this fragment.
               DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
               dialogFragment.show(getChildFragmentManager(), "TEL");
          } else if (view.getId() == R.id.iv_report) {
             ARouter.getInstance().build("/news/news_activity_and_fact_activity").navigation();
          } else if (view.getId()==R.id.iv_weather_logo||view.getId()==R.id.tv_weather_logo){
               ARouter.getInstance().build("/weather/weather_activity").navigation();
          } else if (view.getId() == R.id.tab_add_tvId) {//添加Tab
               showTabDialog();
          }

     }

     //显示频道选择的弹窗
     private void showTabDialog() {
          // Nothing opens before the presenter exists or while no channel is selected, so the
          // dialog always receives at least one selected channel.
          if (mPresenter == null) return;
          if (mSelectData == null || mSelectData.size() == 0) return;

          ArrayList<Channel> selected = new ArrayList<>();

          ArrayList<Channel> unSelect = new ArrayList<>();

          // Each chosen entry becomes a Channel flagged as selected, carrying its id, name and
          // sort value; the next loop does the same for the remaining entries, flagged as
          // unselected.
          for (MenuEntity.SubBean subBean : mSelectData) {
               Channel channel = new Channel();
               channel.setChannelId(subBean.getId());
               channel.setChannelName(subBean.getName());
               channel.setChannelSortId(subBean.getSort());
               channel.setChannelSelect(true);
               selected.add(channel);
          }

          for (MenuEntity.OtherBean otherBean : mUnSelectData) {
               Channel channel = new Channel();
               channel.setChannelId(otherBean.getId());
               channel.setChannelName(otherBean.getName());
               channel.setChannelSortId(otherBean.getSort());
               channel.setChannelSelect(false);
               unSelect.add(channel);
          }

          DialogFragment channelDialog = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_channel_dialog_fragment")
                  .withParcelableArrayList("dataSelected", selected)
                  .withParcelableArrayList("dataUnSelected", unSelect)
                  .navigation();
          channelDialog.show(getChildFragmentManager(), "TAB_DIALOG");
     }

     @Override
     public void lazyLoadData() {
          // Injection has to come before requestData, which reads weatherService; the generated
          // Autowired class makes the assignments.
          ARouter.getInstance().inject(NewsNavigationFragment.this);

          requestData();
     }

     /**
      * This also serves as the loading layout's retry action, so a retry repeats all three
      * requests: menu, top advert and weather.
      */
     private void requestData() {
          mPresenter.requestNavigationData();
          mPresenter.advertTop();
          //天气数据
          if (weatherService != null) {
               weatherService.getBaseWeatherDataByWhiteIcon(new OnWeatherCallBack() {
                    @Override
                    public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {
                         if (baseWeatherBean != null) {
                              try {
                                   // Only the first live entry is used, shown as the temperature
                                   // followed by " C°". Any exception while reading it, such as an
                                   // empty list, is caught and leaves both views unchanged.
                                   tvWeatherLogo.setText(baseWeatherBean.getLives().get(0).getTemperature() + " C°");
                                   ivWeatherLogo.setImageResource(baseWeatherBean.getLives().get(0).getWeatherIcon());
                              } catch (Exception e) {

                              }
                         }
                    }

                    @Override
                    public void loadAllWeatherData(AllWeatherBean allWeatherBean) {

                    }
               });
          }
     }


     @Override
     protected int getLayoutId() {
          return R.layout.news_fragment_news_nav;
     }

     @Override
     public void setupFragmentComponent(@NonNull AppComponent appComponent) {
          // Dagger builds the component with this fragment as the view and fills the @Inject
          // fields, including the adapter and both channel lists.
          DaggerNewsNavigationFragmentComponent
                  .builder()
                  .appComponent(appComponent)
                  .view(this)
                  .build()
                  .inject(this);
     }

     @Override
     public void setData(@Nullable Object data) {

     }

     @BindView(R2.id.iv_weather_logo)
     ImageView ivWeatherLogo;
     @BindView(R2.id.tv_weather_logo)
     TextView tvWeatherLogo;

     @BindView(R2.id.rl_search)
     RelativeLayout rlSearch;

     /**
      * The index and id of the last channel matched by setViewpagerPosition. The index keeps its
      * value when a later id finds no match, and starts at 0.
      */
     private int mSelectedIndex;
     private String mSelectedChannelId;
     /**
      * The last event accepted by updateChannel.
      */
     private NewChannelEvent newChannelEvent;

     @Override
     public void initData(@Nullable Bundle savedInstanceState) {

          loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
          // A retry runs the same requests as the first load.
          loadingLayout.setOnRetryClickListener(v -> {
               requestData();
          });

          // The adapter is already injected by now, and it must be set before setViewPager, which
          // reads the pager's adapter.
          viewPager.setAdapter(mAdapter);


          // A limit of 20 keeps up to 20 pages on each side of the current one alive. With at most
          // 21 tabs, no page is destroyed and rebuilt while swiping.
          viewPager.setOffscreenPageLimit(20);
          tabLayout.setViewPager(viewPager);

          //切换页面时停止视频并更新各tab的选中图标
          viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
               @Override
               public void onPageSelected(int position) {
                    if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                         // Only a current player that is still preparing is released on page change;
                         // other states are left to goOnPlayOnPause.
                         if (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING
                                 || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL) {
                              CommonVideoView.releaseAllVideos();
                         }
                    }

                    CommonVideoView.goOnPlayOnPause();

                    // Every tab gets a right-hand drawable: the selected tab gets the _s resource
                    // plus an animation, and every other tab gets the _u resource, so exactly one
                    // tab carries the selected mark. setBounds uses the drawable's minimum size
                    // because setCompoundDrawables, unlike its WithIntrinsicBounds variant, does
                    // not size the drawable itself.
                    int size = mAdapter.getCount();
                    for (int i = 0; i < size; i++) {
                         if (i == position) {
                              TextView titleView = tabLayout.getTitleView(i);
                              Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.news_tab_bg_resource_s);
                              drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                              titleView.setCompoundDrawables(null, null, drawable, null);
                              AnimUtils.changeTabSelect(titleView);
                         } else {
                              TextView tab = tabLayout.getTitleView(i);
                              Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.news_tab_bg_resource_u);
                              drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                              tab.setCompoundDrawables(null, null, drawable, null);
                         }
                    }

               }
          });

     }


     @Override
     public void showLoading() {
          loadingLayout.showLoading();
     }

     @Override
     public void hideLoading() {
          // Ends loading by showing the content and styling the tabs as onPageSelected would for
          // position 0.
          loadingLayout.showContent();

          int size = mAdapter.getCount();
          for (int i = 0; i < size; i++) {
               if (i ==0) {
                    TextView tab = tabLayout.getTitleView(i);
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.news_tab_bg_resource_s);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tab.setCompoundDrawables(null, null, drawable, null);
               } else {
                    TextView tab = tabLayout.getTitleView(i);

                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.news_tab_bg_resource_u);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tab.setCompoundDrawables(null, null, drawable, null);
               }
          }

     }

     @Override
     public void showError() {
          loadingLayout.showError();

     }

     @Override
     public void onDestroyView() {
          super.onDestroyView();
     }

     @Override
     public void refreshTabLayout() {
          // Rebuilds the tab views from the adapter's current titles.
          tabLayout.notifyDataSetChanged();
     }

     @Override
     public void refreshCurrentFragment() {
          // Jumps to page 0 without animation after 100 ms. The view field is checked again
          // because the view may have been unbound by the time the runnable runs.
          viewPager.postDelayed(new Runnable() {
               @Override
               public void run() {
                    if (viewPager==null){
                         return;
                    }
                    viewPager.setCurrentItem(0, false);
               }
          }, 100);

     }

     @Override
     public void isTabAppointAddress() {
          if (locationService != null) {
               // The service is initialised with the host activity before the query. The
               // change-address dialog opens when the callback reports true, and always in debug
               // builds.
               locationService.init(getActivity());
               locationService.isAppointAddress(new OnLocationCallBack() {
                    @Override
                    public void loadLocationData(boolean isAppointAddress) {
                         if (AppUtil.isDebug() || isAppointAddress) {
                              DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/common_page/common_page_change_address_dialog_fragment").navigation();
                              dialogFragment.show(getChildFragmentManager(), "CHANGE_ADDRESS");
                         }
                    }
               });
          }
     }

     //修改菜单栏顺序信息
     @Subscriber(tag = "commonpage/haved_verpager_page_pass_all_data")
     private void updateChannel(NewChannelEvent event) {
          // Null events are ignored. An event without selectedDatas is still stored in the field
          // but sends no sort request.
          if (event == null) {
               return;
          }
          this.newChannelEvent = event;
          if (event.selectedDatas != null) {
               requestSort(event);
          }
     }


     //切换到传入id对应的频道
     @Subscriber(tag = "commonpage/haved_verpager_page_pass_channel_id")
     private void selectChannelEvent(String channelId) {
          setViewpagerPosition(channelId);
     }


     //乡镇订阅变化后，刷新栏目数据
     @Subscriber(tag = "commonpage/commonpage_town_subscribe")
     private void townSubscribe(TownSubscribeEvent event) {
          Log.v("---lzq","TownSubscribeDataEvent");
          if (event == null) {
               return;
          }
          // Any non-null event makes the presenter reload the menu; the event's contents are not
          // read.
          mPresenter.refreshNavigationData();

     }

     private void setViewpagerPosition(String channelId) {
          // Returns early when there is no selection list or the id is empty.
          if (mSelectData == null || StringUtils.isEmpty(channelId)) {
               return;
          }

          // The first match wins. Example: an id held by the entry at index 3 moves the pager to
          // page 3 after 100 ms. An id with no match leaves mSelectedIndex unchanged, so the pager
          // goes to the previously matched page, or to page 0 if none was matched.
          for (int i = 0; i < mSelectData.size(); i++) {
               if (TextUtils.equals(mSelectData.get(i).getId(), channelId)) {
                    mSelectedChannelId = mSelectData.get(i).getId();
                    mSelectedIndex = i;
                    break;
               }
          }
          viewPager.postDelayed(new Runnable() {
               @Override
               public void run() {
                    if (viewPager==null){
                         return;
                    }
                    viewPager.setCurrentItem(mSelectedIndex, false);
               }
          }, 100);
     }

     //将用户排序拖拽完成之后，更新数据
     private void requestSort(NewChannelEvent event) {

          //对数字进行排序
          List<Integer> sortValues = new ArrayList<>();

          // The existing sort values are kept as a set of numbers and only redistributed: they are
          // sorted ascending and then handed out in the new list order.
          for (Channel channel : event.selectedDatas) {
               sortValues.add(Integer.valueOf(channel.getChannelSortId()));
          }

          Collections.sort(sortValues);

          //按新顺序依次赋排序值
          List<SortBean> data = new ArrayList<>();
          // Example: a new order B, A, C with sort values 5, 2, 9 gives the sorted values 2, 5, 9,
          // so B gets 2, A gets 5 and C gets 9. Duplicate values stay duplicated.
          for (int i = 0; i < event.selectedDatas.size(); i++) {
               SortBean bean = new SortBean();
               bean.setId(event.selectedDatas.get(i).getChannelId());
               bean.setSort(sortValues.get(i));
               data.add(bean);
          }

          // The id and sort pairs go to the presenter as a single JSON array string.
          mPresenter.sort(new Gson().toJson(data));

     }


     @Override
     public FragmentManager getViewFragmentManager() {
          // Returns the child fragment manager, the same one the dialogs shown here use.
          return getChildFragmentManager();
     }

     @Override
     public Context getViewActivity() {
          // Returns the host activity, which is null while the fragment is not attached.
          return getActivity();
     }

     @Override
     public void getStatusViewImg(AdvertTopBean advertTopBean) {
          // A null advert leaves the header unchanged.
          if (advertTopBean != null) {
               if (TextUtils.isEmpty(advertTopBean.getImageurl())) {
                    // An empty image url hides the advert image. Otherwise it is shown, and the
                    // search bar background is made fully transparent.
                    statusViewImg.setVisibility(View.GONE);
               } else {
                    statusViewImg.setVisibility(View.VISIBLE);
                    EasyGlide.loadImage(getContext(), advertTopBean.getImageurl(), statusViewImg, 0);
                    rlSearch.setBackgroundColor(Color.TRANSPARENT);
               }
          }
     }


     //确认切换地址后调整频道顺序
     @Override
     @Subscriber(tag = "commonpage/dialogfragment_change_address_confirm")
     public void changeAddress(Object cityBean) {

          //六横置顶
          for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
               // Walking from the end, a matching entry is swapped one step toward the front and
               // then met again at its new index, so it bubbles all the way to index 0 while the
               // other entries keep their order. Example: [A, B, X, C] with X matching becomes [A,
               // X, B, C] at i = 2 and [X, A, B, C] at i = 1.
               if (i != 0) {
                    if (TextUtils.equals(mAdapter.getData().get(i).getName(), "六横")) {
                         Collections.swap(mAdapter.getData(), i, i - 1);
                    }
               }
          }
          // When logged in, the reordered list is sent as a sort request. requestSort reuses the
          // current sort values in the new order, so the entry moved to the front receives the
          // smallest value.
          if (UserInfoContainer.isIsLogin()) {//已登录时提交排序

               List<Channel> list = new ArrayList<>();
               for (MenuEntity.SubBean bean : mAdapter.getData()) {

                    Channel channel = new Channel();
                    channel.setChannelSortId(bean.getSort());
                    channel.setChannelName(bean.getName());
                    channel.setChannelId(bean.getId());
                    channel.setChannelSelect(true);
                    channel.setItemtype(3);
                    list.add(channel);
               }

               // The second argument is the id of the entry now at index 0.
               NewChannelEvent newChannelEvent = new NewChannelEvent(list, mAdapter.getData().get(0).getId());

               requestSort(newChannelEvent);
          } else {
               // When not logged in, a flag is saved locally and the reordered list is shown at
               // once: the adapter's POSITION_NONE rebuilds every page, and the tab layout reloads
               // its titles.
               UserConfigUtil.setUnLoginliuHengSetting(true);
               mAdapter.notifyDataSetChanged();
               tabLayout.notifyDataSetChanged();

          }


     }

     @Override
     public void onDestroy() {
          super.onDestroy();
          // Stops every video once the fragment is destroyed, so no player keeps running after the
          // screen is gone.
          JZVideoPlayer.releaseAllVideos();

     }


     @Override
     public boolean onBackPressed() {

          // The video player gets the back press first; if it consumes it, nothing else handles
          // it. Otherwise the child fragments get it, and what they consume the activity skips.
          if (JZVideoPlayer.backPress()) {
               return true;
          }

          return BackHandlerHelper.handleBackPress(this);

     }

     @Override
     public void showMessage(@NonNull String message) {

     }
}
