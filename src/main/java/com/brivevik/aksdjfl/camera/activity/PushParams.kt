package com.brivevik.aksdjfl.camera.activity

import java.io.Serializable

/**
 * What the collage screen is opened with: the puzzle type, how many pictures, which template.
 */
class PushParams : Serializable {
    var mPuzzleType = 0
    var mImageCount = 0
    var mModelId = -1
    var mSourceType: String? = null
    var mPositionList: ArrayList<String>? = null
}
