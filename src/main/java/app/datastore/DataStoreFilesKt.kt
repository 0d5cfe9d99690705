/*
 * Resolves a named file inside the app's datastore files subfolder.
 */
package app.datastore

import android.content.Context
import java.io.File

public fun Context.datastoreFile(fileName: String): File = File(applicationContext.filesDir, "datastore/$fileName")
