/*
 * Declares the Room database that holds only the Mem table, at schema version 1; getDatabase
 * builds a new instance named mems on each call.
 */
package com.zaltevex.memtok.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltevex.memtok.data.entities.Mem

@Database(entities = [Mem::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun characterDao(): MemDao

    companion object {
        fun getDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "mems").build()
    }
}
