package com.ms.mvvmpower.base

/**
 * @title 空model
 * 适用于 仅仅作为传递数据的
 */
class EmptyModel : BaseModel()
