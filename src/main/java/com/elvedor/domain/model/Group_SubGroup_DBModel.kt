/*
 * Room cross-reference row linking a package id to a group id, so a group can hold many packages
 * and a package many groups.
 */
package com.elvedor.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = SubGroupContracts.Group_SubGroup_CrossRefTable.TABLE_NAME,
    primaryKeys = [
        SubGroupContracts.Group_SubGroup_CrossRefTable.WEBSITE_ID,
        SubGroupContracts.Group_SubGroup_CrossRefTable.GROUP_ID
    ]
)
/**
 * packageId maps to the WEBSITE_ID column and, with groupId, forms the composite primary key, so
 * each pair is stored once.
 */
data class Group_SubGroup_DBModel(
    @ColumnInfo(name =  SubGroupContracts.Group_SubGroup_CrossRefTable.WEBSITE_ID)
    val packageId: String,


    @ColumnInfo(name = SubGroupContracts.Group_SubGroup_CrossRefTable.GROUP_ID)
    val groupId: String
): Parcelable
