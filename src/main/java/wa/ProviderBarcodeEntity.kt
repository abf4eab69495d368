/*
 * Stores each barcode rule of a provider as its own row, tied to a parent ProviderEntity by a
 * foreign key, so a row cannot point at a missing provider.
 */
package wa

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [ForeignKey(
        entity = ProviderEntity::class,
        parentColumns = ["id"],
        childColumns = ["providerId"]
    )]
)
data class ProviderBarcodeEntity(
    @PrimaryKey(false) val id: Long,
    @ColumnInfo(index = true) val providerId: Long,
    val barcodeLength: Int,
    val customClientCode: Boolean,
    val customRef: Boolean,
    val pattern: String?
) {
    companion object {
        /**
         * Must equal the providerId column name, because FullProviderEntity joins barcodes to
         * providers on it.
         */
        const val COLUMN_PROVIDER_ID = "providerId"
    }
}
