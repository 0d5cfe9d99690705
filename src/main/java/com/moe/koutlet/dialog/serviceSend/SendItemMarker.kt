package com.moe.koutlet.dialog.serviceSend

/**
 * Marker interface without members.
 * */
interface SendItemMarker
