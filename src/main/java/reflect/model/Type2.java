/*
 * Type description that exposes only annotations, through Annotated.
 */
package reflect.model;

public interface Type2 extends Annotated {}
