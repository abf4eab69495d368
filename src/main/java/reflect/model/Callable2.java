/*
 * Annotated callable shape with parameters, return type, visibility and modifier flags, callable
 * positionally or by argument map.
 */
package reflect.model;

import java.util.List;
import java.util.Map;

public interface Callable2 extends Annotated {
    List getParameters();

    Type2 getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isFinal();

    boolean isOpen();

    boolean isAbstract();

    Object call(Object... args);

    Object callBy(Map args);
}
