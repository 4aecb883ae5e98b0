/*
 * Opens RobotParkDetailActivity for a tapped robot park item. The item's courseCode goes under the
 * "courseCode" key, which that activity's cancelCreate requires to be non-blank.
 */
package com.garnolia.lego.ui.robot_park

import android.os.Bundle

import com.garnolia.lego.model.robot_park.RobotParkModel

import top.talrator.ibase.base.BaseViewModel

class RobotParkVm : BaseViewModel() {
    fun robotParkDetail(model: RobotParkModel) {
        val bundle = Bundle()
        bundle.putString("courseCode", model.courseCode)
        startActivity(RobotParkDetailActivity::class.java, bundle)
    }
}
