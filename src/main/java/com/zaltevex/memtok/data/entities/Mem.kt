/*
 * A meme row in Room's mems table, keyed by its file URL.
 */
package com.zaltevex.memtok.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mems")
data class Mem(
    @PrimaryKey val urlFile: String,
    val title: String,
    val urlImage: String
)
