/*
 * Declares the app's Room database as an abstract RoomDatabase subclass with no members.
 */
package com.moe.koutlet.db

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase()
