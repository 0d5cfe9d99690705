package strings

// These names stand for the one class under the package named here.
typealias StringUtils = text.StringUtils
typealias StringChecks = text.StringUtils
