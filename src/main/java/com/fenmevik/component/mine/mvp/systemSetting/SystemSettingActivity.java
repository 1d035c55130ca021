/*
 * A settings screen that shows the chosen font size, the current cache size with a way to clear
 * it, a push on/off switch, and a row that opens permission settings. setupActivityComponent has
 * the router inject pushService, and initPushSwitch relies on that injection having already run.
 * CurrentPos holds the saved font-size index. SelectPos holds the pick made in the size dialog,
 * which is copied to CurrentPos only when the user confirms. The cache label is recounted on every
 * onResume and again right after a clear.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.utils.CleanAndCountCache;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

@Route(path = "/mine/system_setting_activity")
public class SystemSettingActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.tv_font_size)
    AppCompatTextView tvFontSize;
    @BindView(R2.id.tv_cache)
    AppCompatTextView tvCache;
    @BindView(R2.id.fragment_my_switchId)
    SwitchCompat fragmentMySwitchId;

    /**
     * Labels for small, medium and large. The stored text size is used directly as an index into
     * this array, so it must be 0, 1 or 2.
     */
    final String[] items = new String[] {"小", "中", "大"};
    /**
     * The saved font-size index, used to mark the checked item when the dialog opens.
     */
    private int CurrentPos;
    /**
     * The dialog's pending pick, written to storage only by the confirm action.
     */
    private int SelectPos;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_system_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("设置");
        CurrentPos=UserConfigUtil.getUserTextSize();
        SelectPos=UserConfigUtil.getUserTextSize();
        tvFontSize.setText(items[CurrentPos]);
        publicToolbarMenu.setVisibility(View.GONE);
        initPushSwitch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the recount while the view binding has not set tvCache yet or has already cleared
        // it in unbind.
        if (tvCache!=null){
            getCacheAndSet();
        }
    }

    private void initPushSwitch(){
        if(pushService!=null){
            // The switch gets its initial state before the listener is attached, so showing the
            // stored status does not call switchPushService.
            fragmentMySwitchId.setChecked(pushService.getPushStatus());
            fragmentMySwitchId.setOnCheckedChangeListener((buttonView, isChecked) -> pushService.switchPushService(isChecked));
        }
    }

    @Autowired(name = "/push/service/push_setting")
    PushService pushService;

    @OnClick({R2.id.rl_txt_size,R2.id.rl_clear_cache, R2.id.rl_permissions_setting})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.rl_txt_size) {
            // Drops any pick left over from a dialog that was closed without confirming. Example:
            // the saved size is 1, the user taps 2 and dismisses the dialog, then reopens it and
            // confirms at once. Without this reset, 2 would be saved; with it, 1 is kept.
            SelectPos = CurrentPos;
            new QMUIDialog.CheckableDialogBuilder(this)
                    .setCheckedIndex(CurrentPos)
                    .addItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped item's position in items, so it is a valid index
                            // for the label below.
                            SelectPos=which;
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // The order is: save the choice, show its label, then commit
                            // CurrentPos so the next dialog opens with this item checked.
                            UserConfigUtil.setUserTextSize(SelectPos);
                            tvFontSize.setText(items[SelectPos]);
                            CurrentPos=SelectPos;
                            dialog.dismiss();
                        }
                    })
                    .create(SettingContainer.mCurrentDialogStyle).show();

        } else if (id == R.id.rl_clear_cache){
            // Does nothing when the label reads exactly "0K". The check compares the displayed
            // text, so it depends on the format getTotalCacheSize returns.
            if (TextUtils.equals(tvCache.getText().toString(),"0K")){
                return;
            }
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("")
                    .setMessage("确定清除所有缓存吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("确定", (dialog, index) -> {
                        dialog.dismiss();
                        // Recounts after clearing so the label shows whatever cache remains.
                        CleanAndCountCache.clearAllCache(Utils.getApp());
                        getCacheAndSet();
                    })
                    .create(SettingContainer.mCurrentDialogStyle).show();
        }else if (id == R.id.rl_permissions_setting){
            ARouter.getInstance().build("/mine/permission_setting_activity").navigation();
        }
    }

    /**
     * If counting throws, the trace is printed and the label keeps its previous text.
     */
    private void getCacheAndSet() {
        try {
            tvCache.setText(CleanAndCountCache.getTotalCacheSize(Utils.getApp()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
