package stringutil

// These names stand for the one class under the package named here.
typealias StringUtils = text.StringUtils
