package top.talrator.model

/**
 * @description 默认的返回结构
 */
interface DefaultHttpResultModel
