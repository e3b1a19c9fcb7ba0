/*
 * Central constants and process-wide flags: storage keys, media type labels, remote endpoint
 * strings in two parallel sets, and one price-matching pattern kept both as raw text and as a
 * compiled Regex.
 */
package com.ms.sourcegoods.app.constant

object Constant {

    @JvmStatic
    var isNewUrl :Boolean=false
    const val KEYWORD_SAVE_KEY = "keyword_save_key"
    const val CONTINUE_SHARE = "continue_share"

    const val TYPE_IMAGE = "image"
    const val TYPE_VIDEO = "video"
    const val TYPE_ALL = "all"

    const val MOMENTS_LIST_URL = "https://www.wsxcme.com/album/moments"
    const val SHOP_LIST_ALL_URL = "https://www.wsxcme.com/album/personal/all"
    /**
     * A template with one %s slot for String.format; for example, id 123 makes the path end in
     * personal/123.
     */
    const val GOOD_NEWLIST_URL = "https://www.wsxcme.com/album/personal/%s"

    const val MOMENTS_LIST_URL_MINE = "https://ws.shop-host.example/album/moments"
    const val SHOP_LIST_ALL_URL_NEW = "https://ws.shop-host.example/album/personal/all"
    const val GOOD_NEWLIST_URL_NEW = "https://ws.shop-host.example/album/personal/%s"
    const val UPLOAD_IMAGE_NEW = "https://ws.shop-host.example/upload"

    const val GET_QIUNIU_TOKEN = "https://www.wsxcme.com/service/get_qiuniu_token.jsp"

    const val oppoVersion = 6

    object LocalProductType {
        const val TYPE_COLLECT = 1
        const val TYPE_BROWSE = 2
    }

    /**
     * Matches a price in one of two ways. Either a marker word or symbol, then any one character,
     * then a numeric run, as in 价:35; or a numeric run followed by a suffix word. Must stay
     * identical to the pattern in regex below.
     */
    val regexPrice = "((\\\$.|P.|p.|¥.|P.|p.|批发价.|批.|批发.|批价.|\uD83D\uDCB0.|元.|块.|￥.|售价.|包邮.|价格.|价.|\\\$.|\uD83C\uDD7F.|\uD83D\uDCB1.|\uD83C\uDE50.|\uD83E\uDDE7.|特惠价.|清仓价.|清仓.|代理价.|团购价.|让利价.|放货价.|代购价.|加盟价.|拿货价.|工厂价.|档口价.)[0-9\\\\.][0-9\\\\.]*|[0-9\\\\.]*(包邮|特惠价|清仓价|清仓|\uD83E\uDDE7|\uD83D\uDCB0))"
    val regex = "((\\\$.|P.|p.|¥.|P.|p.|批发价.|批.|批发.|批价.|\uD83D\uDCB0.|元.|块.|￥.|售价.|包邮.|价格.|价.|\\\$.|\uD83C\uDD7F.|\uD83D\uDCB1.|\uD83C\uDE50.|\uD83E\uDDE7.|特惠价.|清仓价.|清仓.|代理价.|团购价.|让利价.|放货价.|代购价.|加盟价.|拿货价.|工厂价.|档口价.)[0-9\\\\.][0-9\\\\.]*|[0-9\\\\.]*(包邮|特惠价|清仓价|清仓|\uD83E\uDDE7|\uD83D\uDCB0))".toRegex()

    //是否开启了今日不再提示
    @JvmStatic
    var isOpenNoMoreTips = false

    const val SERVICE_URL = "https://www.shop-host.example/duwu/service.html"
    const val AGREE_URL = "https://www.shop-host.example/duwu/agreement.html"


}
