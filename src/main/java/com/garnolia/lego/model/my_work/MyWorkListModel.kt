/*
 * Adapts a MoWanData response, whose retObj is a page of MyWorkModel, to IResponseData so that
 * list code can fetch the works directly.
 */
package com.garnolia.lego.model.my_work

import com.garnolia.lego.model.MoWanData
import top.talrator.irecyclerview.IResponseData

class MyWorkListModel : MoWanData<MyWorkData<MyWorkModel>>(), IResponseData<MyWorkModel> {
    /**
     * Never returns null. A missing retObj or list yields a new empty list; otherwise it returns
     * the response's own list instance.
     */
    override fun getList(): ArrayList<MyWorkModel> {
        return if (retObj==null|| retObj!!.list==null){
            ArrayList()
        }else{
            retObj!!.list!!
        }
    }


}
