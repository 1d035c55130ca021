package com.fenmevik.component.commonsdk.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类型定义  用于给传递参数 解耦
 * 一般的  string 用
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CommonKey {

    /**
     * 类型 String
     */
    String ID = "id";
    /**
     * key Object 1
     */
    String OBJ1 = "key_obj1";


    /**
     * key Object 2
     */
    String OBJ2 = "key_obj2";

    /**
     *
     * 类型 String
     */
    String STR1 = "key_str1";


    /**
     * 类型 String
     */
    String STR2 = "key_str2";

    /**
     * key String 3
     * 类型 String
     */
    String STR3 = "key_str3";

    /**
     * key int 1
     */
    String INT1 = "key_int1";

    /**
     * key int 2
     */
    String INT2 = "key_int2";


    /**
     * key int 3
     */
    String INT3 = "key_int3";

    /**
     * 类型 String  间隔目前是 对接栏目的  从哪个栏目跳转过来
     */
    String SOURCE = "source";

    /**
     * 例子 : 跳转页面来源
     * 类型 string
     */
    String PAGE = "page";

    /**
     * 起始日期
     */
    String START_TIME = "StartTime";

    /**
     * 状态
     */
    String STATE = "key_state";

    /**
     * 参数j
     */
    String PRIMARYID = "primary_id";

    /**
     * 权限码
     */
    String UNHIDE = "unhide";
    /**
     * 是否支持评论
     */
    String CAN_COMMENT = "can_comment";

    /**
     * 请求 radio 中的类型
     */
    String TYPE = "type";

    /**
     * 栏目id  对应新闻的栏目
     */
    String TABID = "tab_id";

    /**
     * UA地址
     */
    String UA = "userAgent";

    /**
     * 资讯封面图
     */
    String THUMB = "thumb";

    /**
     * 资讯标题
     */
    String TITLE = "title";

    /**
     * 资讯详情链接
     */
    String JUMP = "jump";

    /**
     * 资讯详情链接
     */
    String URL = "url";

    /**
     * 样式
     */
    String STATUS_INVISIBLE = "statusInvisible";

    /**
     * 作者名称
     */
    String AUTHOR = "author";

    /**
     * 返回的list  整体key
     */
    String DATA = "data";

    /**
     * 返回的list  整体key
     */
    String DATA_SELECTED_LIST = "dataSelected";

    /**
     * 发布内容详情

     */
    String CONTENT = "content";
    /**
     * 返回的list  整体key
     */
    String DATA_UNSELECTED_LIST = "dataUnSelected";

    /**
     * 服务详情简述
     */
    String INTRO = "intro";

    /**
     * 选择位置
     */
    String POSITION = "position";

    /**
     * These are compile-time constants inlined into callers, so changing a value means rebuilding
     * every module that uses it. Sender and receiver must use the same key.
     */
    String NAME = "name";

    String PHONE = "phone";

    String MENU_TEXT="menu_text";

    String BUNDLE = "bundle";

    String ADVERT_LIST="advertList";

    /**
     * Deep-link parameter names. URL here is "redirect_url", unlike the outer URL key "url". ID,
     * TYPE and TITLE share their values with the outer keys, so either constant reads the same
     * entry.
     */
    public @interface DeepLinkKey {
        String TYPE = "type";
        String ID = "id";
        String URL = "redirect_url";
        String TOKEN = "token";
        String TITLE = "title";
    }

}
