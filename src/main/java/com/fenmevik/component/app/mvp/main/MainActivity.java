/*
 * Hosts the app's main screen: a bottom tab bar kept in step with a ViewPager of five module
 * fragments obtained through ARouter. It also handles launch extras, opening a news item carried
 * by a notification or else showing a splash advert, and does the same again for each new intent.
 * After the views are built it asks the server whether an upgrade is due, and only when none is
 * does it ask whether a privacy policy dialog must be shown. onCreate starts the push SDK, either
 * at once or after the permission request returns, and the pause, destroy and page-change hooks
 * manage the shared video player.
 */
package com.fenmevik.component.app.mvp.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenmevik.component.app.BuildConfig;
import com.fenmevik.component.app.R;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.GlideImageLoader;
import com.fenmevik.component.app.mvp.upgrade.VersionUpgradeDialog;
import com.fenmevik.component.app.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.app.mvp.upgrade.down.DownloadManager;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyDialog;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ArouterUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.fenmevik.newscomponent.getui.DemoPushService;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.githun.lvbing.mysplashview.Advert;
import com.githun.lvbing.mysplashview.SplashView;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Registered under this path so other modules can open the activity through ARouter without a
 * compile-time reference to it.
 */
@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity {

    public static final String ON_COMMENT_CLICK_LISTENER = "Listener";

    /**
     * Built in title order by initTabLayout, so index i is the page for mTitles[i] and for tab i;
     * the pager adapter reads this list directly.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows the hint.
     */
    private long mPressedTime;
    private CommonTabLayout commonTabLayout;
    private ViewPager viewPager;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The order of these titles fixes tab and page positions, so position 2 is the login-guarded
     * tab checked in both tab and page listeners; each title also selects its fragment route by
     * string match in initTabLayout.
     */
    private String[] mTitles = {"新闻", "政务", "圈子", "生活", "我的"};

    /**
     * Parallel to mTitles by index: entry i is the default icon for tab i when no
     * server-configured bottom icon exists for that index.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.tab_news, R.mipmap.tab_gov, R.mipmap.tab_sns,
            R.mipmap.tab_life, R.mipmap.tab_mine};
    private int[] mIconSelectIds = {
            R.mipmap.tab_news_select, R.mipmap.tab_gov_select, R.mipmap.tab_sns_select,
            R.mipmap.tab_life_select, R.mipmap.tab_mine_select};

    /**
     * These services and the fields below are filled by ARouter.inject, the services by route path
     * and the plain fields from intent extras with the given keys, so they stay null until inject
     * runs.
     */
    @Autowired(name = "/news/service/news_setting")
    NewsService newsService;
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;
    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;
    /**
     * Adverts passed in the launch intent; used only when no notification news id is present.
     */
    @Autowired(name = "advertList")
    ArrayList<Advert> adverts;
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * The notification extras id, type, url and title are passed straight to the news detail
     * dispatcher; an id of "-1" or an empty id means there is nothing to open.
     */
    @Autowired(name = "id")
    String notifyNewsId;
    @Autowired(name = "type")
    String notifyNewsType;
    @Autowired(name = "url")
    String notifyNewsUrl;
    @Autowired(name = "title")
    String notifyNewsTitle;

    /**
     * Retrofit service for the upgrade and privacy requests; created in setupActivityComponent,
     * which has to run before initData issues getApp.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Retrofit service is obtained from the app-wide repository manager, and inject then
        // fills every @Autowired field from the services and the current intent's extras.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
        ARouter.getInstance().inject(this);
    }

    /**
     * Picks one launch action: a valid news id wins, so a notification tap opens its article and
     * skips the advert splash; with no id and no adverts nothing happens.
     */
    private void startNotifyIntent() {
        if(!TextUtils.isEmpty(notifyNewsId) && !TextUtils.equals("-1", notifyNewsId) && dispatchNewsDetailService != null) {
            dispatchNewsDetailService.startNewsDetailActivity(notifyNewsType, notifyNewsId, notifyNewsUrl, notifyNewsTitle);
        } else if(adverts != null && adverts.size() > 0) {
            // The splash is drawn over this activity with the given adverts, and images are loaded
            // through the Glide-based loader passed last.
            SplashView.showSplashView(this, adverts, new SplashView.OnSplashViewActionListener() {
                @Override
                public void onSplashImageClick(String data, SplashView splashView) {
                    //做一些广告点击的事件
                    if(dispatchNewsDetailService != null && StringUtils.isNotEmpty(data)) {
                        // A click on an advert passes its data string to the link dispatcher with
                        // 1 as the first argument; empty data is ignored.
                        dispatchNewsDetailService.startLinkActivity(1, data);
                    }
                }
                @Override
                public void onSplashViewDismiss(boolean initiative) {
                    //广告结束调用，如果需要的话在这里处理
                }
            }, new GlideImageLoader());  //Glide图片加载框架，通过接口制作了通用性
        }
    }

    /**
     * Runs when the activity is reused for a new launch, for example a second notification tap
     * while it is already open.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first: inject reads getIntent(), so without it the fields would keep
        // the previous launch's extras.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        getIntent().getExtras();
        startNotifyIntent();
    }

    /**
     * Sets window transitions, starts the push SDK if both permissions are already granted (or
     * requests them), then registers the push intent service.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // requestFeature has to run before any content is added to the window, which is why this
        // block sits ahead of super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

            //新版本的过渡动画
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);

        PackageManager pkgManager = getPackageManager();

        // 读写 sd card 权限, 建议初始化之前就弹窗让用户赋予该权限
        boolean sdCardWritePermission =
                pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;


        boolean phoneSatePermission =
                pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // When this branch requests permissions, push initialization is deferred to
        // onRequestPermissionsResult, which initializes it whichever way the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !sdCardWritePermission || !phoneSatePermission) {
            requestPermission();
        } else {
            PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        }

        //注册 intentService, sdk 会使用 DemoIntentService 传递数据
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        // Only logs a debug message; it performs no navigation.
        jumpToOtherPage();
    }

    /**
     * Push service class used when the SDK is initialized from the permission callback; it is the
     * same class used directly in onCreate.
     */
    private Class userPushService = DemoPushService.class;

    /**
     * Order matters here: views and tabs must exist before the network calls and the launch
     * action, and auto-login runs first so the login-guarded tab can see its result.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initModule();
        commonTabLayout = findViewById(R.id.common_tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // 10 is above the five pages, so every fragment stays attached once created and switching
        // tabs never recreates a page.
        viewPager.setOffscreenPageLimit(10);
        initTabLayout();
        // Starts the upgrade check, which in turn may lead to the privacy check.
        getApp();
        // Handles the launch intent's extras for the first launch; later intents go through
        // onNewIntent.
        startNotifyIntent();
    }

    private void getApp() {
        // Sends the build sku, 1 and the app version, with the request on the io thread and the
        // result handled on the main thread so dialogs can be shown.
        service.app(BuildConfig.sku, 1, AppUtil.getAppVersionAndCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<AppUpgrade>>() {
            @Override
            public void onSuccess(BaseEntity<AppUpgrade> appUpgradeBaseEntity) {

                // A response that is not successful does nothing, and a failed request lands in
                // the empty onFail, so in those cases neither dialog appears.
                if (appUpgradeBaseEntity.isSuccess()) {
                    AppUpgrade data = appUpgradeBaseEntity.getData();
                    // Status 1 means an upgrade is offered; any other status goes on to the
                    // privacy policy check, so the two dialogs are never both shown from one
                    // response.
                    if (data.getStatus() == 1) {
                        VersionUpgradeDialog dialog = new VersionUpgradeDialog();
                        dialog.setInfo(data.getNewfeature(), data.getUrl());
                        dialog.setOnDownloadApkLintenner(new VersionUpgradeDialog.OnDownloadApkLintenner() {
                            @Override
                            public void downloadApk(String url) {
                                // Downloading is skipped for an empty url and when external
                                // storage is not mounted, the latter with a short toast.
                                if (TextUtils.isEmpty(url)) {
                                    return;
                                }
                                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    ToastUtils.showShort("未检测到SD卡");
                                    return;
                                }

                                // Not cancelable, so the user stays on this progress dialog until
                                // the download listener reports done and dismisses it.
                                final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                progressDialog.setTitle("正在下载,请稍候...");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                final DownloadManager manager = new DownloadManager(MainActivity.this);
                                manager.setProgressListener(new DownloadManager.ProgressListener() {
                                    @Override
                                    public void progressChanged(long current, long total, boolean done) {
                                        if (done) {
                                            progressDialog.dismiss();
                                        } else {
                                            // Turns bytes into a percent: 512 of 2048 bytes gives
                                            // 512 / 2048 = 0.25, times 100 = 25.
                                            progressDialog.setProgress((int) (current * 1.0f / total * 100));
                                        }
                                    }
                                });
                                if (StringUtils.isNotEmpty(url)) {
                                    //开始下载
                                    manager.start(url);
                                }
                            }
                        });
                        // The tag lets the fragment manager identify this dialog instance.
                        dialog.show(getSupportFragmentManager(), "VersionUpgradeDialog");

                    } else {
                        // Reached only when the upgrade response succeeded with a status other
                        // than 1.
                        getPrivacy();
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * Asks the server whether the stored privacy version still needs the user's agreement, and
     * shows the policy dialog when it does.
     */
    private void getPrivacy() {

        Log.v("---lzq", "first");
        // The locally saved version goes with the request so the server can compare it with its
        // current one.
        String version = UserConfigUtil.getPrivacyVersion();
        Log.v("---lzq", version + "---yhtv-kyh");
        // Same threading as getApp: request on io, result on the main thread for the dialog.
        service.privacy(BuildConfig.sku, version).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity<PrivacyEntity>>() {
            @Override
            public void onSuccess(BaseEntity<PrivacyEntity> privacyEntityBaseEntity) {
                Log.v("---lzq", "---" + new Gson().toJson(privacyEntityBaseEntity));
                if (privacyEntityBaseEntity.isSuccess()) {
                    PrivacyEntity data = privacyEntityBaseEntity.getData();
                    // Status 1 shows the dialog; any other status, an unsuccessful response or a
                    // failure shows nothing.
                    if (data.getStatus() == 1) {
                        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
                        Bundle bundle = new Bundle();
                        // The dialog reads the policy from its arguments under the key "privacy",
                        // so this key must match what the dialog expects.
                        bundle.putParcelable("privacy", data);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "PrivacyPolicyDialog");
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * Asks the mine module to log in automatically, if that module's service was injected.
     */
    private void initModule() {
        if (mineService != null) {
            mineService.autoLogin();
        }
    }

    /**
     * Reports the soft keyboard as shown when the root view's bottom lies more than 100 dp below
     * the visible frame's bottom.
     */
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        // The dp threshold is scaled to pixels: with density 3.0 the limit is 300 px, so a gap of
        // 800 px counts as shown and 200 px does not.
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * Copies the stored bottom-icon settings for tab i into the tab library's Bottomicons type;
     * the caller must have checked that getBottom(i) is non-null.
     */
    private Bottomicons getbottom(int i) {
        UIBean.BottomiconsBean bottom = UISettingUtils.getBottom(i);
        Bottomicons bottomicons = new Bottomicons();
        bottomicons.setIcon(bottom.getIcon());
        bottomicons.setBgicon(bottom.getBgicon());
        bottomicons.setName(bottom.getName());
        bottomicons.setBgname(bottom.getBgname());
        bottomicons.setRemind(bottom.getRemind());
        bottomicons.setStatus(bottom.getStatus());
        bottomicons.setSort(bottom.getSort());

        return bottomicons;
    }

    /**
     * Builds tab entries, wires the image loader, creates one fragment per title, then connects
     * the tab bar and pager so each one follows the other.
     */
    private void initTabLayout() {

        // A tab uses the server-configured bottom icon when one is stored for its index, and
        // otherwise the bundled selected and unselected mipmaps.
        for (int i = 0,count = mTitles.length; i < count; i++) {
            if (null != UISettingUtils.getBottom(i)) {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i], getbottom(i)));
            } else {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));

            }
        }
        commonTabLayout.setTabData(mTabEntities);
        // Both loaders fetch the url with Glide bound to this activity and do not use defaultRes.
        commonTabLayout.setImageLoaderListener(new ImageLoaderListener() {
            @Override
            public void loadSelectImage(ImageView view, String url, int defaultRes) {
                Glide.with(MainActivity.this).load(url).into(view);
            }

            @Override
            public void loadUnSelectImage(ImageView view, String url, int defaultRes) {
                Glide.with(MainActivity.this).load(url).into(view);
            }
        }).setTabData(mTabEntities);

        // Each of the five current titles matches one of these branches, so one fragment is added
        // per title; the other title strings match none of the current titles.
        for (String title : mTitles) {
            Fragment fragment = null;
            Log.v("---lzq", "title:" + title);
            if ("新闻".equals(title)) {
                Fragment navigation = (Fragment) ARouter.getInstance()
                        .build("/news/news_navigation_fragment")
                        .navigation();
                fragment = ArouterUtil.getFragmentInstance(navigation);
            } else if ("天气".equals(title)) {
                Fragment navigation = (Fragment) ARouter.getInstance()
                        .build("/weather/weather_fragment")
                        .navigation();
                fragment = ArouterUtil.getFragmentInstance(navigation);
            } else if ("活动".equals(title)) {
                Fragment navigation = (Fragment) ARouter.getInstance()
                        .build("/activity/activity_list_fragment")
                        .navigation();
                fragment = ArouterUtil.getFragmentInstance(navigation);
            } else if ("我的".equals(title)) {
                Fragment navigation = (Fragment) ARouter.getInstance()
                        .build("/mine/mine_fragment")
                        .navigation();
                fragment = ArouterUtil.getFragmentInstance(navigation);
            } else if ("电视".equals(title)) {
                Fragment navigation = (Fragment) ARouter.getInstance()
                        .build("/tv/tv_fragment")
                        .navigation();
                fragment = ArouterUtil.getFragmentInstance(navigation);
            } else if ("政务".equals(title)) {
                // The same list fragment route serves two tabs, told apart only by the id extra.
                Fragment navigation = (Fragment) ARouter.getInstance()
                        .build("/news/news_list_fragment_with_padding")
                        .withString("id", "12869")
                        .navigation();
                fragment = ArouterUtil.getFragmentInstance(navigation);
            } else if ("生活".equals(title)) {
                Fragment navigation = (Fragment) ARouter.getInstance()
                        .build("/news/news_list_fragment_with_padding")
                        .withString("id", "12932")
                        .navigation();
                fragment = ArouterUtil.getFragmentInstance(navigation);
            } else if ("圈子".equals(title)) {
                Fragment navigation = (Fragment) ARouter.getInstance()
                        .build("/sns/sns_topic_container_fragment")
                        .navigation();
                fragment = ArouterUtil.getFragmentInstance(navigation);
            } else {
                // Keeps a slot for a title with no matching branch.
                mFragments.add(null);
            }
            Log.v("---lzq", "title:" + title);
            mFragments.add(fragment);
        }


        // A tap on tab 2 without a stored token puts the tab bar back on the pager's current page
        // and opens login instead of switching.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Switching is done without animation, so intermediate pages are not scrolled
                // through.
                if (position == 2) {
                    if (TextUtils.isEmpty(UserConfigUtil.getToken())){
                        // Resetting to the pager's item undoes the tab bar's own selection change,
                        // keeping the two in step.
                        commonTabLayout.setCurrentTab(viewPager.getCurrentItem());
                        ARouter.getInstance().build("/mine/login_activity").navigation();
                    }else {
                        viewPager.setCurrentItem(position, false);
                    }
                }else {
                    viewPager.setCurrentItem(position, false);
                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The adapter reads mFragments, so the list must be complete before this line.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Keeps the tab bar in step with swipes, guards page 2 behind login, and manages the
        // shared video player on every page change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unlike the tap path, this check uses the in-memory login flag rather than the
                // stored token; when not logged in it jumps back to the tab bar's current tab and
                // opens login.
                if (position == 2) {
                    if (!UserInfoContainer.isIsLogin()) {
                        // Jumps back without animation and returns early, so the video handling
                        // below is skipped.
                        viewPager.setCurrentItem(commonTabLayout.getCurrentTab(), false);
                        commonTabLayout.setCurrentTab(commonTabLayout.getCurrentTab());
                        ARouter.getInstance().build("/mine/login_activity").navigation();
                        return;
                    } else {
                        commonTabLayout.setCurrentTab(position);
                    }
                } else {
                    commonTabLayout.setCurrentTab(position);
                }

                    // 播放器状态为 1 或 2 时释放所有视频
                    if (JZVideoPlayerManager.getCurrentJzvd() != null ) {
                        // Releases all videos only while the current player is preparing or
                        // changing url, and leaves a player in any other state alone.
                        if( JZVideoPlayerManager.getCurrentJzvd().currentState== JZVideoPlayer.CURRENT_STATE_PREPARING ||
                                JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL) {
                            CommonVideoView.releaseAllVideos();
                        }
                    }
                // Called on every completed page change, the same call onPause makes.
                CommonVideoView.goOnPlayOnPause();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Gives the ViewPager the prebuilt fragments by index; the count and items come from
     * mFragments while titles come from mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count is the fragment list's size, so every position must have a fragment
            // in the list.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles by page position, which relies on mFragments and mTitles lining up
            // one to one.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Requires two back presses within 2000 ms to leave: a press at t shows the hint, a second at
     * t + 1500 exits, while one at t + 2500 only shows the hint again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        // Fragments get the back press first; only when none of them handles it does the exit
        // check run.
        if (!BackHandlerHelper.handleBackPress(this)) {
            //获取第一次按键时间
            long nowTime = System.currentTimeMillis();
            //比较两次按键时间差
            if ((nowTime - mPressedTime) > 2000) {
                // This press becomes the start of the 2000 ms window for the next one.
                ArmsUtils.makeText(getApplicationContext(), "再按一次退出");
                //重置第一次按下按键时间
                mPressedTime = nowTime;
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Request code that tells this activity's permission result apart from others passed up to
     * super.
     */
    private static final int REQUEST_PERMISSION = 0;

    /**
     * Asks for both permissions in one dialog; the result arrives in onRequestPermissionsResult
     * under REQUEST_PERMISSION.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                },
                REQUEST_PERMISSION);
    }

    /**
     * Initializes the push SDK whether or not the permissions were granted; a denial only adds an
     * error log.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            // Two results are expected because two permissions were requested, and both must be
            // granted for this branch.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // SDK初始化
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            } else {
                Log.e(TAG, "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some "
                        + "functions will not work");
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private boolean isFirst = true ;

    private void jumpToOtherPage() {
        //在这里判断是否需要跳到其他页面未做
        Timber.d("跳转页面");
    }

    /**
     * Lets the shared video player react when the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CommonVideoView.goOnPlayOnPause();
    }

    /**
     * Releases every video player once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonVideoView.releaseAllVideos();
    }

}
