/*
 * Points screen: it shows the user's point total and today's point rules, and opens the intro,
 * detail and points-shop pages. setupActivityComponent injects the routed dispatch service and
 * builds the Retrofit DataService. initData then sets up the toolbar and list and calls getData,
 * which runs two requests whose results fill the total text and the adapter. Opening the shop
 * passes through LoginAspect twice: once around the goShop call in onViewClicked and once around
 * its execution. The shop URL is built from the best session id available.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.MyPointsRuleTodayHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ARouter route path used to open this screen.
 */
@Route(path = "/mine/MyPointActivity")
public class MyPointActivity extends BaseActivity {

  // join point of the goShop() call in onViewClicked
  private static JoinPoint.StaticPart goShopCallPart;
  // join point of the goShop() execution
  private static JoinPoint.StaticPart goShopExecutionPart;

  @BindView(R2.id.rv)
  RecyclerView recyclerView;
  @BindView(R2.id.status_view)
  LoadingLayout statusView;
  @BindView(R2.id.my_point)
  AppCompatTextView myPoint;
  private CommonAdapter<UserTodayPointBean, MyPointsRuleTodayHolder> adapter;
  @Autowired(name = "/common_page/service/dispatch_news_detail")
  DispatchCommonPageService dispatchNewsDetailService;
  private DataService service;
  @BindView(R2.id.public_toolbar_menu_textId)
  TextView introTextView;
  @BindView(R2.id.public_toolbar_menu)
  ViewGroup menuViewGroup;
  @BindView(R2.id.public_toolbar_title)
  TextView tvTitle;

  static {
    // The static join-point parts must exist before any click, so they are built when the class
    // loads.
    initJoinPoints();
  }

  /**
   * Both static parts describe the same void, no-argument goShop, one as a method call and one as
   * a method execution. Each click reuses them to make a new JoinPoint.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("MyPointActivity.java", MyPointActivity.class);
    goShopCallPart = factory.makeSJP("method-call",
        factory.makeMethodSig("2", "goShop", "com.fenmevik.component.mine.mvp.point.MyPointActivity", "", "", "",
            "void"), 159);
    goShopExecutionPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "goShop", "com.fenmevik.component.mine.mvp.point.MyPointActivity", "", "", "",
            "void"), 164);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Must run before goShop can be reached, because goShopAroundExecution uses
    // dispatchNewsDetailService, which only this injection sets.
    ARouter.getInstance().inject(this);

    // The service comes from the app-wide repository manager rather than from this component's
    // injection graph.
    service = ArmsUtils.obtainAppComponentFromContext(getBaseContext())
        .repositoryManager().obtainRetrofitService(DataService.class);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.mine_activity_my_point;
  }


  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    tvTitle.setText("我的积分");
    introTextView.setBackground(null);
    introTextView.setText("积分说明");
    menuViewGroup.setVisibility(View.VISIBLE);
    // The adapter has to exist before getData, because the rules callback adds rows to it.
    initAdapter();

    // The retry button repeats the whole load, including the connectivity check.
    statusView.setOnRetryClickListener(view -> getData());

    recyclerView.setNestedScrollingEnabled(false);
    getData();
  }

  void initAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // create builds the adapter with MyPointsRuleTodayHolder as the row holder, and attach
    // connects it to the list in one step.
    adapter = CommonAdapter.create(MyPointActivity.this, MyPointsRuleTodayHolder.class).attach(recyclerView);
  }

  /**
   * Offline, the error view is shown and nothing is requested. The two requests are independent,
   * and only the rules request switches the status view, to content or, when it fails, to the error
   * view.
   */
  void getData() {
    if (NetUtils.isConnected(this)) {
      statusView.showLoading();

      service.queryMyPoints()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<BaseEntity<UserPointBean>>() {
            @Override
            public void onSuccess(BaseEntity<UserPointBean> response) {
              // A non-success response and a failed request both leave the total text as it was,
              // because onFail does nothing.
              if (response.isSuccess()) {
                myPoint.setText("" + response.getData().getIntegration());
              }
            }

            @Override
            public void onFail(Throwable e) {

            }
          });


      service.queryMyPointsRuleToday()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<BaseEntity<LinkedList<UserTodayPointBean>>>() {
            @Override
            public void onSuccess(BaseEntity<LinkedList<UserTodayPointBean>> response) {
              // Content is shown before isSuccess is checked, so a non-success response ends on an
              // empty list rather than the error view.
              statusView.showContent();
              if (response.isSuccess()) {
                LinkedList<UserTodayPointBean> data = response.getData();
                if (data != null) {
                  adapter.addAll(data);
                  adapter.notifyDataSetChanged();
                }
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

  @OnClick({R2.id.public_toolbar_menu, R2.id.point_detail, R2.id.rl_point_shop})
  public void onViewClicked(View view) {
    try {
      int id = view.getId();
      if (id == R.id.public_toolbar_menu) {
        ARouter.getInstance().build("/mine/PointIntroActivity").navigation();
        return;
      }
      if (id == R.id.point_detail) {
        ARouter.getInstance().build("/mine/PointDetailActivity").navigation();
        return;
      }
      if (id == R.id.rl_point_shop) {
        // the call to goShop() goes through the login check
        JoinPoint joinPoint = Factory.makeJP(goShopCallPart, this, this);
        LoginAspect aspect = LoginAspect.aspectOf();
        Object[] state = {this, this, joinPoint};
        // goShop runs only if the aspect proceeds with this closure, whose run calls
        // goShopAroundCall.
        aspect.beforePlay(new MyPointActivity$AjcClosure1(state).linkClosureAndJoinPoint(4112));
      }
    } catch (Throwable throwable) {
      // beforePlay and the closure may throw checked Throwables, and rethrow passes them on
      // unchanged without declaring them.
      throw rethrow(throwable);
    }
  }

  /**
   * Calls goShop, which goes through the aspect again at its execution join point before the shop
   * is opened.
   */
  static final void goShopAroundCall(MyPointActivity activity, MyPointActivity target, JoinPoint joinPoint) {
    target.goShop();
  }

  @LoginCheck
  private void goShop() {
    try {
      // the execution of goShop() goes through the login check
      JoinPoint joinPoint = Factory.makeJP(goShopExecutionPart, this, this);
      LoginAspect aspect = LoginAspect.aspectOf();
      Object[] state = {this, joinPoint};
      // The actual shop logic is in goShopAroundExecution, reached only when the aspect proceeds
      // with this closure.
      aspect.beforePlay(new MyPointActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void goShopAroundExecution(MyPointActivity activity, JoinPoint joinPoint) {
    String url = "https://points.example/jfsc#?stemFrom=android&sessionId=";
    // The session id is chosen in order. A logged-out user gets "logout". A logged-in user with a
    // non-empty cached id gets that id, for example "abc" makes the URL end in "sessionId=abc".
    // Otherwise the saved id is used.
    String session_id="logout";
    if (UserInfoContainer.isIsLogin()) {
      String session_idInCache = UserInfoContainer.getPeople().getSession_id();
      if (StringUtils.isNotEmpty(session_idInCache)) {
        session_id=session_idInCache;
      }else{
        // fall back to the saved session id
        // The saved id is used as it is, even when it is empty.
        session_id=UserConfigUtil.getSessionId();
      }
    }
    url=url+session_id;
    // The shop page opens through the routed dispatch service, so this throws if injection has not
    // set the field.
    activity.dispatchNewsDetailService.startLinkActivity(-1, url, "积分商城", "newblue", "积分商城");

  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and does nothing at run time, so the original throwable leaves
    // unchanged. Because the method never returns, callers write throw rethrow(...) to satisfy the
    // compiler.
    throw (T) thrown;
  }

}
