/*
 * Declares an empty marker interface that has no members.
 */
package compression;

public interface Tag {
}
