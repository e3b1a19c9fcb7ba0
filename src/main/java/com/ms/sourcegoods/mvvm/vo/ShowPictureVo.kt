/*
 * Holds one process-wide gallery state that a viewer reads after one of the three fill methods
 * runs: a flat list of photo entries, a start position, the current product and an indicator flag.
 * Each fill method clears that state first, then turns products into entries. A product with a
 * non-empty video URL becomes a single video entry of type 3; otherwise each of its image URLs
 * becomes an entry of type 1. The GoodsVo variants convert goods to ProductInfoVo through
 * ConvertUtils, and every call replaces whatever the previous caller left.
 */
package com.ms.sourcegoods.mvvm.vo

import com.ms.image.core.Photo
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.app.util.ConvertUtils
import com.ms.sourcegoods.mvvm.vo.product.GoodsVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

object ShowPictureVo {

    var product: ProductInfoVo? = null
    var indicatorShow = false

    /**
     * Converts the goods and delegates, so the result matches calling the ProductInfoVo overload
     * with the converted product.
     */
    fun setProductData(position: Int, goodVo: GoodsVo?, indicatorShow: Boolean = false) {
        setProductData(position, ConvertUtils.convert2Product(goodVo), indicatorShow)
    }

    /**
     * Fills the gallery from one product and stores position unchanged, so the caller must pass an
     * index into this product's own entries.
     */
    fun setProductData(position: Int, productInfo: ProductInfoVo?, indicatorShow: Boolean = false) {
        product = null
        this.position = 0
        image.clear()
        this.position = position.toLong()
        this.indicatorShow = indicatorShow
        product = productInfo
        // A product whose imgs is null leaves the list empty even when it has a video URL, because
        // this return runs before the video check.
        if (productInfo?.imgs == null) {
            return
        }
        if (StringUtils.isNotEmpty(productInfo.videoUrl)) {
            image.add(ImageVo().apply {
                url = productInfo.videoUrl
                type = 3
                this.productInfo=productInfo
                desc = productInfo.title
            })
        } else {
            val urlList = arrayListOf<String?>()
            // Raw imgs are used only when imgsSrc is null or empty, and each URL is cut at its
            // first '?', so 'a.jpg?w=1' becomes 'a.jpg'.
            if (StringUtils.isEmpty(productInfo.imgsSrc) && productInfo.imgs != null) {
                // Strip any query string from the image URLs
                productInfo.imgs!!.forEach {
                    if (it.contains("?")) {
                        val url = it.substring(0, it.indexOf("?"))
                        urlList.add(url)
                    } else {
                        urlList.add(it)
                    }
                }
            } else {
                productInfo.imgsSrc?.let { urlList.addAll(it) }
            }
            for (index in urlList.indices) {
                image.add(ImageVo().apply {
                    // Ids here count from 0 within this single product.
                    id = index
                    url = urlList[index]
                    desc = productInfo.title
                    this.productInfo = productInfo
                    type = 1
                })
            }
        }
    }

    /**
     * The position argument is 1-based over products and becomes the index of that product's first
     * entry in the flattened list. For example, product A with 3 images followed by video product
     * B, with position 2, gives a start of 3. If no product matches, the start stays 0.
     */
    fun shareProductData(position: Int, products: List<ProductInfoVo>, indicatorShow: Boolean = false) {
        product = null
        this.position = 0
        image.clear()
        val imageTmp = arrayListOf<ImageVo>()
        var currentPosition = 0
        if (products.size > position - 1) {
            product = products[position - 1]
        }
        for (index in products.indices) {
            if (position == index + 1) {
                currentPosition = imageTmp.size
            }
            val goodsInfo = products[index]
            if (StringUtils.isNotEmpty(goodsInfo.videoUrl)) {
                imageTmp.add(ImageVo().apply {
                    // Ids here are positions in the whole flattened list, not per product.
                    id = imageTmp.size
                    url = goodsInfo.videoUrl
                    desc = goodsInfo.title
                    type = 3
                    this.productInfo = goodsInfo
                })
            } else {
                val urlList = arrayListOf<String?>()
                // Only a null imgsSrc falls back to imgs, so an empty imgsSrc list adds no entries
                // for this product.
                if (goodsInfo.imgsSrc == null && goodsInfo.imgs != null) {
                    goodsInfo.imgs!!.forEach {
                        if (it.contains("?")) {
                            val url = it.substring(0, it.indexOf("?"))
                            urlList.add(url)
                        } else {
                            urlList.add(it)
                        }
                    }
                } else {
                    goodsInfo.imgsSrc?.let { urlList.addAll(it) }
                }
                for (indexImg in urlList.indices) {
                    imageTmp.add(ImageVo().apply {
                        id = imageTmp.size
                        url = urlList[indexImg]
                        desc = goodsInfo.title
                        type = 1
                        this.productInfo = goodsInfo
                    })
                }
            }
        }
        // Position and list are published only after the whole list is built.
        this.position = currentPosition.toLong()
        this.indicatorShow = indicatorShow
        image.clear()
        image.addAll(imageTmp)
        L.i("position = ${this.position} image= ${image.size}")
    }

    /**
     * Flattens goods the same way as shareProductData, but product stays null and each entry gets
     * its own converted ProductInfoVo.
     */
    fun shareGoodData(position: Int, goods: List<GoodsVo>, indicatorShow: Boolean = false) {
        product = null
        this.position = 0
        image.clear()
        val imageTmp = arrayListOf<ImageVo>()
        var currentPosition = 0
        for (index in goods.indices) {
            if (position == index + 1) {
                currentPosition = imageTmp.size
            }
            val goodsInfo = goods[index]
            if (StringUtils.isNotEmpty(goodsInfo.videoUrl)) {
                imageTmp.add(ImageVo().apply {
                    id = imageTmp.size
                    url = goodsInfo.videoUrl
                    desc = goodsInfo.title
                    type = 3
                    this.productInfo = ConvertUtils.convert2Product(goodsInfo)
                })
            } else {
                val urlList = arrayListOf<String?>()
                if (goodsInfo.imgsSrc == null && goodsInfo.imgs != null) {
                    goodsInfo.imgs!!.forEach {
                        if (it.contains("?")) {
                            val url = it.substring(0, it.indexOf("?"))
                            urlList.add(url)
                        } else {
                            urlList.add(it)
                        }
                    }
                } else {
                    goodsInfo.imgsSrc?.let { urlList.addAll(it) }
                }
                for (indexImg in urlList.indices) {
                    imageTmp.add(ImageVo().apply {
                        id = imageTmp.size
                        url = urlList[indexImg]
                        desc = goodsInfo.title
                        type = 1
                        this.productInfo = ConvertUtils.convert2Product(goodsInfo)
                    })
                }
            }
        }
        this.position = currentPosition.toLong()
        this.indicatorShow = indicatorShow
        image.clear()
        image.addAll(imageTmp)
        L.i("position = ${this.position} image= ${image.size}")
    }

    val image = arrayListOf<Photo>()
    var position: Long = 0
}
