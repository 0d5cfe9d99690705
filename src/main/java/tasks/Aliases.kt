package tasks

// These names stand for the one class under the package named here.
typealias PlayTask<T> = com.google.android.play.core.tasks.Task<T>
