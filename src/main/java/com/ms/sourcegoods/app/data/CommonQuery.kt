/*
 * Builds a LeanCloud query for a named class that reads the network first and falls back to cache.
 */
package com.ms.sourcegoods.app.data

import cn.leancloud.LCObject
import cn.leancloud.LCQuery

object CommonQuery {
    fun getQuery(theClassName: String): LCQuery<LCObject> {
        val query = LCQuery<LCObject>(theClassName)
        query.setCachePolicy(LCQuery.CachePolicy.NETWORK_ELSE_CACHE);
        return query
    }

}
