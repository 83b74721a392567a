package com.selvozo.models

/**
 * A picture taken by a camera device (Panel/TakePicture): the image as a string, as in
 * PhotographDto, with the Volley result's error state.
 */
class Photograph : TwoFactorObjectResult() {
    var image: String? = null
    var label: String? = null
}
