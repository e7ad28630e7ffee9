/*
 * Holds the HTTP endpoint addresses the client uses, as public static final String constants
 * grouped by feature area. Most are ServerUrl joined to an action path ending in .do, while the
 * upload and share endpoints are full literals on other hosts and one banner query is built on
 * IMAGE_URL. Nothing here makes requests: callers read the constants and pass them to their own
 * request code. Every initializer is a constant expression, so the compiler folds each into one
 * literal and copies it into the classes that use it, which means changing a base address needs a
 * rebuild of those classes too. There is no mutable state and no required call order.
 */
package com.company.project.common.api;

/**
 * @Description : 请求链接
 */
public class URLs {

    //接口地址
    public static final String ServerUrl = "https://app.sample-host.example/app/";


    //公共接口
    public static final String IMAGE_URL = "http://file.sample-host.example/";
    /**
     * ServerUrl ends in a slash, so each path is appended without one of its own: ServerUrl +
     * "selectAllQuestionByAnswerExpert.do" gives the base followed directly by that action name.
     * ServerUrl must stay declared above every initializer that reads it, because Java rejects a
     * forward reference by simple name inside a static field initializer.
     */
    public static final String QUERY_EXPERT_ANSWER_LIST_URL = ServerUrl + "selectAllQuestionByAnswerExpert.do";//查询回答过该专家的问题列表
    public static final String QUERY_APP_STUDY_BANNER_URL = ServerUrl + "queryAppStudyBanner.do";//查询父级学习页面的banner,包括法规库、答疑周刊、微课堂的banner
    /**
     * Training material endpoints: the type list, paged list, detail, order and the comment pair
     * all share ServerUrl, so moving the server moves all six together.
     */
    public static final String TRAIN_DATA_TYPE_URL = ServerUrl + "selectAllMaterialTrainingType.do";//查询所有材料分类列表
    public static final String TRAIN_DATA_PUBLISH_COMMENT = ServerUrl + "submitCommentByMaterialTraining.do";//发布培训材料评论
    /**
     * TRAIN_DATA_COMMENT_URL reads comments, while TRAIN_DATA_PUBLISH_COMMENT above writes one.
     * They are separate actions, and the publish constant has no _URL suffix, unlike its
     * neighbours.
     */
    public static final String TRAIN_DATA_COMMENT_URL = ServerUrl + "selectMaterialTrainingCommentForPage.do";//查询培训材料评论列表
    public static final String TRAIN_DATA_ORDER_URL = ServerUrl + "addOrderByMaterialTraining.do";//增加培训材料订单
    public static final String TRAIN_DATA_DETAIL_URL = ServerUrl + "selectMaterialTrainingById.do";//查询培训材料详情
    public static final String TRAIN_DATA_LIST_URL = ServerUrl + "selectMaterialTrainingForPage.do";//查询培训材料列表分页
    /**
     * Unlike the entries around it, this upload address is a complete literal on the file host
     * rather than ServerUrl plus a path, so editing ServerUrl leaves it unchanged.
     */
    public static final String AUDIO_FILE_UPLOAD_URL = "https://file.sample-host.example//file_upload/appBase64VoiceUpload.do";//语音上传接口


    //答疑周刊
    public static final String ANSWERWEEK_LIST_URL = ServerUrl + "selectAllWeeklyMagazineForPage.do";//查询答疑周刊列表
    public static final String ANSWERWEEK_ORDER_URL = ServerUrl + "addOrderByWeeklyMagazine.do";//增加答疑周刊订单
    public static final String ANSWERWEEK_DETAIL_URL = ServerUrl + "selectWeeklyMagazineById.do";//获取答疑周刊详情
    public static final String ANSWERWEEK_DETAIL_CONTENT_URL = ServerUrl + "selectWeeklyMagazineContentById.do";//获取查询答疑周刊内容
    /**
     * This constant and ANSWERWEEK_DETAIL_CONTENT_URL are not aliases. That one resolves to
     * selectWeeklyMagazineContentById.do, and this one to the app-prefixed
     * appSelectWeeklyMagazineContentById.do.
     */
    public static final String ANSWER_WEEK_CONTENT_URL = ServerUrl + "appSelectWeeklyMagazineContentById.do";
    public static final String HOT_ANSWERWEEK_QUERY_URL = ServerUrl + "selectWeeklyMagazineForHot.do";//查询热门答疑周刊

    //微课堂
    public static final String WEICLASS_LIST_QUERY_URL = ServerUrl + "selectAllMicroLectureHallForPage.do";//查询微课堂列表
    /**
     * WEICLASS_INFO_QUERY_URL resolves to selectAllMicroLectureHallById.do, which differs from the
     * list action above only in having ById where that one has ForPage.
     */
    public static final String WEICLASS_INFO_QUERY_URL = ServerUrl + "selectAllMicroLectureHallById.do";//查询微课堂详细信息
    /**
     * The micro-class comment list resolves to selectStudyDataByArticleIdForPage.do, an action
     * named for study data by article id and not for the micro-class itself.
     */
    public static final String WEICLASS_COMMIT_LIST_QUERY_URL = ServerUrl + "selectStudyDataByArticleIdForPage.do";//查询微课堂相关评论列表
    public static final String WEICLASS_PUBLISH_COMMENT_URL = ServerUrl + "submitCommentByMicroLectureHall.do";//发布微课堂评论
    /**
     * WEICLASS_PRAISE_URL and WEICLASS_CANCEL_PRAISE_URL are a pair, articleAndReplyPraise.do and
     * cancelPraise.do; neither action name contains micro-class wording.
     */
    public static final String WEICLASS_PRAISE_URL = ServerUrl + "articleAndReplyPraise.do";//点赞
    public static final String WEICLASS_CANCEL_PRAISE_URL = ServerUrl + "cancelPraise.do";//取消点赞接口
    public static final String WEICLASS_ORDER_URL = ServerUrl + "addOrderByMicroLectureHall.do";//增加微课堂订单


    //答疑专家
    public static final String CSDY_HOT_NEW_EXPERT_URL = ServerUrl + "selectAnswerExpertByQuery.do";//查询答疑专家
    /**
     * The two "more" searches are split by kind: one pages questions and the other pages experts.
     * CSDY_QUESTON_EXPERT_SEARCH_URL below has an action name that covers both.
     */
    public static final String CSDY_MORE_QUESTION_SEARCH_URL = ServerUrl + "selectAllQuestionBySearchForPage.do";//更多_问题搜索
    public static final String CSDY_MORE_PERSON_SEARCH_URL = ServerUrl + "selectSearchAnswerExpertForPage.do";//更多_人员搜索
    public static final String CSDY_QUESTON_EXPERT_SEARCH_URL = ServerUrl + "selectSearchAnswerExpertAndQuestion.do";//答疑专家模块搜索接口
    /**
     * Despite UPLOAD in its name, this resolves to ServerUrl + "questionAnswering.do" and not to
     * the file host that the upload constants use.
     */
    public static final String CSDY_QD_UPLOAD_URL = ServerUrl + "questionAnswering.do";//提出问题


    //答疑专家详情
    public static final String DYLB_QUERY_EXPERT_URL = ServerUrl + "selectAnswerExpertById.do";//查询专家信息详情


    //创始时代
    public static final String CSST_HOME_QUERY_URL = ServerUrl + "getStudyDataIndex.do";//首页查询
    /**
     * The home query uses getStudyDataIndex.do, while the summary uses the app-prefixed
     * appSelectStudyDataSummaryById.do.
     */
    public static final String CSST_STUDY_DATA_SUMMARY_URL = ServerUrl + "appSelectStudyDataSummaryById.do";//创世时代详情

    //法规库
    public static final String FGK_ARTICLE_URL = ServerUrl + "appSelectLayerDetail.do";//查询法规库详情（带回复}
    /**
     * FGK_ARTICLE_URL, FGK_DETAIL_URL and FGK_ARTICLE_NEW_URL are three separate detail actions:
     * appSelectLayerDetail.do, appSelectLayerInfoDetail.do and appSelectLayerArticleDetail.do.
     * Choose the one whose action the caller needs.
     */
    public static final String FGK_DETAIL_URL = ServerUrl + "appSelectLayerInfoDetail.do";//查询法规库详情（不带回复列表）
    public static final String FGK_HOME_DATA_URL = ServerUrl + "selectLayerInfo.do";//查询法规库首页数据
    /**
     * Top-level and child lists are separate actions, selectLayerPartFirst.do and then
     * selectLayerPartSecond.do.
     */
    public static final String FGK_FIRST_LAW_LIBRARY_URL = ServerUrl + "selectLayerPartFirst.do";//查询法规库大项列表
    public static final String FGK_CHILDREN_LAW_LIBRARY_URL = ServerUrl + "selectLayerPartSecond.do";//查询法规库子项列表
    public static final String FGK_LIBRARY_CONTENT_URL = ServerUrl + "selectLayerByLayerDataId.do";//查询法规库内容
    /**
     * Its action differs from FGK_LIBRARY_CONTENT_URL only by the ForPage suffix.
     */
    public static final String FGK_LIBRARY_ARTICAL_LIST_URL = ServerUrl + "selectLayerByLayerDataIdForPage.do";//查询法规库文章列表分页
    public static final String FGK_ARTICLE_NEW_URL = ServerUrl + "appSelectLayerArticleDetail.do";//查询法规库文章详情
    /**
     * ORDER_LAW_LIBRARY_URL does not use the FGK_ prefix of the rest of this group, so a search
     * for FGK_ will not find it.
     */
    public static final String ORDER_LAW_LIBRARY_URL = ServerUrl + "addOrderByLayer.do";//新法规库新增订单


    /**
     * SHARE_URL is a full http literal on its own host, separate from both ServerUrl and the file
     * host.
     */
    public static final String SHARE_URL = "http://app.sample-host.example/download.do";//分享页面


    /**
     * From here on, many constants are named after their action, for example getLatestVersion
     * resolves to ServerUrl + "getLatestVersion.do". Several further down resolve to actions with
     * different names, so match a server action by the string value, not the field name.
     */
    public static final String getLatestVersion = ServerUrl + "getLatestVersion.do";//升级接口
    /**
     * user_queryAppLogin resolves to appMemberLogin.do, not to an action called queryAppLogin.
     */
    public static final String user_queryAppLogin = ServerUrl + "appMemberLogin.do";//会员登录
    public static final String appOtherLogin = ServerUrl + "appOtherLogin.do";//第三方登錄
    public static final String appMemberRegister = ServerUrl + "appMemberRegister.do";//手机号注册
    public static final String bindOtherLogin = ServerUrl + "bindOtherLogin.do";//绑定第三方登录
    public static final String unbindOtherFlag = ServerUrl + "unbindOtherFlag.do";//解除第三方绑定
    /**
     * getValidateCode and getValidateCodeById are two separate actions; the comment on the latter
     * marks it as the variant with a specified format.
     */
    public static final String getValidateCode = ServerUrl + "getValidateCode.do";//获取验证码
    public static final String validateAppMemberPhone = ServerUrl + "validateAppMemberPhone.do";//验证验证码
    public static final String appMemberPassword = ServerUrl + "appMemberPassword.do";//设置密码
    public static final String getValidateCodeById = ServerUrl + "getValidateCodeById.do";//获取验证码(指定格式)
    public static final String selectAppReportType = ServerUrl + "selectAppReportType.do";//查询举报类型
    public static final String articleReport = ServerUrl + "articleReport.do";//举报回复
    /**
     * canceleFinanceArticle and praiseFinanceArticle are the uncollect and collect pair, each
     * pointing at the action with the same name.
     */
    public static final String canceleFinanceArticle = ServerUrl + "canceleFinanceArticle.do";//取消收藏（文章、回复）
    public static final String praiseFinanceArticle = ServerUrl + "praiseFinanceArticle.do";//收藏（文章、回复）
    public static final String queryAppBankList = ServerUrl + "queryAppBankList.do";//银行卡支持列表
    public static final String helpList = ServerUrl + "helpList.do";//帮助列表
    public static final String helpDetail = ServerUrl + "helpDetail.do";//帮助详情
    /**
     * mobileImageUpload and imageUpload hold the same literal on the file host. They are separate
     * constants, so editing one leaves the other as it was.
     */
    public static final String mobileImageUpload = "https://file.sample-host.example//file_upload/mobileImageUpload.do";//图片文件上传
    public static final String imageUpload = "https://file.sample-host.example//file_upload/mobileImageUpload.do";
    //引用图片路径
    public static final String queryBanner = IMAGE_URL + "queryBanner.do";//查詢Banner
    public static final String selectProfessorIndexList = ServerUrl + "selectProfessorIndexList.do";//精英
    /**
     * queryExpertBanner resolves to queryAppProfessorBanner.do.
     */
    public static final String queryExpertBanner = ServerUrl + "queryAppProfessorBanner.do";//轮播图
    public static final String getFinancialIndex = ServerUrl + "getFinancialIndex.do";//财经首页
    public static final String queryAppFinanceBanner = ServerUrl + "queryAppFinanceBanner.do";//财经banner
    /**
     * searchAppIndexQuestion is a different constant from searchAppIndex, searchAppIndexFeature
     * and searchAppIndexProfessor further down, and each of them maps to its own action.
     */
    public static final String searchAppIndexQuestion = ServerUrl + "searchAppIndexQuestion.do";//首页搜索答疑接口
    public static final String selectArticleByColumnIdForPage = ServerUrl + "selectArticleByColumnIdForPage.do";//根据专栏阅读专栏分页列表分页接口
    public static final String selectAllQuestionForIndex = ServerUrl + "selectAllQuestionForIndex.do";//首页请求列表


    //首页变更
    public static final String selectOfficialDesignationQuestionDetail = ServerUrl + "selectOfficialDesignationQuestionDetail.do";//获取官方即时答疑详情的接口
    /**
     * Three question detail lookups sit together here, for official designation, tap experts and
     * not-tap-experts questions, and each has its own action.
     */
    public static final String selectTapExpertsQuestionDetail = ServerUrl + "selectTapExpertsQuestionDetail.do";//获取我的专访某条提问详情接口
    public static final String selectAnswerByNotTapExpertsQuestionId = ServerUrl + "selectAnswerByNotTapExpertsQuestionId.do";//获取普通即使答疑详情的接口
    /**
     * The digit in getAppPageIndex4.do is part of the action name and must be kept in the string.
     */
    public static final String getAppPageIndex4 = ServerUrl + "getAppPageIndex4.do";//首页数据

    //会员

    public static final String updateAppMemberInfo = ServerUrl + "updateAppMemberInfo.do";// 修改个人信息
    /**
     * The member group uses action names exactly as the server spells them, including
     * queryAppAcountInfo, so the string must keep that spelling to reach the action.
     */
    public static final String queryAppAcountInfo = ServerUrl + "queryAppAcountInfo.do";// 用户账户信息
    public static final String getMemberExpertsList = ServerUrl + "getMemberExpertsList.do";// 会员列表
    public static final String queryAppMemberFocus = ServerUrl + "queryAppMemberFocus.do";// 查询关注列表
    public static final String queryAppMemberInfoById = ServerUrl + "queryAppMemberInfoById.do";// 根据会员ID查询会员信息
    public static final String queryAppMemberAnswer = ServerUrl + "queryAppMemberAnswer.do";// 查询新回答
    public static final String queryAppMemberFans = ServerUrl + "queryAppMemberFans.do";// 查询粉丝
    public static final String deleteAppMemberFocus = ServerUrl + "deleteAppMemberFocus.do";// 删除关注
    public static final String queryAppVIPInfo = ServerUrl + "queryAppVIPInfo.do";// 会员VIP信息
    public static final String queryAppRunList = ServerUrl + "queryAppRunList.do";// 查询流水列表
    public static final String queryAppQuestionOrderList = ServerUrl + "queryAppQuestionOrderList.do";// 问答订单列表
    public static final String queryAppStudyOrderList = ServerUrl + "queryAppStudyOrderList.do";// 学习订单列表
    public static final String queryMemberMessageList = ServerUrl + "queryMemberMessageList.do";// 消息列表
    public static final String queryMemberMessageDetail = ServerUrl + "queryMemberMessageDetail.do";// 消息详情
    /**
     * queryMemberMessageStatusReset goes with the list and detail actions above.
     * deleteMemberMessage, in the instant Q&A group below, is the delete action for the same
     * messages.
     */
    public static final String queryMemberMessageStatusReset = ServerUrl + "queryMemberMessageStatusReset.do";// 重置消息状态


    //即时答疑
    public static final String getUserBookIndex = ServerUrl + "getUserBookIndex.do";//详情
    /**
     * Following and unfollowing an expert are two actions, attentionExpert.do and
     * cancelAttentionExpert.do.
     */
    public static final String attentionExpert = ServerUrl + "attentionExpert.do";//关注专家
    public static final String cancelAttentionExpert = ServerUrl + "cancelAttentionExpert.do";//取消专家
    /**
     * answerPraise and answerCancelPraise are the like and unlike pair for answers, separate from
     * the micro-class praise pair above and the column praise constants near the end.
     */
    public static final String answerPraise = ServerUrl + "answerPraise.do";//问题详情点赞
    public static final String answerCancelPraise = ServerUrl + "answerCancelPraise.do";//问题详情点赞取消点赞
    public static final String chooseBestAnswer = ServerUrl + "chooseBestAnswer.do";//选择最佳答案
    public static final String refuseAnswer = ServerUrl + "refuseAnswer.do";//拒绝回答
    public static final String officialDesignationQuestionAnswer = ServerUrl + "officialDesignationQuestionAnswer.do";//官方指定问题回答
    /**
     * selectCommentFeatured resolves to selectCommentByArticleIdForFeatured.do and
     * selectCommentByArticleId to selectCommentByArticleIdForPage.do; both field names leave out
     * the action suffixes.
     */
    public static final String selectCommentFeatured = ServerUrl + "selectCommentByArticleIdForFeatured.do";//查询评论精选
    public static final String selectCommentByArticleId = ServerUrl + "selectCommentByArticleIdForPage.do";//查询文章评论列表分页
    public static final String queryArticleComment = ServerUrl + "queryArticleComment.do";//查询文章评论
    public static final String reportArticleComment = ServerUrl + "reportArticleComment.do";//举报文章评论
    /**
     * articleReplyComment near the end of the file resolves to this same articleComment.do string.
     */
    public static final String articleComment = ServerUrl + "articleComment.do";//随后回复 - 暂无
    public static final String articleCommentReply = ServerUrl + "articleCommentReply.do";//随后回复回复 - 暂无
    public static final String deleteMemberMessage = ServerUrl + "deleteMemberMessage.do";//消息管理中删除消息
    /**
     * specialColumnOrder is one of several order endpoints. Others include TRAIN_DATA_ORDER_URL,
     * ANSWERWEEK_ORDER_URL, WEICLASS_ORDER_URL, ORDER_LAW_LIBRARY_URL and orderAppLive, and each
     * maps to its own action.
     */
    public static final String specialColumnOrder = ServerUrl + "specialColumnOrder.do";//增加专栏订单
    public static final String getCertificationDesc = ServerUrl + "getCertificationDesc.do";//认证信息

    /**
     * Withdrawal and bank card endpoints. unBindBankCardList near the end resolves to
     * deleteAppBankCard.do and completes this set.
     */
    public static final String addAppWithDraw = ServerUrl + "addAppWithDraw.do";//添加用户提现
    public static final String addAppBankCard = ServerUrl + "addAppBankCard.do";//增加银行卡绑定
    public static final String queryAppBankCardList = ServerUrl + "queryAppBankCardList.do";//查询会员绑定银行卡信息
    /**
     * queryPayHelpInfo and queryAppPayHelpInfo both resolve to queryAppPayHelpInfo.do, so the two
     * fields point at one action.
     */
    public static final String queryPayHelpInfo = ServerUrl + "queryAppPayHelpInfo.do";//帮助页面数据
    public static final String queryAppPayHelpInfo = ServerUrl + "queryAppPayHelpInfo.do";//支付帮助信息
    public static final String queryPrompt = ServerUrl + "queryPrompt.do";//提示框信息 如支付成功，注册会员成功
    public static final String queryAppCashbackInfo = ServerUrl + "queryAppCashbackInfo.do";//APP提现信息
    public static final String searchAppIndex = ServerUrl + "searchAppIndex.do";// 搜索页
    public static final String selectAuditDenyRemark = ServerUrl + "selectAuditDenyRemark.do";// 驳回原因
    /**
     * queryAppIndexBonus lists rewards and receiveAppBonus claims one; they are separate actions.
     */
    public static final String queryAppIndexBonus = ServerUrl + "queryAppIndexBonus.do";// 首页奖励列表
    public static final String receiveAppBonus = ServerUrl + "receiveAppBonus.do";// 领取奖励
    public static final String queryAppDispose = ServerUrl + "queryAppDispose.do";



    //问答提问优化变更+首页变更优化
    public static final String qureyAppPoundage = ServerUrl + "qureyAppPoundage.do";//提现手续费查询
    /**
     * quickQuestionInit and addQuickQuestion go together: the first is the initialisation action
     * and the second, a few lines below, is the submission action.
     */
    public static final String quickQuestionInit = ServerUrl + "quickQuestionInit.do";//快速提问初始化

    //提问
    public static final String selectAllQuestionType = ServerUrl + "selectAllQuestionType.do";//查询所有问答类型
    /**
     * APP_UMENG_TOKEN_BIND_URL resolves to appUTokenBind.do.
     */
    public static final String APP_UMENG_TOKEN_BIND_URL = ServerUrl + "appUTokenBind.do";// Umeng推送 - token提交
    public static final String addQuestionToClosely = ServerUrl + "addQuestionToClosely.do";//我的专访提问接口
    public static final String addQuickQuestion = ServerUrl + "addQuickQuestion.do";// 快速提问
    /**
     * APPOINT_EXPERT_ASK_URL resolves to addQuestionToAnswerExpert.do, and
     * APPOINT_EXPERT_ASK_INIT_URL below resolves to tapExpertsInit.do; both action names differ
     * from their field names.
     */
    public static final String APPOINT_EXPERT_ASK_URL = ServerUrl + "addQuestionToAnswerExpert.do";//专家问答模块的提问
    public static final String APPOINT_EXPERT_ASK_INIT_URL = ServerUrl + "tapExpertsInit.do";//指定专家提问初始化

    public static final String selectAppBannerContent = ServerUrl + "selectAppBannerContent.do";//获取banner活动页面
    public static final String selectAllQuestionByTypeIdForPage = ServerUrl + "selectAllQuestionByTypeIdForPage.do";//查询问答信息列表 - 根据分类名称
    public static final String selectAllAnswerExpertByIndexForPage = ServerUrl + "selectAllAnswerExpertByIndexForPage.do";//获取所有当前彼岸包月的专家信息
    public static final String specifyExpertsAnswer = ServerUrl + "specifyExpertsAnswer.do";//操作方法: 其他人选取优秀答复的专家指定官方设置为接收人
    public static final String searchAppIndexFeature = ServerUrl + "searchAppIndexFeature.do";// 高端专栏列表搜索接口
    public static final String selectAllFeatureType = ServerUrl + "selectAllFeatureType.do";//查询所有专栏类型(新接口)
    /**
     * selectAllFeatureColumnBySearch resolves to selectAllFeatureColumnBySearchForPage.do; the
     * field name leaves out the ForPage suffix.
     */
    public static final String selectAllFeatureColumnBySearch = ServerUrl + "selectAllFeatureColumnBySearchForPage.do";//精英专栏提问搜索


    //高端专栏入口页
    public static final String selectExpertSpecialColumn = ServerUrl + "selectExpertSpecialColumnForPage.do";//查询所有高端专栏信息接口
    /**
     * selectLatestUpdateArticle resolves to selectLatestUpdateArticleByColumnIdForPage.do, and
     * selectExpertSpecialColumn above resolves to selectExpertSpecialColumnForPage.do.
     */
    public static final String selectLatestUpdateArticle = ServerUrl + "selectLatestUpdateArticleByColumnIdForPage.do";//精英文章列表的接口

    //高端列表入口页变更
    public static final String searchAppIndexProfessor = ServerUrl + "searchAppIndexProfessor.do";//首页搜索
    /**
     * selectExpertSpecialColumnByTypeId resolves to selectExpertSpecialColumnByTypeIdForPage.do.
     */
    public static final String selectExpertSpecialColumnByTypeId = ServerUrl + "selectExpertSpecialColumnByTypeIdForPage.do";// 根据分类id查询所有高端专栏信息

    public static final String selectAllRecommendQuestionForPage = ServerUrl + "selectAllRecommendQuestionForPage.do";//根据用户城市查询普通答疑

    public static final String selectArticleDetailById = ServerUrl + "selectArticleDetailById.do";// "精英文章详情的查询接口，分为订阅的进入和未订阅的进入。两个页面的UI都不一样"


    public static final String eavesdroppingAnswer = ServerUrl + "eavesdroppingAnswer.do";//旁听答案
    public static final String appQueryHomeSectionDetail = ServerUrl + "appQueryHomeSectionDetail.do";//首页所有据决定是否登录 消息首页以及消息列表其他接口须登录

    //首页banner
    public static final String appSelectBannerDetail = ServerUrl + "appSelectBannerDetail.do";//banner详情
    public static final String queryAppIndexBanner = ServerUrl + "queryAppIndexBanner.do";//首页banner
    public static final String queryAppIndexLive = ServerUrl + "queryAppIndexLive.do";//首页列表
    public static final String queryAppIndexPartList = ServerUrl + "queryAppIndexPartList.do";//首页专区列表
    public static final String queryAppPartById = ServerUrl + "queryAppPartById.do";//根据ID查询专区
    public static final String queryAppStudyPartImg = ServerUrl + "queryAppStudyPartImg.do";//学习专区图片
    public static final String queryAppIndexArticle = ServerUrl + "queryAppIndexArticle.do";//首页文章
    public static final String queryAppArticleDetail = ServerUrl + "queryAppArticleDetail.do";//文章详情
    public static final String queryAppFeatureOrderList = ServerUrl + "queryAppFeatureOrderList.do";//高端专栏判断用户是都已经被邀请或成为着专家
    /**
     * fillAppPayOrder and fillAppLiveOrder further down are separate actions for general orders
     * and live orders.
     */
    public static final String fillAppPayOrder = ServerUrl + "fillAppPayOrder.do";//填写支付订单
    public static final String queryAppPayMethodList = ServerUrl + "queryAppPayMethodList.do";//支付方式列表
    public static final String balancePayment = ServerUrl + "balancePayment.do";//余额支付
    /**
     * wechatPayBefore resolves to payNextSub.do, whose name has no payment-provider wording,
     * whereas alipayBefore below resolves to alipayBefore.do.
     */
    public static final String wechatPayBefore = ServerUrl + "payNextSub.do";//微信支付

    //直播
    public static final String queryAppLive = ServerUrl + "queryAppLive.do";//直播列表
    public static final String queryAppMoreLive = ServerUrl + "queryAppMoreLive.do";//更多直播
    public static final String queryAppLiveInfo = ServerUrl + "queryAppLiveInfo.do";//直播详情
    public static final String orderAppLive = ServerUrl + "orderAppLive.do";//直播订单
    public static final String fillAppLiveOrder = ServerUrl + "fillAppLiveOrder.do";//填写直播订单
    public static final String updateLiveMemberLogTime = ServerUrl + "updateLiveMemberLogTime.do";//更新会员观看直播时间

    /**
     * updateAppMemberPhone and bindAppPhone a little below are separate actions for changing a
     * phone number and binding one.
     */
    public static final String updateAppMemberPhone = ServerUrl + "updateAppMemberPhone.do";// 修改手机号
    public static final String updateAppMemberPassword = ServerUrl + "updateAppMemberPassword.do";//修改密码new
    public static final String bindAppPhone = ServerUrl + "bindAppPhone.do";// 绑定手机号
    public static final String alipayBefore = ServerUrl + "alipayBefore.do";// 截取参数
    public static final String appQueryInformationDetail = ServerUrl + "appQueryInformationDetail.do";//消息首页浏览详情
    public static final String appAddUserTransfer = ServerUrl + "appAddUserTransfer.do";//会员权限转让添加

    //权益变更
    public static final String queryAppTradeInfo = ServerUrl + "queryAppTradeInfo.do";//我的权益交易记录列表
    /**
     * The certification endpoints split into initialisation (certificateQuestionInit,
     * certificateFeatureInit) and expert lookup (certificateFeatureProfessor,
     * certificateQuestionProfessor), each with its own action.
     */
    public static final String certificateQuestionInit = ServerUrl + "certificateQuestionInit.do";//我的权益 - 客户认证问答 - 查询认证类型列表
    public static final String certificateFeatureInit = ServerUrl + "certificateFeatureInit.do";//客户认证 - 初始化专栏信息
    public static final String certificateFeatureProfessor = ServerUrl + "certificateFeatureProfessor.do";//客户认证 - 高端专栏 - 专家查询
    public static final String certificateQuestionProfessor = ServerUrl + "certificateQuestionProfessor.do";//客户认证 - 答疑 - 专家查询接口
    public static final String getShareAddress = ServerUrl + "getShareAddress.do";//邀请专家认证返回分享链接
    public static final String queryAnswerProfessorInfo = ServerUrl + "queryAnswerProfessorInfo.do";//答疑专家信息
    public static final String queryAppFeatureArticle = ServerUrl + "queryAppFeatureArticle.do";//查询所有专家专栏
    public static final String queryAppFeatureArticleDetail = ServerUrl + "queryAppFeatureArticleDetail.do";//专栏文章详情
    public static final String queryAppIndexFeatureList = ServerUrl + "queryAppIndexFeatureList.do";//首页专栏列表
    public static final String queryAppIndexFeaturePage = ServerUrl + "queryAppIndexFeaturePage.do";//首页专栏分页
    /**
     * The action name is one run-together word, and the string must match it exactly.
     */
    public static final String getMemberExpertsTryingtoreadthelist = ServerUrl + "getMemberExpertsTryingtoreadthelist.do";//会员试读列表

    public static final String updateAppFeatureInfo = ServerUrl + "updateAppFeatureInfo.do";//高端专栏编辑
    /**
     * updateAppFeatureArticle edits a column article, publishArticle below creates one and
     * deleteAppFeatureArticle removes one. These are three separate actions.
     */
    public static final String updateAppFeatureArticle = ServerUrl + "updateAppFeatureArticle.do";//修改精英专栏文章


    //专栏页添加内容
    public static final String COLUMN_ARTICLE_CONTENT_URL = ServerUrl + "appColumnArticleDetailById.do";//专栏文章详情
    /**
     * The column praise constants resolve to SpecialColumn actions: cancelColumnArticlePraise to
     * cancelSpecialColumnArticlePraise.do, queryColumnArticlePraise to
     * specialColumnArticlePraise.do, and the two comment variants follow the same pattern.
     */
    public static final String cancelColumnArticlePraise = ServerUrl + "cancelSpecialColumnArticlePraise.do";//取消文章点赞
    public static final String queryColumnArticlePraise = ServerUrl + "specialColumnArticlePraise.do";//文章点赞接口
    public static final String queryColumnArticleCommentPraise = ServerUrl + "specialColumnArticleCommentPraise.do";//评论点赞接口
    public static final String cancelColumnArticleCommentPraise = ServerUrl + "cancelSpecialColumnArticleCommentPraise.do";//取消评论点赞接口

    public static final String publishArticle = ServerUrl + "publishArticle.do";// 发布精英专栏文章

    public static final String selectQuestionDetailById = ServerUrl + "selectQuestionDetailById.do";// 根据问题ID，查询问题明细(个人中心)

    public static final String deleteAppFeatureArticle = ServerUrl + "deleteAppFeatureArticle.do";// 根据文章ID删除精英专栏文章

    public static final String financialAndReplyPraise = ServerUrl + "financialAndReplyPraise.do";// 釆集点赞接口

    /**
     * Same value as articleComment above, articleComment.do: two fields point at one action.
     */
    public static final String articleReplyComment = ServerUrl + "articleComment.do";// 对文章的回复

    /**
     * unBindBankCardList resolves to deleteAppBankCard.do.
     */
    public static final String unBindBankCardList = ServerUrl + "deleteAppBankCard.do";// 解除银行卡
    /**
     * selectWeeklyMagazineById resolves to getMemberExpertsParticularsBuy.do. This is not the same
     * action as selectWeeklyMagazineById.do, which ANSWERWEEK_DETAIL_URL near the top resolves to.
     */
    public static final String selectWeeklyMagazineById = ServerUrl + "getMemberExpertsParticularsBuy.do";// 答疑包月详情

}
