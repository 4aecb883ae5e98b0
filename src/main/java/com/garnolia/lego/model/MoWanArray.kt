/*
 * Adapts an array payload to IResponseData; a null retObj yields a new empty list.
 */
package com.garnolia.lego.model

import java.util.ArrayList

import top.talrator.irecyclerview.IResponseData

class MoWanArray<T> : MoWanData<ArrayList<T>>(), IResponseData<T> {
    override fun getList(): ArrayList<T> {
        return retObj ?: arrayListOf()
    }
}
