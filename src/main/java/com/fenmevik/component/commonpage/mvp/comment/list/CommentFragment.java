/*
 * Shows a paged, pull-to-refresh list of comments for one target ID and lets a logged-in user post
 * a new one. Requests go out through CommentPresenter, which reports back through loadComment,
 * hideLoading, loadErrorComment and afterCommitComment. The page field is shared by refresh,
 * load-more, retry and the ID setter. Each callback reads it to decide whether to replace the list
 * or append to it, or to show the empty state. After a successful post, the comment event is
 * reported to the points service when one is available.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.di.DaggerCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/common_page/common_page_comment_fragment", name="聊天室")
public class CommentFragment extends BaseLazyLoadFragment<CommentPresenter>
        implements CommentContract.View, HeaderScrollHelper.ScrollableContainer {

    @BindView(R2.id.refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Must be built over the same list instance as mData, because loadComment changes that list in
     * place and then only notifies this adapter.
     */
    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<CommentEntity> mData;
    /**
     * Filled by ARouter from the "id" argument in initData; setData may later replace it.
     */
    @Autowired(name = "id")
    int CommentID;

    @BindView(R2.id.comm_fra_comment_loadinglayoutId)
    LoadingLayout loadingLayout;
    /**
     * One-based page of the last request. Refresh resets it to 1, load-more increments it, and
     * loadErrorComment steps it back.
     */
    int page = 1;
    private EditCommentDialog mEditCommentDialog;

    /**
     * The first visible load uses the current page, which is 1 unless setData or scrolling has
     * already changed it.
     */
    @Override
    public void lazyLoadData() {
        mPresenter.getComments(CommentID, page);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_comment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything reads CommentID or pointService, since both are filled by this
        // injection.
        ARouter.getInstance().inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        setOnRefreshLoadMoreListener();
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // Retries the page last requested: the empty state shows only for page 1.
        loadingLayout.setOnRetryClickListener(v -> mPresenter.getComments(CommentID, page));
        initCommentDialog();
    }

    private void setOnRefreshLoadMoreListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a 1500 ms delay, reloads from page 1 and re-enables load-more, which an
                // earlier empty page may have turned off.
                refreshLayout.getLayout().postDelayed(() -> {
                    page = 1;
                    mPresenter.getComments(CommentID, page);
                    refreshLayout.setNoMoreData(false);
                }, 1500);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore runs right after the request is sent, not when it returns;
                // hideLoading later settles the footer state.
                refreshLayout.getLayout().postDelayed(() -> {
                    // The page advances before the request is made; loadErrorComment moves it
                    // back when the request fails.
                    page++;
                    mPresenter.getComments(CommentID, page);
                    refreshLayout.finishLoadMore();
                }, 1000);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Traces: page 1 with 0 rows shows the empty state and returns; page 1 with 5 rows clears the
     * list and adds 5; page 3 with 0 rows keeps the rows, shows a no-more toast and marks the
     * footer as finished. The presenter then calls hideLoading with hasMore equal to whether any
     * rows came back.
     */
    @Override
    public void loadComment(LinkedList<CommentEntity> data) {
        if (page == 1 && data.size() == 0) {
            loadingLayout.showEmpty();
            return;
        }
        if (page == 1) {
            mData.clear();
        }

        if (data.size() > 0) {
            mData.addAll(data);
        } else {
            ToastUtils.showShort("没有更多数据");
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadErrorComment() {
        // The refresh spinner is stopped on every failure, whatever the page.
        smartRefreshLayout.finishRefresh();
        // A failed first page shows the empty state; a failed later page keeps the loaded rows and
        // steps the page back, so the next load-more asks for it again.
        if (page > 1) {
            page--;
        } else {
            loadingLayout.showEmpty();
        }
    }

    /**
     * The content view is shown only when rows arrived, so an empty first page keeps the empty
     * state set by loadComment.
     */
    @Override
    public void hideLoading(boolean hasMore) {
        smartRefreshLayout.finishRefresh();
        if (!hasMore) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            loadingLayout.showContent();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Any other type is ignored. A new ID restarts at page 1 so the old target's rows are
        // cleared. Before the page is created there is no presenter yet: lazyLoadData loads the ID.
        if (data instanceof Integer) {
            page = 1;
            CommentID = (int) data;
            if (mPresenter != null) {
                mPresenter.getComments(CommentID, page);
            }
        }
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @OnClick(R2.id.tv_fragment_chat_commentId)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_fragment_chat_commentId) {
            showEditComment();
        }
    }

    /**
     * Opens the dialog and focuses its field, then waits 100 ms before forcing the soft keyboard,
     * so the request comes after the dialog has been shown.
     */
    @LoginCheck
    public void showEditComment() {
        mEditCommentDialog.show();
        mEditCommentDialog.getEtContent().requestFocus();
        mEditCommentDialog.getEtContent().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEditCommentDialog.getEtContent(), InputMethodManager.SHOW_FORCED);
        }, 100);
    }

    /**
     * Send posts a top-level comment with fatherId 0 and no location. The dialog closes and clears
     * at once, even when the presenter rejects blank text.
     */
    private void initCommentDialog() {
        mEditCommentDialog = new EditCommentDialog(getActivity(), R.style.public_CustomDialogNew);
        mEditCommentDialog.setSendListener(() -> {
            mPresenter.uploadComment(Integer.toString(CommentID), mEditCommentDialog.getContent(), 0, null);
            mEditCommentDialog.dismiss();
            mEditCommentDialog.clearContent();
        });
    }


    /**
     * Only a successful post is tracked, keyed by the target ID as a string. When no service is
     * registered under that path, pointService stays null and tracking is skipped.
     */
    @Override
    public void afterCommitComment(BaseEntity entity) {
        // The presenter has already shown the result in a toast.
        if (entity.isSuccess()) {
            if (pointService != null) {
                pointService.track(PointBehavior.CommentLive, CommentID + "");
            }
        }
    }

    // 自动获取积分服务
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
}
