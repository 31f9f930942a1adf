package com.brivevik.aksdjfl.camera.Matting

/**
 * One tool of the matting list: iconModel -1 is the free-hand outline, -2 the polygon of taps,
 * 0 and up a ready shape of MattingView; name is the word the list shows for it.
 */
class MattingModel(val iconModel: Int, val name: String)
