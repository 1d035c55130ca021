/*
 * Shows an album of images as a swipeable pager with a one-based position counter and each image's
 * intro, plus comment, favorite and share actions. setupActivityComponent first fills the routed
 * fields and then lets Dagger inject the presenters and the image view cache. initData then wires
 * the pager and the comment dialog and asks the album presenter to fetch the album for primaryId.
 * The presenter answers through loadAlbumData, which stores the album that the adapter, the page
 * listener and the share action read, and sets the isCollect and canComment flags that the click
 * handler checks. Favorites go through the separate collect presenter, whose success callbacks
 * flip isCollect and the icon.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.album.di.DaggerAlbumComponent;
import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

@Route(path = "/common_page/common_page_album_activity")
public class AlbumActivity extends BaseActivity<AlbumPresenter> implements AlbumContract.View ,CollectContract.View{

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.vp_album)
    ViewPager mViewPager;

    @BindView(R2.id.gp_album)
    Group group;
    @BindView(R2.id.tv_pic_position)
    AppCompatTextView mPositionView;
    @BindView(R2.id.tv_album_content)
    TextView mAlbumContentView;
    @Inject
    List<SketchImageView> imageViews;
    @BindView(R2.id.tv_album_comment)
    AppCompatTextView mSendAlbumComment;
    @BindView(R2.id.iv_album_comment)
    AppCompatImageView mAlbumComment;
    @BindView(R2.id.iv_album_favority)
    AppCompatImageView mAlbumFavority;
    @BindView(R2.id.iv_album_share)
    AppCompatImageView mAlbumShare;
    @BindView(R2.id.comment_num)
    AppCompatTextView mCommentNum;

    @Autowired(name = "primary_id")
    int primaryId;

    private boolean isCollect = false;
    private boolean canComment = true;
    private Album album;
    private EditCommentDialog mEditCommentDialog;
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @Inject
    CollectPresenter mCollectPresenter;

    /**
     * Pages come from the injected imageViews list, used as a cache indexed by position: a view is
     * inflated only when no cached view exists for that index, and after destroyItem it stays in
     * the list for reuse.
     */
    private PagerAdapter adapter = new PagerAdapter() {

        // Tapping any image toggles the overlay group between VISIBLE and GONE.
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置控件的显隐
                if(group.getVisibility() == View.VISIBLE){
                    group.setVisibility(View.GONE);
                }else{
                    group.setVisibility(View.VISIBLE);
                }
            }
        };
        @Override
        public int getCount() {
            // Stays 0 until loadAlbumData supplies an album with a thumb list, so the pager shows
            // no pages before the fetch returns.
            return album != null && album.getThumbs() != null ? album.getThumbs().size() : 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SketchImageView view ;
             // The view cached at this index is reused; otherwise a new zoom-enabled view is
             // inflated, appended to the cache and given the toggle listener, so the listener is
             // attached only once per created view.
             if(imageViews.size() > position){
                 view = imageViews.get(position);
            }else{
                 view = (SketchImageView) LayoutInflater.from(AlbumActivity.this).inflate(R.layout.commonpage_item_album,container,false);
                 view.setZoomEnabled(true);
                 imageViews.add(view);
                 view.setOnClickListener(listener);
             }
             // The image is loaded again on every instantiation, reused views included.
             view.displayImage(album.getThumbs().get(position).getThumb());
             container.addView(view);
             return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view from the pager; it stays in imageViews.
            container.removeView(imageViews.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == object;
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, which reads primaryId and whose click handlers use
        // dispatchNewsDetailService.
        ARouter.getInstance().inject(this);
        DaggerAlbumComponent.builder().appComponent(appComponent)
                .view(this).collectView(this).commentView(new CommentContract.View() {
            @Override
            public void showMessage(@NonNull String message) {

            }

            @Override
            public Activity getActivity() {
                return null;
            }

            @Override
            public void loadComment(LinkedList<CommentEntity> comments) {

            }

            @Override
            public void loadErrorComment() {

            }
        }).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_album;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        // The dialog and its send listener are created here, before any tap on the comment field
        // can call showEditComment.
        initCommentDialog();
        setSupportActionBar(toolbar);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index is zero-based, so page index 2 shows "3"; for a five-image album the
                // next line adds "/5  " and that image's intro.
                mPositionView.setText((position+1) + "");
                mAlbumContentView.setText("/"+ album.getThumbs().size() + "  " + album.getThumbs().get(position).getIntro());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the album load; the result arrives later in loadAlbumData.
        mPresenter.fetch(primaryId);
    }

    private void initCommentDialog() {
        mEditCommentDialog = new EditCommentDialog(this, R.style.public_CustomDialogNew);
        mEditCommentDialog.setSendListener(new EditCommentDialog.PostComment() {
            @Override
            public void onPost() {
                    // Sends the dialog's current text as a comment on primaryId through the album
                    // presenter.
                    mPresenter.uploadComment(primaryId, mEditCommentDialog.getContent(), 0, null);
            }
        });
    }

    @OnClick({R2.id.iv_album_comment, R2.id.iv_album_favority, R2.id.iv_album_share, R2.id.tv_album_comment})
    public void onViewClicked(View view) {
        // One handler serves all four bound views and branches on the clicked view's id.
        int id = view.getId();
        if (id == R.id.iv_album_comment) {
            // canComment mirrors the album's no_comment flag; when commenting is off, this branch
            // shows a toast and dismisses the dialog instead of opening the comment list.
            if (canComment) {
                ToastUtils.showShort("跳转评论页面");
                // The comment list is opened through the routed service, with the id converted to
                // a string.
                dispatchNewsDetailService.startCommentListActivity(primaryId+"");
            }else{
                ToastUtils.showShort("暂无评论");
                mEditCommentDialog.dismiss();
            }

        } else if (id == R.id.iv_album_favority) {
            // isCollect only chooses which request to send; the flag itself is updated in
            // loadAlbumData and in the success callbacks, not here.
            if (isCollect) {
                mCollectPresenter.deleteFavorite(primaryId);
            } else {
                mCollectPresenter.favorite(primaryId);
            }

        } else if (id == R.id.iv_album_share) {
            // Sharing needs the loaded album's id, link, intro, thumb and name, so taps before
            // loadAlbumData are ignored.
            if(album == null){
                return;
            }
            new ShareUtils(this,getSupportFragmentManager(),R.mipmap.app_ic_launcher).doShare(PointBehavior.Share,album.getId()+"",album.getWap_url(),album.getIntro(),null,album.getThumb(),album.getName());
        } else if (id == R.id.tv_album_comment) {
            showEditComment();
        }


    }

    private void showEditComment(){
            // Opens the edit dialog only when the album allows comments.
            if(canComment){
                EditCommentDialog.showEditCommentDialog(mEditCommentDialog, this);
            }else{
                ToastUtils.showShort("该新闻暂不支持评论");
            }
    }

    /**
     * 加载每一组图集
     *
     * @param album
     */
    @Override
    public void loadAlbumData(Album album) {
        // Stored before notifyDataSetChanged so that getCount and instantiateItem read the new
        // thumbs.
        this.album = album;
        // The counter is set only when there is at least one thumb; four thumbs give "1" and "/4
        // " plus the first intro.
        if (album != null && album.getThumbs() != null && album.getThumbs().size() > 0) {
            mPositionView.setText("1");
            mAlbumContentView.setText("/" + album.getThumbs().size() + "  " + album.getThumbs().get(0).getIntro());
        }
        adapter.notifyDataSetChanged();
        // is_favorite 0 means not collected; any other value marks the album collected and shows
        // the selected icon.
        if (album.getIs_favorite() == 0) {
            isCollect = false;
            mAlbumFavority.setImageResource(R.drawable.commonpage_album_collect);
        } else {
            isCollect = true;
            mAlbumFavority.setImageResource(R.drawable.commonpage_newsbody_collect_select);
        }
        // no_comment 0 allows commenting; any nonzero value disables both the edit dialog and the
        // comment list.
        if(album.getNo_comment() == 0){
            canComment = true;
        }else{
            canComment = false;
        }
       mCommentNum.setText(album.getComment()+"");
    }


    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the collect presenter after a successful add; it shows the selected icon, so the
     * next tap deletes.
     */
    @Override
    public void isCollectSuccess() {
        isCollect = true;
        mAlbumFavority.setImageResource(R.drawable.commonpage_newsbody_collect_select);
    }

    @Override
    public void isDeleteCollectSuccess() {
        isCollect = false;
        mAlbumFavority.setImageResource(R.drawable.commonpage_album_collect);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
