/*
 * Shows the user's invite code, reward points, invitee count and a paged invitee list, and lets
 * the user copy, share or save the code as an image, or enter an inviter's code. initData injects
 * the routed service, builds the toolbar and adapter, then getData sends two independent requests.
 * The list result goes through inviteeList, which shares PAGE and isLoadMore with the refresh
 * listener. Entering a code passes a closure to LoginAspect.beforePlay twice, once at the call and
 * once at execution, before checkInviteCodeBody can open the dialog. savePic renders a separately
 * inflated layout to a PNG under DCIM on a worker thread.
 */
package com.fenmevik.component.mine.mvp.inviteCode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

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
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.fenmevik.component.mine.mvp.inviteCode.holder.MyInviteHistoryListHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 邀请码
 */

@Route(path = "/mine/invite_code_activity")
public class InviteCodeActivity extends BaseActivity {

    // Join point descriptions for the login check around checkInviteCode
    private static JoinPoint.StaticPart checkInviteCodeCall;
    private static JoinPoint.StaticPart checkInviteCodeExecution;

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.invite_code)
    AppCompatTextView inviteCode;
    @BindView(R2.id.invite_get_code)
    AppCompatTextView canGetCode;
    @BindView(R2.id.invite_people_number)
    AppCompatTextView numberOfPeople;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout multipleStatusView;

    /**
     * Holds the invitee rows; inviteeList clears it for page 1 and appends for later pages.
     */
    private CommonAdapter<Invitee, MyInviteHistoryListHolder> adapter;
    DataService service;
    /**
     * Last successful summary result; null until getInvitationAndTotal succeeds, and savePic
     * leaves the code view unset while it is null.
     */
    MyInviteCode myInviteCode;

    /**
     * Page number sent as the "page" parameter, starting at 1; onRefresh resets it and onLoadMore
     * increments it.
     */
    int PAGE = 1;
    /**
     * Turned off once a page returns fewer than 10 items; only onRefresh turns it back on.
     */
    boolean isLoadMore = true;

    /**
     * Null until ARouter.inject runs in initData; the share button dereferences it.
     */
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static block, so both join point descriptions exist before any menu click
     * uses them; each describes the no-argument void method checkInviteCode on this class.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("InviteCodeActivity.java", InviteCodeActivity.class);
        checkInviteCodeCall = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "checkInviteCode",
                        "com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity", "", "", "", "void"), 245);
        checkInviteCodeExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "checkInviteCode",
                        "com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity", "", "", "", "void"), 252);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // getData and checkInvitation both go through this Retrofit service, so it must be set
        // before they run.
        service = ArmsUtils.obtainAppComponentFromContext(InviteCodeActivity.this.getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.mine_activity_invite_code;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Must come before any share click, because it assigns dispatchNewsDetailService.
        ARouter.getInstance().inject(this);
        // Blanks the toolbar's own title so only tvTitle carries the heading.
        toolbar.setTitle("");
        tvTitle.setText("邀请好友");
        setSupportActionBar(toolbar);
        // The adapter must exist before list results arrive, because inviteeList writes to it.
        initAdapter();
        getData();
        setOnRefreshLoadMoreListener();
        // Retry reloads both requests for the current PAGE.
        multipleStatusView.setOnRetryClickListener(view -> getData());
    }

    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(InviteCodeActivity.this, MyInviteHistoryListHolder.class).attach(recyclerView);
    }

    void getData() {
        // When offline, no request is sent and only the error state is shown.
        if (NetUtils.isConnected(Utils.getApp())) {
            // Summary request; a failure or a non-success entity leaves the three text views
            // unchanged.
            service.getInvitationAndTotal().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<MyInviteCode>>() {

                        @Override
                        public void onSuccess(BaseEntity<MyInviteCode> entity) {
                            if (entity.isSuccess()) {
                                myInviteCode = entity.getData();
                                inviteCode.setText(myInviteCode.getInvitationCode());
                                canGetCode.setText("每成功邀请一位新用户注册并填写该邀请码可获得" + myInviteCode.getInvitationPoint() + "积分");
                                // TextUtils.isEmpty covers both null and "", so either one shows
                                // "0".
                                numberOfPeople.setText(TextUtils.isEmpty(myInviteCode.getUserCount()) ? "0" : myInviteCode.getUserCount());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
            // Runs alongside the summary request; the two results can arrive in either order and
            // update different views.
            Map<String, String> param = new HashMap<>();
            // PAGE is sent as a string, e.g. 3 becomes "3".
            param.put("page", PAGE + "");
            service.queryMyInvitationList(param).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<LinkedList<Invitee>>>() {
                        @Override
                        public void onSuccess(BaseEntity<LinkedList<Invitee>> entity) {
                            if (entity.isSuccess()) {
                                inviteeList(entity.getData());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        } else {
            multipleStatusView.showError();
        }
    }

    /**
     * A null or empty list returns early, leaving isLoadMore and the loading layout untouched. For
     * example, 7 items on page 2 set isLoadMore to false and are appended to the page 1 rows,
     * while 10 items keep loading enabled.
     */
    public void inviteeList(LinkedList<Invitee> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (list.size() < 10) {
            isLoadMore = false;
        }

        // Page 1 replaces the existing rows instead of appending, so a refresh does not duplicate
        // them.
        if (PAGE == 1) {
            adapter.clear();
        }
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
        multipleStatusView.showContent();
    }

    @OnClick({R2.id.copy_invite_code, R2.id.share_invite, R2.id.save_to_pic})
    public void onViewClicked(View view) {
        // The annotation uses R2 ids but the comparison uses R ids read at runtime.
        int id = view.getId();
        if (id == R.id.copy_invite_code) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the code exactly as displayed, trimmed, not the value stored in myInviteCode.
            cm.setText(inviteCode.getText().toString().trim());
            ToastUtils.showShort("复制成功");
        } else if (id == R.id.share_invite) {
            // The link carries the user's nickname and the code shown on screen, both URL-encoded.
            String inviteUrl = "http://invite.example/invitateCode.html?nickname=" + Uri.encode(UserInfoContainer.getUser().getNickname()) + "&code=" + Uri.encode(inviteCode.getText().toString());
            // Hands the URL, together with title and description text built from the app name, to
            // the routed share service.
            dispatchNewsDetailService.doShare(null, "", InviteCodeActivity.this, getSupportFragmentManager(),
                    inviteUrl,
                    "邀好友，下载" + getResources().getString(R.string.global_app_name) + "拿积分好礼", null,
                    "", "看" + getResources().getString(R.string.global_app_name) + "，拿积分好礼");
        } else if (id == R.id.save_to_pic) {
            savePic();
        }
    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets paging and clears the no-more-data flag before reloading.
                // finishRefresh is called right away, not when the requests complete.
                PAGE = 1;
                isLoadMore = true;
                refreshLayout.setNoMoreData(false);
                getData();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PAGE grows before the isLoadMore check, so it also rises on pulls that send no
                // request; the next refresh sets it back to 1.
                PAGE += 1;
                if (isLoadMore) {
                    // getData reloads the summary as well as the next list page.
                    getData();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu provides the input_invite_code item handled below.
        getMenuInflater().inflate(R.menu.mine_menu_input_invite_code, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int itemId = item.getItemId();
            if (itemId == android.R.id.home) {
                onBackPressed();
            } else if (itemId == R.id.input_invite_code) {
                // The call to checkInviteCode goes through the login aspect
                JoinPoint joinPoint = Factory.makeJP(checkInviteCodeCall, this, this);
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] args = {this, this, joinPoint};
                aspect.beforePlay(new InviteCodeActivity$AjcClosure1(args).linkClosureAndJoinPoint(4112));
            }
            // super is called for every item, including the two handled above.
            return super.onOptionsItemSelected(item);
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from beforePlay propagate unchanged without being
            // declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Only target is used; activity and joinPoint are kept only to match the closure's argument
     * layout.
     */
    static final void callCheckInviteCode(InviteCodeActivity activity, InviteCodeActivity target, JoinPoint joinPoint) {
        target.checkInviteCode();
    }

    /**
     * Holds no check itself. It builds an execution join point and passes a closure to
     * LoginAspect.beforePlay; the real logic lives in checkInviteCodeBody.
     */
    @LoginCheck
    private void checkInviteCode() {
        try {
            // The body of checkInviteCode runs only through the login aspect
            JoinPoint joinPoint = Factory.makeJP(checkInviteCodeExecution, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.beforePlay(new InviteCodeActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void checkInviteCodeBody(InviteCodeActivity activity, JoinPoint joinPoint) {
        // Without cached user info, nothing happens and no message is shown.
        if (UserInfoContainer.getPeople() == null){
            return;
        }
        // 0 means no inviter code has been used yet. checkInvitation sets it to 1 on success, so a
        // second attempt shows the toast instead of the dialog.
        if (UserInfoContainer.getPeople().getUser().getUsedInvitationCode() == 0) {
            activity.inputInviteCode();
        } else {
            ToastUtils.showShort("已填写邀请人");
        }
    }

    /**
     * Keeps the last trimmed input from the dialog's confirm action.
     */
    private String invitationCode;

    private void inputInviteCode() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(InviteCodeActivity.this);
        builder.setTitle("填写邀请码")
                .setPlaceholder("在此输入邀请人的邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // When offline, the dialog stays open so the user can retry.
                    if (!NetUtils.isConnected(InviteCodeActivity.this)) {
                        ToastUtils.showShort("当前网络已断开");
                        return;
                    }
                    // Trimming first means whitespace-only input counts as empty.
                    invitationCode = builder.getEditText().getText().toString().trim();
                    if (!TextUtils.isEmpty(invitationCode)) {
                        Map<String, String> param = new HashMap<>();
                        param.put("invitationCode", invitationCode);
                        checkInvitation(param);
                        // The dialog closes as soon as the request is sent, before its result is
                        // known.
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort("邀请码不能为空");
                    }
                }).create(SettingContainer.mCurrentDialogStyle).show();
    }

    private void checkInvitation(Map<String, String> param) {
        service.checkInvitation(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            // Only the cached flag changes, and only on success. The server
                            // message is shown either way.
                            UserInfoContainer.getPeople().getUser().setUsedInvitationCode(1);
                        }
                        ToastUtils.showShort(entity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * 保存邀请码图片
     */
    private void savePic() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width fixes the image width; the height is recomputed after measuring.
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Inflated with no parent and never attached, so it must be measured and laid out by hand
        // before drawing.
        View rootView = LayoutInflater.from(InviteCodeActivity.this).inflate(R.layout.mine_invite_save_picture, null, false);
        AppCompatTextView userName = rootView.findViewById(R.id.userName);
        AppCompatTextView appIntro = rootView.findViewById(R.id.app_intro);
        appIntro.setText("看" + getResources().getString(R.string.global_app_name) + "，知晓天下事");
        PersonalInfo personalInfo = UserInfoContainer.getPeople();
        if (personalInfo != null) {
            // The nickname is set only when user info is cached.
            userName.setText(personalInfo.getUser().getNickname());
        }

        AppCompatTextView code = rootView.findViewById(R.id.inviteCode);
        if (null != myInviteCode) {
            code.setText(myInviteCode.getInvitationCode() + "");
        }
        // Measures at exactly the screen width with a height of at most 10000 px, then lays out at
        // the measured size. The bitmap height therefore follows the content, not the screen.
        rootView.layout(0, 0, width, height);
        rootView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());

        // Encoding and the file write run on a new thread, off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The bitmap size comes from the manual layout done above.
                Bitmap bitmap = loadBitmapFromView(rootView);
                try {
                    String sdStatus = Environment.getExternalStorageState();
                    boolean sdCardExist = sdStatus.equals(Environment.MEDIA_MOUNTED);

                    // The name is built from the current time in milliseconds and has no
                    // extension.
                    String fileName = "pic" + System.currentTimeMillis();

                    String path;
                    if (sdCardExist) {
                        final String brand = Build.BRAND;
                        // On devices whose brand is exactly "Xiaomi", the file goes to
                        // DCIM/Camera; on all others it goes straight into DCIM.
                        if (brand.equals("Xiaomi")) { // 小米手机
                            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
                        } else {
                            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
                        }
                    } else {
                        // Without mounted storage this goes to the catch block, so nothing is
                        // saved and the failure toast appears.
                        throw new Exception("创建文件失败!");
                    }

                    File imageFile = new File(path);

                    // Removes any existing file with the same name before writing.
                    if (imageFile.exists()) {
                        imageFile.delete();
                    }

                    Log.e("ssh", imageFile.toString());

                    // Try-with-resources closes the stream even if compress throws.
                    try (FileOutputStream fos = new FileOutputStream(imageFile)) {     //建立文件输出流

                        // PNG is lossless, so the quality value 90 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);    //将内容写入文件

                        fos.flush();
                    }
                    ToastUtils.showShort("保存成功!");
                    // Also registers the image with MediaStore as a gallery entry. This runs after
                    // the success toast, so a failure here shows the failure toast as well.
                    MediaStore.Images.Media.insertImage(getContentResolver(), imageFile.getAbsolutePath(), fileName, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("保存失败!");
                }
                rootView.destroyDrawingCache();
            }
        }).start();

    }

    /**
     * Draws the view at its current laid-out size onto a white ARGB_8888 bitmap. A zero width or
     * height makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Rethrows any throwable unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown; the RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
