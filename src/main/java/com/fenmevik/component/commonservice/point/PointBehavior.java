/*
 * Kinds of user action that can be reported for points.
 */
package com.fenmevik.component.commonservice.point;

/**
 * 积分行为
 */
public enum PointBehavior {
    Share, ReadNews, ReadPaper, CollectionNews, Comment, CommentLive, Login
}
