/*
 * Parcelable list item for one image or video, holding an image uri, an optional id and a video
 * cover. availableImg returns the cover when it is set and the uri otherwise. writeToParcel and
 * CREATOR must use the same field order (uri, id flag, id, cover), or the values read back are
 * shifted.
 */
package top.talrator.igallery.model

import android.os.Parcel
import android.os.Parcelable
import top.talrator.ibase.base.BaseListItem

open class MediaModel(
    var imageUri: String? = null,
    var imageId: Int? = null,
    var videoCover: String? = null,
) : BaseListItem(), Parcelable {
    fun availableImg(): String? = if (videoCover == null) imageUri else videoCover
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUri)
        // A presence flag precedes the nullable id
        val imageId = imageId
        if (imageId != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(videoCover)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaModel> {
            override fun createFromParcel(parcel: Parcel): MediaModel {
                return MediaModel(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MediaModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
