/*
 * Fills the two annotated service fields of NewsNavigationFragment by resolving their ARouter
 * paths. It runs when the fragment calls ARouter.inject in lazyLoadData, before the fragment first
 * reads either service.
 */
package com.fenmevik.component.news.mvp.navigation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.LocationService;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class NewsNavigationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Assigns directly to the fragment's package-private fields, so those fields cannot be made
    // private; the fragment checks each service for null before using it.
    NewsNavigationFragment substitute = (NewsNavigationFragment)target;
    substitute.weatherService = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
    substitute.locationService = (LocationService) ARouter.getInstance().build("/weather/service/location_setting").navigation();
  }
}
