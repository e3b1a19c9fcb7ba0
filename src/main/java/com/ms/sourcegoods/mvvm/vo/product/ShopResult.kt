/*
 * Pairs an errorCode with a ShopResultVo, and toString nests the result's own output.
 */
package com.ms.sourcegoods.mvvm.vo.product

class ShopResult {
    var result: ShopResultVo? = null
    var errorCode: String? = null
    override fun toString(): String {
        return "ShopResult{" +
                "errorCode='" + errorCode + '\'' +
                ", result=" + result +
                '}'
    }
}
