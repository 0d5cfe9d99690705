/*
 * Exposes the default FirebaseApp, aliased as InviteCodeState, as AppHolder.app, fetched again on
 * each read.
 */
package appext

import com.google.firebase.FirebaseApp as InviteCodeState

val AppHolder.app: InviteCodeState get() = InviteCodeState.getInstance()
