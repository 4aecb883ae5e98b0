package com.garnolia.lego.model.oss

/**
 *@Class UploadFileModel.kt
 *@Description 上传文件信息模型
 *
 */
class UploadFileModel {

    //传递到OSS的AccessKeyId
    val accessid: String? = null
    //上传目录
    val dir: String? = null
    //上传到服务端地址
    val host: String? = null
    //传递到OSS的policy
    val policy: String? = null
    //传递到OSS的signature
    val signature: String? = null


}
