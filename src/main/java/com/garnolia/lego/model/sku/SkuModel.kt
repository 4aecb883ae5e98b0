package com.garnolia.lego.model.sku

/**
 *@Class SkuModel.kt
 *@Description 魔豆和SKU 配置快捷入口
 *
 */
class SkuModel {

    //豆子充值数额
    val magicBeanPrice: Int? = null
    //商品SKUCODE
    val skuCode: String? = null

}
