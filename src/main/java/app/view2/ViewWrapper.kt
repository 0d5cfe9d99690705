/*
 * Wraps a single view so it can be used as a ViewAttachable.
 */
package app.view2

import android.view.View

internal class ViewWrapper(val view: View) : ViewAttachable
