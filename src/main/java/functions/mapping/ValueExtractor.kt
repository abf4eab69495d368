/*
 * Maps a Declaration to the name ClassNameCache.getNameFromCache returns for it, usable as a plain
 * function.
 */
package functions.mapping

import classcache.ClassNameCache
import reflect.model.Declaration

public object ValueExtractor : (Declaration) -> Any? {
  override fun invoke(it: Declaration): Any? = ClassNameCache.getNameFromCache(it)
}
