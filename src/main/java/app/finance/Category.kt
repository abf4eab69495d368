/*
 * Holds a category parsed by Gson whose categories list holds further Category objects, so
 * categories can nest to any depth.
 */
package app.finance

import com.google.gson.annotations.SerializedName

data class Category(
  @SerializedName("id")
  val id: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("image")
  val image: String?,
  @SerializedName("categories")
  val categories: (List<Category>)?,
) {
  /**
   * Prints image as imageUrl and prints the child list, which prints each child in turn.
   */
  override fun toString(): String {
    return "GaldeNorFinancialAccountAffiliateCategoryResponse(" + "id=$id, " + "name=$name, " +
      "imageUrl=$image, " + "categoriesList=$categories)"
  }
}
