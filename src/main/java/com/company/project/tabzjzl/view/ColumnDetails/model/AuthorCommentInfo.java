package com.company.project.tabzjzl.view.ColumnDetails.model;

/**
 * 作者评论信息，与 AudienceCommentInfo 一起组成 ColumnCommentInfo。
 * 目前没有调用方读取其中的字段。
 */
public class AuthorCommentInfo {
}
