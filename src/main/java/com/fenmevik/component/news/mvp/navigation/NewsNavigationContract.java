/*
 * Declares the two sides of the news navigation screen's MVP pairing. View is what the fragment
 * exposes: showing errors, refreshing tabs, jumping to the first page, prompting for an address
 * change and showing the top advert. Model is the data side, returning RxJava Observables for the
 * menu by type, for a sort submission and for the top advert list.
 */
package com.fenmevik.component.news.mvp.navigation;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.news.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewsNavigationContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void showError();

    void refreshTabLayout();

    void refreshCurrentFragment();

    void isTabAppointAddress();

    FragmentManager getViewFragmentManager();

    Context getViewActivity();

    void getStatusViewImg(AdvertTopBean bean);

    void changeAddress(Object cityBean);
  }

  //对于经常使用的关于Model层的接口也可以定义到IModel接口中,例如根据一些参数获取数据的请求数据的方法
  interface Model extends IModel {
    Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String type);

    Observable<BaseEntity> sort(String sortList, String type);

    Observable<BaseEntity<List<AdvertTopBean>>> advertTop();
  }
}
