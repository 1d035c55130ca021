/*
 * Shares a link through ShareSDK's OnekeyShare. The full doShare sets the title, text, url and
 * image, optionally fixes one platform, attaches a callback and shows the share; the shorter
 * overloads reorder or default their arguments into it. A successful share shows a toast and, when
 * an operation is given and ARouter finds a PointService, records that operation with the point
 * string.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;

import java.util.HashMap;

/**
 * 分享（ShareSDK 一键分享）：不指定平台时弹出分享面板，指定平台（Wechat.NAME 等）时直接分享。
 * 没有图片时用 iconRes 作分享图。分享成功后提示，并在有积分服务时记一次积分 (operation, point)。
 * The FragmentManager is the caller's; the share panel is ShareSDK's own and doesn't need it.
 */
public class ShareUtils {
    private final Context mContext;
    /**
     * This icon becomes the share image when no image url is given; the two-argument constructor
     * uses the app launcher icon.
     */
    private final int mIconRes;

    public ShareUtils(Context context, FragmentManager fragmentManager) {
        this(context, fragmentManager, R.mipmap.app_ic_launcher);
    }

    public ShareUtils(Context context, FragmentManager fragmentManager, int iconRes) {
        this.mContext = context;
        this.mIconRes = iconRes;
    }

    /**
     * 分享面板
     *
     * @param operation   积分行为，null 时不记积分
     * @param pageDetails 没有 text 时作为分享的文字
     */
    public void doShare(PointBehavior operation, String point, String url, String text, String pageDetails,
                        String imageUrl, String title) {
        // Passing a null platform shows the share panel.
        doShare(operation, point, url, text, pageDetails, imageUrl, title, null);
    }

    /**
     * 分享到 platform，platform 为空时弹出分享面板
     */
    public void doShare(PointBehavior operation, String point, String url, String text, String pageDetails,
                        String imageUrl, String title, String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (!TextUtils.isEmpty(platform)) {
            oks.setPlatform(platform);
        }
        oks.setTitle(title);
        // An empty or null text falls back to pageDetails, which may itself be null.
        oks.setText(TextUtils.isEmpty(text) ? pageDetails : text);
        oks.setUrl(url);
        oks.setImageUrl(TextUtils.isEmpty(imageUrl)
                ? "android.resource://" + mContext.getPackageName() + "/" + mIconRes : imageUrl);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> result) {
                if (operation != null) {
                    // The point service is looked up on each success and may be absent; if it is
                    // missing, tracking is skipped but the toast still shows.
                    PointService pointService = ARouter.getInstance().navigation(PointService.class);
                    if (pointService != null) {
                        pointService.track(operation, point);
                    }
                }
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform p, int action, Throwable throwable) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform p, int action) {
                ToastUtils.showShort("取消分享");
            }
        });
        oks.show(mContext);
    }

    /**
     * NewsService.share 的分享面板（见 NewsMediaServiceImpl）
     */
    public void doShare(String newId, String title, String img, String content, String url, String thumb) {
        // No operation is passed, so this path never records points. The news id goes in as the
        // point argument, and img falls back to thumb when it is empty.
        doShare(null, newId, url, content, null, TextUtils.isEmpty(img) ? thumb : img, title);
    }
}
