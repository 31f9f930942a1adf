package com.brivevik.aksdjfl.camera.Matting

class MattingModel(val iconModel: Int)
