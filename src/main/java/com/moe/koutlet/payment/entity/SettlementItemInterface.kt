/*
 * Marker type shared by settlement entries; it declares no members.
 */
package com.moe.koutlet.payment.entity

interface SettlementItemInterface
