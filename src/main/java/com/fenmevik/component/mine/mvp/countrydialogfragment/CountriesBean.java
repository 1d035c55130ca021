package com.fenmevik.component.mine.mvp.countrydialogfragment;

/**
 * 短信国家区号列表（/querySmsCountryList 的整个应答）。DataService 只把它当作应答类型。
 */
public class CountriesBean {
}
