package qrcode

// These names stand for the one class under the package named here.
typealias QRCodeUtils = QRCodeHelper
typealias QrCodeUtils = QRCodeHelper
typealias QrCodeHelper = QRCodeHelper
