/*
 * Holds one avatar entry's url, empty until it is set.
 */
package com.brivevik.aksdjfl.camera.entity

class AvatarModel {
    var url : String = ""
}
