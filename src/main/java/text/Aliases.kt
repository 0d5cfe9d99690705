package text

// These names stand for the one class under the package named here.
typealias TextJoiner = StringUtils
