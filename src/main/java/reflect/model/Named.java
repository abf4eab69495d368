package reflect.model;

/**
 * Marks a reflected element that is known by a name; Declaration combines it with Annotated.
 */
public interface Named {}
