/*
 * Carries one read-only QR code string, which stays null until populated because the private
 * setter blocks outside writes.
 */
package com.garnolia.lego.model.course

class StudentStatusCardQRCodeModel {
    var studentStatusCardQRCode: String?=null
        private set
}
