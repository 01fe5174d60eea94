/*
 * Room access to the mems table: a live query of all rows, and suspend calls that insert with
 * replacement on a matching file URL or delete every row.
 */
package com.zaltevex.memtok.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaltevex.memtok.data.entities.Mem

@Dao
interface MemDao {
    @Query("SELECT * FROM mems")
    fun getAllMems(): LiveData<List<Mem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(mems: List<Mem>)

    @Query("DELETE FROM mems")
    suspend fun deleteAll()
}
