/*
 * Parcelable holder of course and lesson codes, a title and an index; the constructor sets every
 * field, and the fields travel through a Parcel in one fixed order.
 */
package com.garnolia.lego.model.course

import android.os.Parcel
import android.os.Parcelable

class ChapterDetailPageModel(
    val lessonCode: String?,
    val nodeCode: String?,
    val projectCode: String?,
    val courseCode: String?,
    val classifyCode: String?,
    val title: String?,
    private val index: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes six strings and then the index; createFromParcel reads in this same order, so
     * reordering either side swaps fields or misreads the int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lessonCode)
        dest.writeString(nodeCode)
        dest.writeString(projectCode)
        dest.writeString(courseCode)
        dest.writeString(classifyCode)
        dest.writeString(title)
        dest.writeInt(index)
    }

    /**
     * Named CREATOR so the class gets a static CREATOR field, which Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ChapterDetailPageModel> {
        override fun createFromParcel(parcel: Parcel): ChapterDetailPageModel {
            return ChapterDetailPageModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChapterDetailPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
