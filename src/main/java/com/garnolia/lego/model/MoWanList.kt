/*
 * Reads the list inside MoWanListWrapper; a null wrapper or a null list yields a new empty list.
 */
package com.garnolia.lego.model

import java.util.ArrayList

import top.talrator.irecyclerview.IResponseData

class MoWanList<T> : MoWanData<MoWanListWrapper<T>>(), IResponseData<T> {
    override fun getList(): ArrayList<T> {
        return retObj?.list ?: arrayListOf()
    }
}
