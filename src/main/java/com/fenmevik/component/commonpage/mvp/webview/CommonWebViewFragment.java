/*
 * A routed fragment that shows a url in a MyX5WebView, built on the Tencent X5 WebView types. Its
 * toolbar offers share, close and in-page back, and it picks images for file inputs.
 * setupFragmentComponent injects router arguments and services. initData sets toolbar visibility
 * and ShareUtils and installs a WebChromeClient whose file chooser callbacks store a pending
 * ValueCallback and start a chooser activity. onActivityResult then hands the picked Uri to the
 * pending callback and clears it. lazyLoadData defers the page load to loadWebview, which prepares
 * cookies, a JavaScript bridge and the user agent, loads url and records a read event.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.nativewebview.JsInterface;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

@Route(path = "/common_page/common_page_webview_fragment")
public class CommonWebViewFragment extends BaseLazyLoadFragment {
    public static String privacy = "PRIVACY";
    @Autowired(name = "id")
    String id;
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "source")
    String source;
    @Autowired(name = "content", required = true)
    String content;
    @Autowired(name = "url", required = true)
    String url;
    @Autowired(name = "type")
    String type;
    /**
     * A primitive, so it is false when absent. False hides the toolbar in initData, and true shows
     * it.
     */
    @Autowired(name = "statusInvisible")
    boolean statusInvisible;
    @Autowired(name = "unhide")
    boolean unHide;

    /**
     * A non-empty value replaces sharing: the menu shows this text, and a tap does not share.
     */
    @Autowired(name = "menu_text")
    String menuText;
    /**
     * Public so the hosting CommonWebViewActivity can read the current URL.
     */
    @BindView(R2.id.web_view)
    public MyX5WebView webView;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;

    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.menu)
    TextView menu;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    /**
     * Looked up by router path. Both are null-checked before use, since they can be missing.
     */
    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    @Autowired(name = "userAgent")
    String userAgent;
    private ShareUtils shareUtils;


    /**
     * Pending callback for the older chooser path. It is null when no chooser is open.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback for the onShowFileChooser path, which takes an array.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    @Override
    public void lazyLoadData() {
        loadWebview();
    }

    /**
     * 是否登录，如果未登录移除cookie
     */
    private void loadWebview() {
        // Runs before loadUrl, so the first request already goes out without the removed cookies.
        if (!UserInfoContainer.isIsLogin()) {
            webView.removeCookie();
        }
        webView.getSettings().setJavaScriptEnabled(true);

        // JavaScript is enabled on the line above, so page scripts can call this bridge as
        // AndroidJsInterface.
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView, source), "AndroidJsInterface");

        // The contains check keeps the suffix from stacking on repeat loads. Example: a default
        // string "UA" and a suffix "X" give "UAX". A second run sees "X" and leaves it unchanged.
        if (!TextUtils.isEmpty(userAgent)) {
            if (!webView.getSettings().getUserAgentString().contains(userAgent)) {
                webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + userAgent);
            }
        }

        Log.i("王五", "url=" + url);
        webView.loadUrl(url);
        // These two types count as a paper read. Every other type counts as a news read. Both are
        // tracked with id.
        if (TextUtils.equals(type, "BLOCK33") || TextUtils.equals(type, "BLOCK70")) {
            //电子报
            if (pointService != null) {
                pointService.track(PointBehavior.ReadPaper, id);
            }
        } else {
            if (pointService != null) {
                pointService.track(PointBehavior.ReadNews, id);
            }
        }
        // On ACTION_DOWN, a touch that is strictly more than 20 px inside the screen's left and
        // right edges asks the parents not to intercept. Example: on a screen 1080 px wide, x=500
        // keeps the gesture in the page, and x=10 or x=1065 lets the parents take it. Returning
        // false lets the web view still handle the event.
        webView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Rect displayRect = new Rect();
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    display.getRectSize(displayRect);
                    Log.v("---xyz", event.getX() + "XYZ");
                    if (event.getX() > 20 && event.getX() < displayRect.right - 20) {
                        webView.requestDisallowInterceptTouchEvent(true);
                    } else {
                        webView.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The result is null on cancel or when no data comes back.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE: {
                // Returns when no chooser is pending, so nothing is delivered.
                if (mUploadMessage == null) return;
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
            break;
            case FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5: {
                if (mUploadMessageForAndroid5 == null) return;
                // The array path always gets a value, an empty array when nothing was picked, so
                // the page's file input is released.
                if (result != null) {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                }
                // Cleared so the same callback is never answered twice.
                mUploadMessageForAndroid5 = null;
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_webview;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired fields and services that initData and loadWebview read.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(title);
        if (statusInvisible) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
        // This title literal hides the toolbar even when statusInvisible is true.
        if (StringUtils.isNotEmpty(title) && title.equals("积分商城")) {
            toolbar.setVisibility(View.GONE);
        }
        // A non-empty title shows the menu. Otherwise it stays as the layout sets it, unless
        // menuText shows it below.
        if (!TextUtils.isEmpty(title)) {
            publicToolbarMenu.setVisibility(View.VISIBLE);
        }

        // Uses the fragment manager of the activity that owns the web view.
        shareUtils = new ShareUtils(mContext, Utils.getActivity(webView).getSupportFragmentManager());
        publicToolbarClose.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(menuText)) {
            publicToolbarMenu.setVisibility(View.VISIBLE);
            menu.setText("" + menuText);
            menu.setBackground(null);
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                super.openFileChooser(uploadMsg, acceptType, capture);
                openFileChooserImpl(uploadMsg);
            }

            // Returning true tells the web view that the callback will be answered, which
            // onActivityResult does.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                onenFileChooseImpleForAndroid(filePathCallback);
                return true;
            }
        });

    }

    /**
     * Stores the callback, then opens a chooser limited to openable image content, tagged with the
     * Android 5 request code.
     */
    private void onenFileChooseImpleForAndroid(ValueCallback<Uri[]> filePathCallback) {
        mUploadMessageForAndroid5 = filePathCallback;
        Intent contentSelectionIntent;

        contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5);
    }

    /**
     * Same flow for the single-Uri callback, using FILE_CHOOSER_RESULT_CODE.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(
                Intent.createChooser(intent, "File Chooser"),
                FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * The two request codes tell onActivityResult which pending callback to answer.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1;
    public static final int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 2;

    /**
     * Menu shares only when menuText is empty. Close asks the host activity to go back. Back steps
     * back in the page history.
     */
    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu, R2.id.public_toolbar_close})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.public_toolbar_menu) {
            //如果有menutext不显示分享
            if (TextUtils.isEmpty(menuText)) {
                shareUtils.doShare(PointBehavior.Share, id, url, title + ":" + url, null, null, title);
            } else {
                if (TextUtils.equals(menuText, "收货地址")) {

                }

            }
        } else if (viewId == R.id.public_toolbar_close) {
            ((FragmentActivity) mContext).onBackPressed();
        } else if (viewId == R.id.public_toolbar_back) {
            // Back steps back only when the page has history. With no history, the tap does
            // nothing.
            if (webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

}
