package app.text

// These names stand for the one class under the package named here.
typealias StringChecker = text.StringUtils
