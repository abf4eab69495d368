/*
 * Tracks one cache key's per-value clean and temporary files and their lengths. All three arrays
 * are sized from the owning DiskCache's valueCount at construction.
 */
package diskcache;

import coroutines.Editor;

import java.io.File;

public final class DiskCacheEntry {
   public final String key;
   public final long[] lengths;
   public final File[] cleanFiles;
   public final File[] dirtyFiles;
   public boolean readable;
   public Editor currentEditor;

   public final DiskCache owner;

   public DiskCacheEntry(DiskCache diskCache, String key) {
      this.owner = diskCache;
      this.key = key;
      int valueCount = owner.valueCount;
      this.lengths = new long[valueCount];
      this.cleanFiles = new File[valueCount];
      this.dirtyFiles = new File[valueCount];
      // Example: key abc with valueCount 2 gives clean files abc.0 and abc.1 and dirty files
      // abc.0.tmp and abc.1.tmp in the owner's directory. Cutting back to truncateTo keeps only
      // the abc. prefix for the next index.
      StringBuilder fileBuilder = new StringBuilder(key).append('.');
      int truncateTo = fileBuilder.length();
      for (int i = 0; i < valueCount; i++) {
         fileBuilder.append(i);
         this.cleanFiles[i] = new File(owner.directory, fileBuilder.toString());
         fileBuilder.append(".tmp");
         this.dirtyFiles[i] = new File(owner.directory, fileBuilder.toString());
         fileBuilder.setLength(truncateTo);
      }
   }

   /**
    * Returns the lengths as decimal numbers, each preceded by a space.
    */
   public final String joinLengths() {
      // Example: lengths 3 and 120 give a space, 3, a space, then 120; a valueCount of zero gives
      // an empty string.
      StringBuilder result = new StringBuilder();
      for (long size : lengths) {
         result.append(' ').append(size);
      }
      return result.toString();
   }
}
