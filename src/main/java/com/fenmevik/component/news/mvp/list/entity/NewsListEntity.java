/*
 * Models a news column response as a tree: blocks that may carry news items, carousel topics, live
 * streams and a follow-up request setting, with blocks and items each reporting a row kind string
 * used to pick a view holder. Items also turn raw fields into display text: an mm:ss duration, the
 * source joined to a read count or publish time by " | ", and a shortened first tag. Display type,
 * likes and subscription state have setters, so a row can be redrawn or recounted in place without
 * refetching.
 */
package com.fenmevik.component.news.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.news.mvp.list.config.BlockType;

import java.util.LinkedList;
import java.util.List;

/**
 * 栏目数据 (columns_new/{id}): the column's blocks in display order.
 */
public class NewsListEntity {

    /**
     * Declared as LinkedList rather than List, so callers get deque operations such as getFirst;
     * null when the response has no blocks.
     */
    private LinkedList<BlockBean> block;

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    /**
     * 区块. Its row kind is "BLOCK" + type (see BlockType), e.g. type 8 gives "BLOCK8".
     */
    public static class BlockBean implements ViewTypeItem {
        /**
         * A missing type keeps the int default 0, which still yields a row kind (the block prefix
         * followed by 0).
         */
        private int type;
        /**
         * DiffCallBack compares this id, so two blocks with the same class, kind and id count as
         * one row across refreshes; a null id never matches anything.
         */
        private String id;
        private String name;
        private String logo;
        private String cover;
        private String redirect_url;
        /**
         * LiveItemHolder reads this with getFirst, which throws on an empty list, so a live block
         * needs at least one item.
         */
        private LinkedList<ItemsBean> items;
        private LinkedList<TopicsBean> topics;
        private List<StreamsBean> streams;
        /**
         * 政务区块 (52) 的请求地址和参数
         */
        private SettingBean setting;

        @Override
        public String getViewType() {
            return BlockType.BLOCK + type;
        }

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getCover() {
            return cover;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public LinkedList<TopicsBean> getTopics() {
            return topics;
        }

        public List<StreamsBean> getStreams() {
            return streams;
        }

        public SettingBean getSetting() {
            return setting;
        }

        /**
         * 新闻条目. Its row kind is its display type as text (see DisplayType). Times are seconds
         * since the epoch; duration is in seconds (0 = none).
         */
        public static class ItemsBean implements ViewTypeItem {
            /**
             * Also the diff key for item rows, the same rule as the block id.
             */
            private String id;
            /**
             * 详情类型: news, video, album, live, link, events, topic
             */
            private String type;
            private String title;
            private String thumb;
            private String imageURL;
            private String ext_image_1;
            private String ext_image_2;
            private String ext_image_3;
            private String redirect_url;
            private String wap_url;
            private String intro;
            /**
             * 来源
             */
            private String referer_name;
            private String video_cdn;
            private List<VideosBean> videos;
            /**
             * Seconds; hasDuration treats 0 and negative values alike as no duration.
             */
            private int duration;
            /**
             * Kept as text, so an empty or missing value simply drops the read-count part of the
             * source line.
             */
            private String hits_fake;
            private int likes_fake;
            private int status;
            private int liveStatus;
            /**
             * Source of the row kind; left at 0 when absent, and setDisplay_type can reroute a row
             * to another holder without refetching.
             */
            private int display_type;
            private long create_at;
            private long publish_at;
            private List<DataTagsBean> data_tags;
            /**
             * 直播开始时间（秒）；短视频封面宽高；云峰号是否已订阅（1 已订阅）
             */
            private long start_at;
            private String thumb_width;
            private String thumb_height;
            private int is_subscribe;

            @Override
            public String getViewType() {
                // Integer to text, e.g. 666 gives "666", so it can be matched against the string
                // view types.
                return String.valueOf(display_type);
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getImageURL() {
                return imageURL;
            }

            public String getExt_image_1() {
                return ext_image_1;
            }

            public String getExt_image_2() {
                return ext_image_2;
            }

            public String getExt_image_3() {
                return ext_image_3;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public String getWap_url() {
                return wap_url;
            }

            public String getIntro() {
                return intro;
            }

            public String getReferer_name() {
                return referer_name;
            }

            public String getVideo_cdn() {
                return video_cdn;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public String getHits_fake() {
                return hits_fake;
            }

            public int getLikes_fake() {
                return likes_fake;
            }

            public void setLikes_fake(int likes_fake) {
                this.likes_fake = likes_fake;
            }

            public int getStatus() {
                return status;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setDisplay_type(int display_type) {
                this.display_type = display_type;
            }

            public long getCreate_at() {
                return create_at;
            }

            public long getPublish_at() {
                return publish_at;
            }

            public List<DataTagsBean> getData_tags() {
                return data_tags;
            }

            public long getStart_at() {
                return start_at;
            }

            public String getThumb_width() {
                return thumb_width;
            }

            public String getThumb_height() {
                return thumb_height;
            }

            public int getIs_subscribe() {
                return is_subscribe;
            }

            public void setIs_subscribe(int is_subscribe) {
                this.is_subscribe = is_subscribe;
            }

            /**
             * Negative values count as no duration as well.
             */
            public boolean hasDuration() {
                return duration > 0;
            }

            /**
             * 时长 mm:ss, e.g. 125 s gives "02:05"
             */
            public String getDurationString() {
                // Minutes are not wrapped into hours: 3725 s gives 62 and 5, shown "62:05"; call
                // hasDuration first to know whether to show it at all.
                return String.format("%02d:%02d", duration / 60, duration % 60);
            }

            /**
             * 来源 | n阅读, the empty parts left out
             */
            public String getTagAndPublishClickWithLine() {
                // Read count only when hits_fake is non-empty: source "A" with hits "120" gives "A
                // | 120阅读", no source gives "120阅读", and both empty give "".
                return withLine(referer_name, StringUtils.isEmpty(hits_fake) ? null : hits_fake + "阅读");
            }

            /**
             * 来源 | 发布时间, the empty parts left out
             */
            public String getTagAndPublishTimeWithLine() {
                // A publish_at of 0 or below counts as no time, leaving just the source.
                return withLine(referer_name, publish_at > 0 ? DateFormatUtils.getNewsDateIndex20190610(publish_at) : null);
            }

            /**
             * 角标: the first tag's name, cut to maxLen characters; "" when there is none
             */
            public String getTagAndPublishTime(int maxLen) {
                // Only the first tag is read; a null list, an empty list or an empty first name
                // all end in "".
                String tag = data_tags == null || data_tags.isEmpty() ? null : data_tags.get(0).getTag_name();
                if (StringUtils.isEmpty(tag)) {
                    return "";
                }
                // maxLen counts chars, e.g. "重要新闻" with maxLen 2 gives "重要"; maxLen must not be
                // negative, because substring would then throw.
                return tag.length() > maxLen ? tag.substring(0, maxLen) : tag;
            }

            /**
             * Puts " | " only between two non-empty parts and never returns null: with one part
             * empty the other is returned alone, and with both empty the result is "".
             */
            private static String withLine(String first, String second) {
                if (StringUtils.isEmpty(first)) {
                    return StringUtils.isEmpty(second) ? "" : second;
                }
                return StringUtils.isEmpty(second) ? first : first + " | " + second;
            }

            public static class VideosBean {
                private String path;

                public String getPath() {
                    return path;
                }
            }

            public static class DataTagsBean {
                private String tag_name;
                /**
                 * 0 普通, other 醒目
                 */
                private int tag_type;

                public String getTag_name() {
                    return tag_name;
                }

                public int getTag_type() {
                    return tag_type;
                }
            }
        }

        /**
         * 轮播区块 (40) 的专题
         */
        public static class TopicsBean {
            private int type;
            private String id;
            private String name;
            private String cover;
            private String redirect_url;

            public int getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public String getRedirect_url() {
                return redirect_url;
            }
        }

        /**
         * 直播区块 (61) 的直播流
         */
        public static class StreamsBean {
            private String image;
            private String name;
            private List<LiveUrlsBean> live_urls;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public List<LiveUrlsBean> getLive_urls() {
                return live_urls;
            }

            public static class LiveUrlsBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class SettingBean {
            private String url;
            private ParamsBean params;

            public String getUrl() {
                return url;
            }

            public ParamsBean getParams() {
                return params;
            }

            /**
             * Every parameter is kept as a String, is_grade included, so callers compare text
             * rather than numbers.
             */
            public static class ParamsBean {
                private String id;
                private String service_cid;
                private String region;
                private String attribute;
                private String is_grade;

                public String getId() {
                    return id;
                }

                public String getService_cid() {
                    return service_cid;
                }

                public String getRegion() {
                    return region;
                }

                public String getAttribute() {
                    return attribute;
                }

                public String getIs_grade() {
                    return is_grade;
                }
            }
        }
    }
}
