package app.locale

// This name stands for the one class under the package named here.
typealias LocaleHelper = locale.LocaleHelper
