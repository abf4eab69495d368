/*
 * Exposes a list of annotations; Callable2, Declaration and Type2 all extend it.
 */
package reflect.model;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
