/*
 * Room row for a shop category, keyed by uid, with a type id, a name and an image URL.
 */
package com.ms.sourcegoods.app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ShopCategoryEntity")
class ShopCategoryEntity(@PrimaryKey val uid: Long)
{
    var typeId = 0
    var typeName: String? = null
    var imageUrl: String? = null

    constructor() : this(0)
}
