/*
 * Holds two code constants, Chinese text strings and a view class name, plus public mutable static
 * fields that any caller can read or set.
 */
package com.ms.sourcegoods.app.autoshare.service;

public class CommonContent {

    public final static int WX_CODE_1980 = 1980;
    public final static int WX_CODE_2040 = 2040;

    public final static String MOMENTS_ZH = "朋友圈";
    public final static String MOMENTS_ZH_DESC = "你拍的照片，你的微信朋友可以看到并且评论。每个人只能看到自己朋友的评论，因此，不在你通讯录的人，不会出现在照片的评论里。";
    public final static String FIND_ZH = "发现";
    public final static String SELECT_FROM_ALBUM_ZH = "从相册选择";
    public final static String WX_VIEW_PAGER = "com.tencent.mm.ui.mogic.WxViewPager";

    /**
     * These statics are unsynchronized, so the whole process shares one value.
     */
    public static boolean isReturnPost = false;

    public static int sharePictureSize;//分享到朋友圈的图片数量

    /**
     * Stays zero until a code is assigned.
     */
    public static long curWxCode = 0L;

    public static int shareSnsType;//分享朋友圈的方式

}
