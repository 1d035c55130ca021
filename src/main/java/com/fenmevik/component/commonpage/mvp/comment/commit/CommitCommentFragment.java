/*
 * Bottom comment bar for a news page: it opens an edit dialog to post a comment, links to the
 * comment list page, toggles the favorite state and shares the item. Dagger supplies the comment
 * and collect presenters, the dialog and ShareUtils, while ARouter fills the item id, the comment
 * flag and two services in initData. The host sets the id and state through the setData overloads
 * and receives comment results through setOnCommitComment. Presenters report back through the
 * three View interfaces this fragment implements.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.commit.di.DaggerCommitCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.LinkedList;

import javax.inject.Inject;

@Route(path = "/common_page/common_page_commit_comment_fragment", name = "底部评论栏")
public class CommitCommentFragment extends BaseLazyLoadFragment<CommitCommentPresenter> implements CommitCommentContract.View, CommentContract.View, CollectContract.View {
    @BindView(R2.id.show_comment)
    TextView showComment;
    @BindView(R2.id.do_collect)
    ImageView doCollect;
    @BindView(R2.id.backimgId)
    ImageView backImageView;

    /**
     * Share fields are set only by the four-string setData and passed to shareUtils on a share
     * click; unset values stay null.
     */
    String mShareUrl;
    String mShareTitle;
    String mShareContent;
    String mImageUrl;

    /**
     * Item id, used as the comment target, as the favorite id (parsed to int) and as the
     * point-tracking key.
     */
    @Autowired(name = "id")
    String CommentID;

    @Autowired(name = "can_comment")
    boolean canComment;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Inject
    CommentPresenter mCommentPresenter;
    @Inject
    EditCommentDialog mEditCommentDialog;

    @Inject
    CollectPresenter mCollectPresenter;

    @Inject
    ShareUtils shareUtils;

    /**
     * Badge count shown by setCommentCounts; it is set only by the setData overload that takes an
     * int count.
     */
    int commentCounts;

    CommitCommentCallBack onCommitComment;
    /**
     * Read once in initData, so noShowCollect must be called before then to hide the favorite
     * icon.
     */
    boolean isNotShowCollect;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommitCommentComponent
                .builder()
                .appComponent(appComponent)
                .collectView(this)
                .commentView(this)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_commit_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection overwrites CommentID and canComment from the fragment arguments, replacing any
        // values set earlier through setData.
        ARouter.getInstance().inject(this);

        doCollect.setVisibility(isNotShowCollect ? View.GONE : View.VISIBLE);
        // The content must be read for the upload before clearContent runs.
        mEditCommentDialog.setSendListener(() -> {
            mCommentPresenter.uploadComment(CommentID, mEditCommentDialog.getContent(), 0, null);
            mEditCommentDialog.dismiss();
            mEditCommentDialog.clearContent();
        });
    }

    /**
     * Also tints the icon to match isCollect. The overload with a comment count updates the badge
     * and selected state but leaves the tint unchanged.
     */
    public void setData(@Nullable String newID, boolean bCanComment, boolean isCollect) {
        this.CommentID = newID;
        this.canComment = bCanComment;
        doCollect.setSelected(isCollect);
        if(isCollect){
            doCollect.setColorFilter(getResources().getColor(R.color.common_colorPrimary));
        }else{
            doCollect.setColorFilter(getResources().getColor(R.color.common_collect_unseleted));
        }
    }

    public void noShowCollect(){
        isNotShowCollect=true;
    }
    public void setData(@Nullable String newID, boolean bCanComment, boolean isCollect, int commentCount) {
        this.CommentID = newID;
        this.canComment = bCanComment;
        this.commentCounts = commentCount;
        setCommentCounts();
        doCollect.setSelected(isCollect);
    }

    /**
     * Examples: 5 shows "5", 99 shows "99", 100 or more shows "99+", and zero or a negative count
     * clears the text.
     */
    public void setCommentCounts() {
        String count = "";
        if (commentCounts > 0) {
            if (100 <= commentCounts) {
                count = "99+";
            } else {
                count += commentCounts;
            }
        } else {
            count = "";
        }
        showComment.setText(count);
    }

    public void setData(String url, String title, String content, String image) {
        this.mShareUrl = url;
        this.mShareTitle = title;
        this.mShareContent = content;
        this.mImageUrl = image;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null; otherwise shows it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void loadComment(LinkedList<CommentEntity> linkedList) {

    }

    @Override
    public void loadErrorComment() {

    }

    /**
     * Dispatches on view id; the ButterKnife binding routes clicks from all five views here.
     */
    @OnClick({R2.id.go_edit_comment, R2.id.show_comment, R2.id.do_collect, R2.id.do_share,R2.id.backimgId})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.go_edit_comment) {
            showEditComment();
        } else if (id == R.id.show_comment) {
            // If CommentID is not numeric, a toast is shown and nId stays 0, but navigation to the
            // comment list still happens.
            int nId = 0;
            try {
                nId = Integer.parseInt(CommentID);
            } catch (Exception e) {
                ToastUtils.showShort("页面id错误");
            }
            String h5Url = "http://wap.news.example/commentList/" + CommentID + ".html";
            dispatchNewsDetailService.startLinkActivity(nId, h5Url, "", "newblue", "CommitCommentFragment");
        } else if (id == R.id.do_collect) {
            // The icon's selected state decides the action: selected removes the favorite,
            // otherwise it is added. CommentID must parse as an int here.
            if (doCollect.isSelected()) {
                mCollectPresenter.deleteFavorite(Integer.parseInt(CommentID));
            } else {
                mCollectPresenter.favorite(Integer.parseInt(CommentID));
            }
        } else if(id == R.id.do_share){
            shareUtils.doShare(PointBehavior.Share, CommentID, mShareUrl, mShareContent, null, mImageUrl,mShareTitle);

        }else if(id == R.id.backimgId){
            // Finishes the host activity, so the fragment must be attached when the back icon is
            // clicked.
            this.getActivity().finish();
        }
    }

    public void setIcoBackVisible(int visible){
        backImageView.setVisibility(visible);
    }
    /**
     * Presenter callback after a successful add: marks and tints the icon as collected and, if the
     * point service was found, tracks the collection.
     */
    @Override
    public void isCollectSuccess() {
        doCollect.setSelected(true);
        doCollect.setColorFilter(getResources().getColor(R.color.common_colorPrimary));
        if(pointService != null){
            pointService.track(PointBehavior.CollectionNews,CommentID);
        }
    }

    @Override
    public void isDeleteCollectSuccess() {
        doCollect.setSelected(false);
        doCollect.setColorFilter(getResources().getColor(R.color.common_collect_unseleted));
    }

    /**
     * setOnCommitComment must have been called before a result arrives, since onCommitComment is
     * used without a null check.
     */
    @Override
    public void afterCommitComment(BaseEntity baseEntity) {
        if (baseEntity.isSuccess()) {
            onCommitComment.onSuccess();
            if(pointService != null){
                pointService.track(PointBehavior.Comment,CommentID);
            }
        } else {
            onCommitComment.onFailed();
        }
    }

    private void showEditComment() {
        // When commenting is disabled, a toast is shown instead of the dialog.
        if (canComment) {
            EditCommentDialog.showEditCommentDialog(mEditCommentDialog, getActivity());
        } else {
            ToastUtils.showShort("该新闻暂不支持评论");
        }
    }

    @Override
    public FragmentManager getCommitCommentFragmentManager() {
        return getChildFragmentManager();
    }

    public void setOnCommitComment(CommitCommentCallBack callBack) {
        this.onCommitComment = callBack;
    }

    /**
     * Host-side listener told whether a posted comment succeeded, as reported to
     * afterCommitComment.
     */
    public interface CommitCommentCallBack {
        void onSuccess();

        void onFailed();
    }
}
