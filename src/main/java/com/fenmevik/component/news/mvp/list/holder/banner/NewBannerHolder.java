/*
 * Binds a banner block to an MZBannerView carousel that has its own title and "n/total" counter in
 * place of the carousel's built-in indicator. setData hands the items to the carousel and seeds
 * the title and counter from the first item. A page-change listener then keeps both in step and
 * fades the title during swipes. A click passes the page index and the block to the injected
 * dispatch service.
 */
package com.fenmevik.component.news.mvp.list.holder.banner;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.util.NewsUtil;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class NewBannerHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
  @BindView(R.id.carousel_view)
  MZBannerView carouselView;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.indicatorNum)
  TextView indicatorNum;
  @Autowired(name = "/common_page/service/dispatch_news_detail")
  DispatchCommonPageService dispatchNewsDetailService;

  public NewBannerHolder(View itemView) {
    super(itemView);
    // carouselView is read here, so it must already be bound when super(itemView) returns. The
    // pager gets 16 dp side margins, converted with DisplayUtil.dp2px, and clips its children to
    // its own bounds.
    ViewPager viewPager = carouselView.getViewPager();
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
    layoutParams.setMargins(DisplayUtil.dp2px(mContext, 16), 0, DisplayUtil.dp2px(mContext, 16), 0);
    viewPager.setLayoutParams(layoutParams);
    viewPager.setClipChildren(true);
  }

  /**
   * 绑定数据与 UI
   *
   * @param data
   */
  @Override
  public void setData(NewsListEntity.BlockBean data, int position) {
    LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
    carouselView.setBannerPageClickListener((view,index)->{
      NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, index, data);
    });
    // The built-in indicator is hidden because indicatorNum shows the position as text. Pages
    // advance after a delay of 4000.
    carouselView.setIndicatorVisible(false);
    carouselView.setDelayedTime(4000);
    carouselView.setPages(items, () -> new NewBannerCarouselViewHolder());

    // With an empty list, the title and counter keep whatever text they had before. With 5 items,
    // the counter starts at "1/5".
    if(items.size() > 0) {
      title.setText(items.get(0).getTitle());
      indicatorNum.setText("1/" + items.size());
    }
    // setCanLoop is set on every bind, both on and off, so looping never depends on an earlier
    // block bound to this holder.
    if(items.size() <= 1) {
      carouselView.setCanLoop(false);
    } else {
      carouselView.setCanLoop(true);
    }
    carouselView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The title fades to 0.25 just before the midpoint, then rises with the offset. For
        // example, positionOffset = 0.2 gives 0.7 and positionOffset = 0.6 gives 0.6.
        if(positionOffset < 0.5) {
          title.setAlpha(1f - positionOffset * 1.5f);
        } else {
          title.setAlpha(positionOffset);
        }
      }

      @Override
      public void onPageSelected(int position) {
        // position indexes items directly and must be below its size; position 2 of 5 shows "3/5".
        title.setText(items.get(position).getTitle());
        indicatorNum.setText((position + 1) + "/" + items.size());
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

  }
}
