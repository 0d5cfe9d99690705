package app.view2

/**
 * What a view-holding wrapper such as [ViewWrapper] stands for.
 */
internal interface ViewAttachable
