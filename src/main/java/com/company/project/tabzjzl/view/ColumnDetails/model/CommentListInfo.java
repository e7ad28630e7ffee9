package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 文章详情页的热门评论，字段与 CommentInfo 相同
 */
public class CommentListInfo extends CommentInfo {
}
