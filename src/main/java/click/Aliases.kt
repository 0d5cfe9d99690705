package click

// These names stand for the one class under the package named here.
typealias DoubleClickGuard = app.ui.click.ClickDebouncer
