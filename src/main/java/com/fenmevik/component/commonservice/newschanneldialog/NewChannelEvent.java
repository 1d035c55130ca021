/*
 * Event payload carrying a reordered channel list and a channel id as public mutable fields.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import java.util.List;

/**
 * 频道排序修改后的事件 (tag commonpage/haved_verpager_page_pass_all_data)
 */
public class NewChannelEvent {
    public List<Channel> selectedDatas;
    public String channelId;

    public NewChannelEvent(List<Channel> selectedDatas, String channelId) {
        this.selectedDatas = selectedDatas;
        this.channelId = channelId;
    }
}
