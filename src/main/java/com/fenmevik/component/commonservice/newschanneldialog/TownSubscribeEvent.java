package com.fenmevik.component.commonservice.newschanneldialog;

/**
 * 乡镇订阅变化的事件 (tag commonpage/commonpage_town_subscribe)
 */
public class TownSubscribeEvent {
}
